package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Ferritin_Conversion_Activity;

/**
 * Selection listener shared by both ferritin spinners; mode 0 sets the source unit, any other
 * mode sets the target unit.
 */
public final class FerritinSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Only 0 is treated specially, and the value is never validated.
     */
    public final int mode;

    /**
     * Set once in the constructor. Both callbacks reach the activity only through this field.
     */
    public final Ferritin_Conversion_Activity activity;

    /**
     * The arguments are kept as given. A null screen is not caught here and fails only when a
     * callback uses it.
     */
    public FerritinSpinnerListener(Ferritin_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {

            case 0: {


                // The index is stored before updateResult() so the recalculation reads the new unit
                // at once.
                activity.unit_from_pos = position;
                activity.updateResult();

                return;
            }
            default: {


                // Every mode other than 0 falls here, so a stray mode value updates the target
                // unit.
                activity.unit_to_pos = position;
                // This follows the same order as the source branch: unit_to_pos is stored first,
                // then updateResult runs.
                activity.updateResult();

                return;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing happens when the selection clears, so the last chosen index and result stay as
        // they are.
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
