package widget;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * The popup that PopupTouchListener's default branch watches, with the handler and the runnable it
 * posts while a press stays inside the popup.
 */
public final class PopupHolder {
    /**
     * All three fields start null until they are assigned.
     */
    public PopupWindow popup;
    public Handler handler;
    public Runnable delayedRunnable;
}
