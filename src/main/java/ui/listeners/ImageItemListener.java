package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Image_Conversion_Activity;

/**
 * Feeds a spinner choice into the activity. Mode 0 sets FromState; any other mode sets ToState.
 */
public final class ImageItemListener implements AdapterView.OnItemSelectedListener {

    public final Image_Conversion_Activity activity;
    public final int mode;

    public ImageItemListener(
            Image_Conversion_Activity activity,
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
