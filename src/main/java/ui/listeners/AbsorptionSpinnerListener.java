/*
 * Turns a unit spinner choice on the absorption screen into a recalculation. Mode 0 treats the
 * spinner as the source unit and stores the picked position in fromIndex. Any other mode stores it
 * in toIndex. updateResult() then runs with the new index, and clearing the selection leaves both
 * indices as they were.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Absorption_Conversion_Activity;

public final class AbsorptionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final int mode;

    public final Absorption_Conversion_Activity activity;

    public AbsorptionSpinnerListener(Absorption_Conversion_Activity conversionScreen, int conversionMode) {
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


                // Any nonzero mode lands here; for example, mode 1 with position 2 sets toIndex to
                // 2.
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
