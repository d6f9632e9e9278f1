/*
 * Dismisses the keyboard of Image_Conversion_Activity on any touch of the attached view, in every
 * mode.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Image_Conversion_Activity;

public final class ImageTouchListener implements View.OnTouchListener {

    public final Image_Conversion_Activity activity;
    public final int mode;

    public ImageTouchListener(
            Image_Conversion_Activity activity,
            int mode
    ) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Called for each event of a gesture, so hideKeyboard() may run several times in one touch.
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

        // false leaves the event to the view's own handling.
        return false;
    }
}
