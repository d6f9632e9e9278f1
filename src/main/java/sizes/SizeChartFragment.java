package sizes;

import app.sizes.MensSizeChartFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aldenex.unitcoverter.R;

/**
 * A shoe size chart as the men's and women's charts show it: a header row US, EURO, UK, cm,
 * Inch, then one row for each entry of sizeRows().
 */
public abstract class SizeChartFragment extends Fragment {
    /**
     * Set in onCreateView before the first addRow; addRow depends on it being set.
     */
    public TableLayout sizeTable;

    /** The chart's rows, each as US, EURO, UK, cm and Inch. */
    public abstract String[][] sizeRows();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View sizeChartLayoutView = inflater.inflate(R.layout.fragment_size_chart, container, false);
        sizeTable = sizeChartLayoutView.findViewById(R.id.table_board);
        // The header has five cells, so every sizeRows() entry should hold five values in the same
        // order.
        addRow(new String[]{"US", "EURO", "UK", "cm", "Inch"}, true);
        for (String[] cells : sizeRows()) {
            addRow(cells, false);
        }
        return sizeChartLayoutView;
    }

    /**
     * Adds one row of cells; header cells are upper-cased, bold and more padded.
     */
    public final void addRow(String[] cells, boolean header) {
        TableRow sizeRow = new TableRow(getContext());
        sizeRow.setLayoutParams(MensSizeChartFragment.cellLayoutParams());
        for (String cell : cells) {
            TextView textView = new TextView(getContext());
            // toUpperCase uses the default locale. Here only cm and Inch change, shown as CM and
            // INCH.
            textView.setText(header ? cell.toUpperCase() : cell);
            textView.setTextColor(Color.WHITE);
            if (header) {
                // Padding values are pixels, not dp, so cells take less physical space on denser
                // screens.
                textView.setPadding(30, 20, 30, 20);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
            } else {
                textView.setPadding(10, 18, 10, 18);
            }
            textView.setBackgroundResource(header ? R.drawable.header_cell_shape : R.drawable.cell_shape);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setLayoutParams(MensSizeChartFragment.cellLayoutParams());
            sizeRow.addView(textView);
        }
        TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT
        );
        // Every row gets a 30-pixel right margin.
        rowParams.setMargins(0, 0, 30, 0);
        sizeTable.addView(sizeRow, rowParams);
    }
}
