package ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.aldenex.unitcoverter.Conversions.Absorption_Conversion_Activity;
import widget.PopupHolder;

/**
 * Touch listener whose target type depends on mode: modes 0 and 1 expect an
 * Absorption_Conversion_Activity, any other mode a PopupHolder.
 */
public final class PopupTouchListener implements View.OnTouchListener {

    public final int mode;

    public final Object target;

    public PopupTouchListener(int conversionMode, Object screen) {
        mode = conversionMode;
        target = screen;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {

            case 0: {


                ((Absorption_Conversion_Activity) target).hideKeyboard();

                return false;
            }
            case 1: {


                ((Absorption_Conversion_Activity) target).hideKeyboard();

                return false;
            }
            default: {

                // A wrong target type for the mode fails with a ClassCastException here or in the
                // cases above.
                int action = event.getAction();
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        PopupHolder holder = (PopupHolder) target;
        // A press inside the showing popup schedules the delayed action; a release or a cancelled
        // gesture removes it.
        if (action == MotionEvent.ACTION_DOWN) {
            PopupWindow window = holder.popup;
            // The check uses coordinates relative to the touched view, tested against the popup's
            // width and height, so a press counts only inside that box while the popup is showing.
            if (window != null && window.isShowing() &&
                    x >= 0 && x < holder.popup.getWidth() &&
                    y >= 0 && y < holder.popup.getHeight()) {
                // The runnable fires only if the finger is still down 250 ms later; an earlier
                // release or cancel removes it.
                holder
                        .handler
                        .postDelayed(
                                holder.delayedRunnable,
                                250L);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Removing the callbacks is harmless when nothing was posted.
            holder
                    .handler
                    .removeCallbacks(holder.delayedRunnable);
        }

        // The event is never consumed, so the view still gets the full gesture.
        return false;
            }
        }
    }
}
