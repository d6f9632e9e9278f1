package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Acceleration_Conversion_Activity;

/**
 * Hides the keyboard on any touch of an acceleration spinner; both branches behave the same
 * whatever the kind.
 */
public final class AccelerationTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Acceleration_Conversion_Activity target;

    public AccelerationTouchListener(Acceleration_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                target.hideKeyboard();
                // Returning false leaves the touch unconsumed, so the spinner still opens its
                // list.
                return false;
            }
            default: {
                target.hideKeyboard();
                return false;
            }
        }
    }
}
