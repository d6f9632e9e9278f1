/*
 * Hides the keyboard of Concentration_Conversion_Activity on each touch of the attached view. The
 * mode value does not change what happens.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Concentration_Conversion_Activity;

public final class ConcentrationTouchListener implements View.OnTouchListener {

    public final Concentration_Conversion_Activity activity;
    public final int mode;

    public ConcentrationTouchListener(
            Concentration_Conversion_Activity activity,
            int mode
    ) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Called for every event in a gesture, so hideKeyboard() may run more than once per tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (mode) {

            case 0:
                activity.hideKeyboard();
                break;

            default:
                activity.hideKeyboard();
                break;
        }
        // false lets the view continue its normal touch handling.
        return false;
    }
}
