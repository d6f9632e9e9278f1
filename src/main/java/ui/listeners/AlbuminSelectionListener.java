/*
 * Spinner selection listener for Albumin_Conversion_Activity that writes straight into the
 * screen's public fields. Kind 0 stores the chosen position in fromIndex and any other kind stores
 * it in toIndex; both then call updateResult(). When the selection clears, no index changes.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Albumin_Conversion_Activity;

public final class AlbuminSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Albumin_Conversion_Activity target;

    public AlbuminSelectionListener(Albumin_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No branch acts, so the last stored index stays in effect.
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
                // The index is set before updateResult() so the recalculation sees it; for example
                // kind 0 with position 2 sets fromIndex to 2 and then recomputes.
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
