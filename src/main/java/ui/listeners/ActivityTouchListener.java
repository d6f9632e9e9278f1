/*
 * Touch listener for Activity_Conversion_Activity: each touch calls the screen's hideKeyboard()
 * and lets the event pass on, for any kind.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Activity_Conversion_Activity;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Activity_Conversion_Activity target;

    public ActivityTouchListener(Activity_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        // Both branches do the same, so the value of kind changes nothing here.
        switch (kind) {
            case 0: {
                target.hideKeyboard();
                // Returning false leaves the touch unconsumed, so the touched view still handles
                // it.
                return false;
            }
            default: {
                target.hideKeyboard();
                return false;
            }
        }
    }
}
