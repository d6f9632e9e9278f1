package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Resolution_Conversion_Activity;

/**
 * Touch listener for a resolution spinner; every touch hides the keyboard, whatever the mode, and the
 * event is never consumed.
 */
public final class ResolutionTouchListener implements View.OnTouchListener {

    /**
     * Must be non-null, because every touch calls it unchecked.
     */
    public final Resolution_Conversion_Activity activity;

    public ResolutionTouchListener(Resolution_Conversion_Activity conversionScreen, int conversionMode) {
        activity = conversionScreen;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Runs on every event of a gesture (down, move, up), not just once.
        activity.hideKeyboard();
        // Returning false lets the spinner still open its list.
        return false;
    }
}
