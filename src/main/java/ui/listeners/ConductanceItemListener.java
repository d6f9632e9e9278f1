/*
 * Spinner selection listener for Conductance_Conversion_Activity. Mode 0 writes the chosen
 * position to fromPosition and any other mode writes toPosition; convert() then runs on the
 * screen. These public fields are the state shared with the activity.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Conductance_Conversion_Activity;

public final class ConductanceItemListener implements AdapterView.OnItemSelectedListener {

    public final Conductance_Conversion_Activity activity;
    public final int mode;

    public ConductanceItemListener(
            Conductance_Conversion_Activity activity,
            int mode
    ){
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (mode) {

            case 0:
                // Storing first matters because convert() reads the fields; mode 0 with position 1
                // sets fromPosition to 1 and then converts.
                activity.fromPosition = position;
                activity.convert();
                break;

            default:
                activity.toPosition = position;
                activity.convert();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

        // Clearing the selection leaves both positions unchanged, whatever the mode.
        switch (mode) {

            case 0:
                break;

            default:
                break;
        }
    }
}
