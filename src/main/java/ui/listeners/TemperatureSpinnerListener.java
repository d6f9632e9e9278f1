/*
 * Turns a unit spinner choice on the temperature screen into a recalculation. Mode 0 stores the
 * picked position in fromIndex, and any other mode stores it in toIndex. updateResult() then runs.
 * onNothingSelected does nothing in either branch, so both indices keep their last values.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Temperature_Conversion_Activity;

public final class TemperatureSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int mode;

    public final Temperature_Conversion_Activity activity;

    public TemperatureSpinnerListener(Temperature_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {

            case 0: {


                activity.fromIndex = position;
                activity.updateResult();

                return;
            }
            default: {


                // For example, mode 1 with position 2 sets toIndex to 2, and fromIndex is left
                // untouched.
                activity.toIndex = position;
                activity.updateResult();

                return;
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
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
