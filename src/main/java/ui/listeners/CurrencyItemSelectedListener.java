/*
 * Kind 0 writes fromIndex on Currency_Conversion_Activity and any other kind writes toIndex. A
 * single fetchRatesAndConvert() call after the branch runs in both cases.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Currency_Conversion_Activity;

/**
 * Updates the currency screen's from/to index on each spinner change, then fetches the rates and
 * converts again.
 */
public final class CurrencyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Currency_Conversion_Activity target;

    public CurrencyItemSelectedListener(Currency_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Clearing the selection changes nothing and starts no fetch.
     */
    @Override public void onNothingSelected(AdapterView parent) {
    }

    @Override public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (kind == 0) {
            target.fromIndex = position;
        } else {
            target.toIndex = position;
        }
        // Example: kind 1, position 3 sets toIndex to 3, then the fetch and conversion run with
        // the updated pair.
        target.fetchRatesAndConvert();
    }
}
