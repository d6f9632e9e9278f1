/*
 * Kind 0 sets fromIndex on Cooking_Conversion_Activity and every other kind sets toIndex; the
 * write always comes before updateResult(). onNothingSelected keeps the current indexes for every
 * kind.
 */
package ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.aldenex.unitcoverter.Conversions.Cooking_Conversion_Activity;

/**
 * Updates the cooking screen's unit index on each spinner change, then recomputes the result.
 */
public final class CookingItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Cooking_Conversion_Activity target;

    public CookingItemSelectedListener(Cooking_Conversion_Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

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
                // Order matters: updateResult() reads the index, so kind 0 with position 5 stores
                // fromIndex 5 and then recomputes.
                target.fromIndex = position;
                target.updateResult();
                break;
            }
            default: {
                target.toIndex = position;
                target.updateResult();
                // Any kind other than 0, even a negative one, lands here and changes toIndex.
                break;
            }
        }
    }
}
