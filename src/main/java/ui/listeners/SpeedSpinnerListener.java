package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Speed_Conversion_Activity;

/**
 * Selection listener for the two speed spinners; mode 0 sets the source unit, any other mode sets
 * the target unit, and each change recomputes the result.
 */
public final class SpeedSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * Only 0 selects the source unit; every other value, negative ones included, falls to the
     * default branch and sets the target unit.
     */
    public final int mode;

    public final Speed_Conversion_Activity activity;

    public SpeedSpinnerListener(Speed_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                activity.fromPosition = position;
                // The index is stored before recomputing so prepareAndConvert sees the new pair.
                // Android also calls this once for the initial selection after layout.
                activity.prepareAndConvert();
                return;
            }
            default: {
                activity.toPosition = position;
                activity.prepareAndConvert();
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // Nothing happens when the selection clears; the last indices stay in force.
    }
}
