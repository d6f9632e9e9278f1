/*
 * Hides the soft keyboard when a view of a Heat_Density_Conversion_Activity that carries this
 * listener is touched; both kinds behave the same.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Heat_Density_Conversion_Activity;

public final class HeatDensityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Heat_Density_Conversion_Activity target;

    public HeatDensityTouchListener(Heat_Density_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                target.hideKeyboard();
                // false lets the touch go on to the view's normal handling instead of consuming it
                // here.
                return false;
            }
            default: {
                target.hideKeyboard();
                return false;
            }
        }
    }
}
