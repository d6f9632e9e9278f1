/*
 * Hides the soft keyboard of Calcium_Conversion_Activity on every touch event of the attached
 * view, whatever the mode. It returns false, so the view still handles the touch itself.
 */
package ui.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.unitcoverter.Conversions.Calcium_Conversion_Activity;

public final class CalciumTouchListener implements View.OnTouchListener {

    public final Calcium_Conversion_Activity activity;
    public final int mode;

    public CalciumTouchListener(
            Calcium_Conversion_Activity activity,
            int mode
    ){
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Suppresses the lint warning about touch listeners that don't call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (mode) {

            case 0:
                activity.hideKeyboard();
                break;

            default:
                activity.hideKeyboard();
                break;
        }

        // Not consuming the event lets the view keep its normal scrolling and click behaviour.
        return false;
    }
}
