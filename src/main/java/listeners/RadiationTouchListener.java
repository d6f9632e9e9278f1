package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Radiation_Conversion_Activity;

/**
 * Touch listener for a radiation spinner; every touch hides the keyboard, whatever the mode, and the
 * event is never consumed.
 */
public final class RadiationTouchListener implements View.OnTouchListener {

    public final Radiation_Conversion_Activity activity;

    public RadiationTouchListener(Radiation_Conversion_Activity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // This runs for every event of a touch (down, moves, up), so hideKeyboard is called
        // several times per tap.
        activity.hideKeyboard();
        // Returning false lets the spinner still open its list.
        return false;
    }
}
