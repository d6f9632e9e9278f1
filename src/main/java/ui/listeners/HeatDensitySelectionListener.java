/*
 * Passes spinner choices on a Heat_Density_Conversion_Activity into its state fields. Kind 0
 * writes FromState and any other kind writes ToState. Each pick then calls convertUnits, so the
 * result uses the new pair of units.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Heat_Density_Conversion_Activity;

public final class HeatDensitySelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Heat_Density_Conversion_Activity target;

    public HeatDensitySelectionListener(Heat_Density_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A cleared selection is ignored for every kind, leaving FromState and ToState as they were.
     */
    @Override public void onNothingSelected(AdapterView parent) {
        switch (kind) {
            case 0: break;
            case 1: break;
            default: break;
        }
    }

    @Override public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                // The zero-based row index is stored as is, so the third row gives 2.
                target.FromState = position;
                target.convertUnits();
                break;
            }
            default: {
                target.ToState = position;
                target.convertUnits();
                break;
            }
        }
    }
}
