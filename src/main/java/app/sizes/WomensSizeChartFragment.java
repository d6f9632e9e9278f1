/*
 * Fills a table with a fixed five-column shoe size chart (US, EURO, UK, cm, Inch) each time the
 * fragment's view is created. onCreateView inflates the layout, adds one bold header row, and
 * fills sizeRows with sixteen string rows. It then adds one row of value cells per entry, in list
 * order. Both cell builders and every row get their width, weight and margins from
 * cellLayoutParams.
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

public class WomensSizeChartFragment extends Fragment {
    public TableLayout sizeTable;
    /**
     * Each holder is one table row: first is US, second EURO, third UK, fourth cm and fifth Inch,
     * matching the header labels added in onCreateView.
     */
    public ArrayList<QuintStringHolder> sizeRows;


    /**
     * Left without arguments so the framework can recreate the fragment itself; all chart content
     * comes from onCreateView.
     */
    public WomensSizeChartFragment() {
        // Required empty public constructor
    }




    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View sizeChartLayoutView = inflater.inflate(R.layout.fragment_size_chart, container, false);
        // Needs a table with this id in the inflated layout; without it sizeTable is null and
        // adding the header row fails.
        sizeTable = sizeChartLayoutView.findViewById(R.id.table_board);

        TableRow sizeRow = new TableRow(getContext());
        sizeRow.setLayoutParams(cellLayoutParams());
        sizeRow.addView(createHeaderCell("US"));
        sizeRow.addView(createHeaderCell("EURO"));
        sizeRow.addView(createHeaderCell("UK"));
        sizeRow.addView(createHeaderCell("cm"));
        // Labels are upper-cased by createHeaderCell, giving the headers US, EURO, UK, CM and
        // INCH.
        sizeRow.addView(createHeaderCell("Inch"));
        TableLayout.LayoutParams myLayoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
        );
        myLayoutParams.setMargins(0, 0, 30, 0);
        // These table params replace the cell params set on the row earlier, giving the row full
        // table width and a 30 px right margin.
        sizeTable.addView(sizeRow, myLayoutParams);

        // Rebuilt on each onCreateView, alongside a newly inflated table, so a recreated view
        // shows each row once. Strings allow EURO ranges like "35-36" and are never parsed.
        sizeRows = new ArrayList<>();
        QuintStringHolder holder = new QuintStringHolder();
        // US sizes go from 4.5 to 12 in half steps, sixteen rows. UK is always US minus 2 (4.5
        // gives 2.5, 12 gives 10), and inch values are multiples of 1/16 (9.0625 = 9 1/16).
        holder.first = "4.5";
        holder.second = "35";
        holder.third = "2.5";
        holder.fourth = "21.3";
        holder.fifth = "8.375";
        sizeRows.add(holder);
        // Each row needs its own holder; setting fields on the previous one would change a row
        // already in the list.
        holder = new QuintStringHolder();
        holder.first = "5";
        holder.second = "35-36";
        holder.third = "3";
        holder.fourth = "21.6";
        holder.fifth = "8.5";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "5.5";
        holder.second = "36";
        holder.third = "3.5";
        holder.fourth = "22.2";
        holder.fifth = "8.75";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "6";
        holder.second = "36-37";
        holder.third = "4";
        holder.fourth = "22.5";
        holder.fifth = "8.875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "6.5";
        holder.second = "37";
        holder.third = "4.5";
        holder.fourth = "23";
        holder.fifth = "9.0625";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "7";
        holder.second = "37-38";
        holder.third = "5";
        holder.fourth = "23.5";
        holder.fifth = "9.25";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "7.5";
        holder.second = "38";
        holder.third = "5.5";
        holder.fourth = "23.8";
        holder.fifth = "9.375";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "8";
        holder.second = "38-39";
        holder.third = "6";
        holder.fourth = "24.1";
        holder.fifth = "9.5";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "8.5";
        holder.second = "39";
        holder.third = "6.5";
        holder.fourth = "24.6";
        holder.fifth = "9.6875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "9";
        holder.second = "39-40";
        holder.third = "7";
        holder.fourth = "25.1";
        holder.fifth = "9.875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "9.5";
        holder.second = "40";
        holder.third = "7.5";
        holder.fourth = "25.4";
        holder.fifth = "10";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "10";
        holder.second = "40-41";
        holder.third = "8";
        holder.fourth = "25.9";
        holder.fifth = "10.1875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "10.5";
        holder.second = "41";
        holder.third = "8.5";
        holder.fourth = "26.2";
        holder.fifth = "10.3125";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "11";
        holder.second = "41-42";
        holder.third = "9";
        holder.fourth = "26.7";
        holder.fifth = "10.5";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "11.5";
        holder.second = "42";
        holder.third = "9.5";
        holder.fourth = "27.1";
        holder.fifth = "10.6875";
        sizeRows.add(holder);
        holder = new QuintStringHolder();
        holder.first = "12";
        holder.second = "42-43";
        holder.third = "10";
        holder.fourth = "27.6";
        holder.fifth = "10.875";
        sizeRows.add(holder);

        // Cells are added in field order so they sit under the matching header; the second holder
        // becomes 5 | 35-36 | 3 | 21.6 | 8.5.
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
     * Returning false means the fragment consumes no menu items, leaving them to other handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Returns a new object each call because every view keeps its own params. The 200 px base
     * width plus weight 1 on every cell shares spare width equally across a row, with 1 px margins
     * on all sides.
     */
    public static TableRow.LayoutParams cellLayoutParams() {
        TableRow.LayoutParams cellLayoutParams = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT);
        cellLayoutParams.setMargins(1, 1, 1, 1);
        cellLayoutParams.weight = 1.0f;
        return cellLayoutParams;
    }

    /**
     * Header cell: bold, white, centred, upper-cased label with 30 px side and 20 px vertical
     * padding over the header shape drawable; a null str would throw in toUpperCase.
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
     * Value cell: the string unchanged, in normal white centred type with 10 px side and 18 px
     * vertical padding over the cell shape drawable. It uses getContext, so like the header
     * builder it runs only while the fragment is attached.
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
