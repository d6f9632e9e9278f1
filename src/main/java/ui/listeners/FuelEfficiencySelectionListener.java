/*
 * Writes a spinner's chosen position straight into a public index field of the activity, then
 * calls updateResult so the activity recomputes with it; the listener holds no state beyond the
 * mode and activity fixed at construction.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Fuel_Efficiency_Conversion_Activity;

/**
 * Selection listener for the two fuel efficiency spinners; mode 0 sets fromIndex, any other mode sets
 * toIndex, and each change triggers updateResult.
 */
public final class FuelEfficiencySelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Only 0 is tested; 1, -1 or any other value takes the target branch.
     */
    public final int mode;

    public final Fuel_Efficiency_Conversion_Activity activity;

    public FuelEfficiencySelectionListener(Fuel_Efficiency_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {

            case 0: {


                // Set before updateResult so the recalculation reads the new index.
                activity.fromIndex = position;
                activity.updateResult();

                return;
            }
            default: {


                activity.toIndex = position;
                activity.updateResult();

                return;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Both branches just return, leaving indices and result unchanged.
        switch (mode) {

            case 0: {


                return;
            }
            default: {


                return;
            }
        }
    }
}
