package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Exposure_Conversion_Activity;

/**
 * Touch listener for an exposure screen; every touch hides the keyboard, whatever the mode, and
 * the event is never consumed.
 */
public final class ExposureTouchListener implements View.OnTouchListener {

    /**
     * This has no effect, because both branches make the same call and return false.
     */
    public final int mode;

    public final Exposure_Conversion_Activity activity;

    /**
     * There is no null check, so a null screen fails only on the first touch.
     */
    public ExposureTouchListener(Exposure_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {

            case 0: {


                // This runs for every motion event of a gesture, because the action is never
                // checked.
                activity.hideKeyboard();

                // Returning false leaves the touch unconsumed, so the view still gets focus,
                // clicks and scrolling.
                return false;
            }
            default: {


                activity.hideKeyboard();

                return false;
            }
        }
    }
}
