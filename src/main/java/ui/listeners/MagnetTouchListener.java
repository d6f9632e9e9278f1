package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Magnet_Conversion_Activity;

/**
 * Touch listener for a magnet spinner; every touch hides the keyboard, whatever the mode, and the
 * event is never consumed.
 */
public final class MagnetTouchListener implements View.OnTouchListener {

    /**
     * Must be non-null, because every touch calls it unchecked.
     */
    public final Magnet_Conversion_Activity activity;

    public MagnetTouchListener(Magnet_Conversion_Activity conversionScreen, int conversionMode) {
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
