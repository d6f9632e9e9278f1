/*
 * Hides the soft keyboard when a view of an Area_Conversion_Activity that carries this listener is
 * touched. It asks InputMethodManager directly through the activity rather than calling a helper
 * on it. Both kinds run the same steps.
 */
package ui.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldenex.unitcoverter.Conversions.Area_Conversion_Activity;

public final class AreaTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Area_Conversion_Activity target;

    public AreaTouchListener(Area_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                // The keyboard hide call needs the window token of a focused view; with nothing
                // focused there is no token, and the step is skipped.
                View currentFocus = target.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // false leaves the touch unconsumed, so the view's own touch handling still runs.
                return false;
            }
            default: {
                View currentFocus = target.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                return false;
            }
        }
    }
}
