/*
 * Hides the keyboard on the time screen for every touch event on a view using this listener,
 * whether down, move or up; both mode branches do the same. Returning false leaves the event
 * unconsumed, so the view still handles it.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Time_Conversion_Activity;

public final class TimeTouchListener implements View.OnTouchListener {

    public final int mode;

    public final Time_Conversion_Activity activity;

    public TimeTouchListener(Time_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {

            case 0: {


                activity.hideKeyboard();

                return false;
            }
            default: {


                activity.hideKeyboard();

                return false;
            }
        }
    }
}
