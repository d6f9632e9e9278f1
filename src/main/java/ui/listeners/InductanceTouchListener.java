/*
 * Hides the soft keyboard of Inductance_Conversion_Activity whenever the view it listens to is
 * touched. The mode makes no difference.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Inductance_Conversion_Activity;

public final class InductanceTouchListener implements View.OnTouchListener {

    public final Inductance_Conversion_Activity activity;
    public final int mode;

    public InductanceTouchListener(
            Inductance_Conversion_Activity activity,
            int mode
    ) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Runs for every event of a gesture (down, moves, up), repeating hideKeyboard().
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

        // Returning false keeps the touch available to the view itself.
        return false;
    }
}
