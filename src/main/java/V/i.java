package V;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

// The ActionMode.Callback wrapper of TextViewCompat (OreoCallback, private in androidx core): it hands
// every call to the wrapped callback a.
public class i implements ActionMode.Callback {
    public final ActionMode.Callback a;

    public i(ActionMode.Callback callback, TextView textView) {
        a = callback;
    }

    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return a.onCreateActionMode(mode, menu);
    }

    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return a.onPrepareActionMode(mode, menu);
    }

    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return a.onActionItemClicked(mode, item);
    }

    public void onDestroyActionMode(ActionMode mode) {
        a.onDestroyActionMode(mode);
    }
}
