/*
 * Passes spinner choices on a Volume_Conversion_Activity into its unit indices. Kind 0 sets
 * fromIndex and any other kind sets toIndex. Each pick then calls updateResult, so the result
 * reflects the new pair.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Volume_Conversion_Activity;

public final class VolumeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Volume_Conversion_Activity target;

    public VolumeSelectionListener(Volume_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A cleared selection is ignored for every kind, leaving the stored index unchanged.
     */
    @Override public void onNothingSelected(AdapterView parent) {
        switch (kind) {
            case 0: break;
            case 1: break;
            default: break;
        }
    }

    @Override public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 0: {
                // The zero-based row index is stored directly, so picking the first row stores 0.
                target.fromIndex = position;
                target.updateResult();
                break;
            }
            default: {
                target.toIndex = position;
                target.updateResult();
                break;
            }
        }
    }
}
