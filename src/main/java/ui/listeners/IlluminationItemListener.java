package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Illumination_Conversion_Activity;

/**
 * Feeds a spinner choice into the activity. Mode 0 sets FromState; any other mode sets ToState.
 */
public final class IlluminationItemListener implements AdapterView.OnItemSelectedListener {

    public final Illumination_Conversion_Activity activity;
    public final int mode;

    public IlluminationItemListener(
            Illumination_Conversion_Activity activity,
            int mode
    ) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Every mode other than 0, including negative ones, is treated as the target spinner.
        switch (mode) {

            case 0:
                activity.FromState = position;
                // The index is stored before convertUnits runs, so the result uses the new
                // selection.
                activity.convertUnits();
                break;

            default:
                activity.ToState = position;
                activity.convertUnits();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        switch (mode) {

            case 0:
                break;

            default:
                break;
        }
    }
}
