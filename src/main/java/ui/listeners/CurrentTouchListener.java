package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Current_Conversion_Activity;

/**
 * Touch listener for Current_Conversion_Activity: each touch calls hideKeyboard() and returns
 * false, whatever the kind.
 */
public final class CurrentTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Current_Conversion_Activity target;

    public CurrentTouchListener(Current_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                target.hideKeyboard();
                return false;
            }
            default: {
                target.hideKeyboard();
                // False means the touch is not consumed, so the touched view still handles it.
                return false;
            }
        }
    }
}
