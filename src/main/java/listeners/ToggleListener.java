/*
 * Applies the animation toggle to every grid of the units screen at once: the search results grid
 * and the ten category grids all get the shared layout animation when checked and none when
 * unchecked.
 */
package listeners;

import android.view.animation.GridLayoutAnimationController;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.aldenex.unitcoverter.ui.UnitsFragment;

/**
 * The animation toggle: checked, the grids lay out their cells with the shared animation;
 * unchecked, without any.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UnitsFragment fragment;
    public final GridLayoutAnimationController controller;

    public ToggleListener(UnitsFragment fragment, GridLayoutAnimationController controller) {
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        UnitsFragment f = fragment;
        // The search results grid is listed too, so search results follow the same setting as the
        // categories.
        GridView[] grids = {f.searchResultsGrid, f.categoryGrid1, f.categoryGrid2, f.categoryGrid3, f.categoryGrid4,
                f.categoryGrid5, f.categoryGrid6, f.categoryGrid7, f.categoryGrid8, f.categoryGrid9, f.categoryGrid10};
        for (GridView grid : grids) {
            // Passing null removes any layout animation the grid held.
            grid.setLayoutAnimation(isChecked ? controller : null);
        }
    }
}
