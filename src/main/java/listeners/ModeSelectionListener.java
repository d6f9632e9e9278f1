package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Tools.Text_Tool_Activity;

/**
 * Selection listener for the text tool's mode spinner: stores the chosen mode and re-applies the
 * transform to the current text.
 */
public final class ModeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Text_Tool_Activity activity;

    public ModeSelectionListener(int mode, Text_Tool_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The mode is stored before applyTransform so the transform uses it. Spinners also report
        // their first selection, so this runs once when the screen starts.
        activity.selectedIndex = position;
        activity.applyTransform();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // The last mode stays in force.
    }
}
