package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Fuel_Efficiency_Conversion_Activity;

/**
 * Touch listener for a fuel efficiency screen; each mode hides the keyboard and returns false, so the touch
 * is never consumed.
 */
public final class FuelEfficiencyTouchListener implements View.OnTouchListener {

    public final int mode;

    /**
     * Must be non-null, because every touch calls hideKeyboard on it unchecked.
     */
    public final Fuel_Efficiency_Conversion_Activity activity;

    public FuelEfficiencyTouchListener(Fuel_Efficiency_Conversion_Activity conversionScreen, int conversionMode) {
        mode = conversionMode;
        activity = conversionScreen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {

            case 0: {


                // Runs on every event of a gesture (down, move, up), not just once.
                activity.hideKeyboard();

                return false;
            }
            default: {


                // Mirrors mode 0, so any other mode value behaves the same.
                activity.hideKeyboard();

                return false;
            }
        }
    }
}
