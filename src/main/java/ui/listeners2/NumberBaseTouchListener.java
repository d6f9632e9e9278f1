/*
 * Hides the soft keyboard on any touch of the attached view, whatever the mode.
 */
package ui.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Math.Number_Base_Activity;

public final class NumberBaseTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Number_Base_Activity activity;

    public NumberBaseTouchListener(Number_Base_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                // Returning false leaves the event unconsumed, so the view still gets its normal
                // touch handling.
                activity.hideKeyboard();
                return false;
            default:
                activity.hideKeyboard();
                return false;
        }
    }
}
