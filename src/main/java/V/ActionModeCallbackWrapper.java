/*
 * Wraps an ActionMode.Callback so that each of its four callbacks returns whatever the wrapped
 * callback returns. The action mode therefore behaves exactly as if the wrapped callback had been
 * installed directly.
 */
package V;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

// The ActionMode.Callback wrapper of TextViewCompat (OreoCallback, private in androidx core): it hands
// every call to the wrapped callback.
public class ActionModeCallbackWrapper implements ActionMode.Callback {
    /**
     * The only callback every method forwards to. It is set once in the constructor and never
     * replaced.
     */
    public final ActionMode.Callback wrapped;

    public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        wrapped = callback;
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrapped.onCreateActionMode(mode, menu);
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrapped.onPrepareActionMode(mode, menu);
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrapped.onActionItemClicked(mode, item);
    }

    public void onDestroyActionMode(ActionMode mode) {
        wrapped.onDestroyActionMode(mode);
    }
}
