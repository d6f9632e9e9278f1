/*
 * Builds a five-column size table with US, EURO, UK, cm and Inch columns when the fragment creates
 * its view. onCreateView inflates the layout, adds a header row made by createHeaderCell, then
 * fills sizeRows with sixteen fixed rows of strings. It turns each row into createValueCell cells,
 * in list order. Rows and cells take their sizing from cellLayoutParams, which builds a new params
 * object on each call.
 */
package app.sizes;

import model.QuintStringHolder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

public class MensSizeChartFragment extends Fragment {
    public TableLayout sizeTable;
    /**
     * Chart data in display order: each holder's first to fifth fields feed the US, EURO, UK, cm
     * and Inch columns, so these fields and the header labels must stay in the same order.
     */
    public ArrayList<QuintStringHolder> sizeRows;


    /**
     * The framework recreates fragments through a no-argument constructor, so no chart data is
     * passed in here; onCreateView builds all of it.
     */
    public MensSizeChartFragment() {
        // Required empty public constructor
    }




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View sizeChartLayoutView = inflater.inflate(R.layout.fragment_size_chart, container, false);
        // The inflated layout must contain a table with this id, or sizeTable is null and the
        // first addView below throws.
        sizeTable = sizeChartLayoutView.findViewById(R.id.table_board);

        TableRow sizeRow = new TableRow(getContext());
        sizeRow.setLayoutParams(cellLayoutParams());
        // Header order fixes the column order; createHeaderCell upper-cases each label, so "cm"
        // shows as "CM" and "Inch" as "INCH".
        sizeRow.addView(createHeaderCell("US"));
        sizeRow.addView(createHeaderCell("EURO"));
        sizeRow.addView(createHeaderCell("UK"));
        sizeRow.addView(createHeaderCell("cm"));
        sizeRow.addView(createHeaderCell("Inch"));
        TableLayout.LayoutParams myLayoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
        );
        myLayoutParams.setMargins(0, 0, 30, 0);
        // Passing params to addView installs them on the row in place of the cell params set
        // above, so the row fills the table width with a 30 px right margin.
        sizeTable.addView(sizeRow, myLayoutParams);

        // The list and table are rebuilt on every onCreateView call from a freshly inflated
        // layout, so rows never pile up. Values stay strings so EURO ranges such as "40-41" fit;
        // nothing parses them.
        sizeRows = new ArrayList<>();
        QuintStringHolder holder = new QuintStringHolder();
        // US sizes run 6.5 to 12 in half steps, then 13 to 16 in whole steps. In each row UK is US
        // minus 0.5 (13 gives 12.5), and every inch value is a multiple of 1/16 (9.9375 = 9
        // 15/16).
        holder.first = "6.5";
        holder.second = "39";
        holder.third = "6";
        holder.fourth = "24.1";
        holder.fifth = "9.5";
        sizeRows.add(holder);
        // A fresh holder per row keeps entries already in the list from being overwritten through
        // the reused variable.
        holder = new QuintStringHolder();
        holder.first = "7";
        holder.second = "40";
        holder.third = "6.5";
        holder.fourth = "24.4";
        holder.fifth = "9.625";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "7.5";
        holder.second = "40-41";
        holder.third = "7";
        holder.fourth = "24.8";
        holder.fifth = "9.75";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "8";
        holder.second = "41";
        holder.third = "7.5";
        holder.fourth = "25.4";
        holder.fifth = "9.9375";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "8.5";
        holder.second = "41-42";
        holder.third = "8";
        holder.fourth = "25.7";
        holder.fifth = "10.125";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "9";
        holder.second = "42";
        holder.third = "8.5";
        holder.fourth = "26";
        holder.fifth = "10.25";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "9.5";
        holder.second = "42-43";
        holder.third = "9";
        holder.fourth = "26.7";
        holder.fifth = "10.4375";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "10";
        holder.second = "43";
        holder.third = "9.5";
        holder.fourth = "27";
        holder.fifth = "10.5625";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "10.5";
        holder.second = "43-44";
        holder.third = "10";
        holder.fourth = "27.3";
        holder.fifth = "10.75";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "11";
        holder.second = "44";
        holder.third = "10.5";
        holder.fourth = "27.9";
        holder.fifth = "10.9375";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "11.5";
        holder.second = "44-45";
        holder.third = "11";
        holder.fourth = "28.3";
        holder.fifth = "11.125";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "12";
        holder.second = "45";
        holder.third = "11.5";
        holder.fourth = "28.6";
        holder.fifth = "11.25";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "13";
        holder.second = "46";
        holder.third = "12.5";
        holder.fourth = "29.4";
        holder.fifth = "11.5625";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "14";
        holder.second = "47";
        holder.third = "13.5";
        holder.fourth = "30.2";
        holder.fifth = "11.875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "15";
        holder.second = "48";
        holder.third = "14.5";
        holder.fourth = "31";
        holder.fifth = "12.1875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "16";
        holder.second = "49";
        holder.third = "15.5";
        holder.fourth = "31.8";
        holder.fifth = "12.5";
        sizeRows.add(holder);

        // One value cell per field, first to fifth, matching the header; the third holder gives
        // 7.5 | 40-41 | 7 | 24.8 | 9.75.
        for(int i=0; i<sizeRows.size(); i++) {
            sizeRow = new TableRow(getContext());
            sizeRow.setLayoutParams(cellLayoutParams());
            sizeRow.addView(createValueCell(sizeRows.get(i).first));
            sizeRow.addView(createValueCell(sizeRows.get(i).second));
            sizeRow.addView(createValueCell(sizeRows.get(i).third));
            sizeRow.addView(createValueCell(sizeRows.get(i).fourth));
            sizeRow.addView(createValueCell(sizeRows.get(i).fifth));
            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0, 0, 30, 0);
            sizeTable.addView(sizeRow, lp);
        }

        return sizeChartLayoutView;
    }

    /**
     * Returning false leaves the menu selection unconsumed, so it goes on to other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * A new object per call, because each view keeps the params it is given. Cells start 200 px
     * wide, and equal weight 1 splits extra row width evenly; the 1 px margins keep neighbouring
     * cells apart.
     */
    public static TableRow.LayoutParams cellLayoutParams() {
        TableRow.LayoutParams cellLayoutParams = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT);
        cellLayoutParams.setMargins(1, 1, 1, 1);
        cellLayoutParams.weight = 1.0f;
        return cellLayoutParams;
    }

    /**
     * Bold, white, centred and upper-cased text with 30 px side and 20 px vertical padding, over
     * the header shape drawable; str must not be null.
     */
    public final TextView createHeaderCell(String str) {
        TextView textView = new TextView(getContext());
        textView.setId(0);
        textView.setText(str.toUpperCase());
        textView.setTextColor(Color.WHITE);
        textView.setPadding(30, 20, 30, 20);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
        textView.setBackgroundColor(R.drawable.header_cell_shape);
        textView.setBackgroundResource(R.drawable.header_cell_shape);
        textView.setLayoutParams(cellLayoutParams());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return textView;
    }

    /**
     * Text is shown as given, in normal white type with 10 px side and 18 px vertical padding.
     * Like createHeaderCell it needs getContext, so it is called only while the fragment is
     * attached, as in onCreateView.
     */
    public final TextView createValueCell(String str) {
        TextView textView = new TextView(getContext());
        textView.setId(0);
        textView.setText(str);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(10, 18, 10, 18);
        textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        textView.setBackgroundResource(R.drawable.cell_shape);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setLayoutParams(cellLayoutParams());
        return textView;
    }
    
}
