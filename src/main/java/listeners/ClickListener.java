/*
 * Toggles one category grid of the units screen when its header is tapped. The listener's kind
 * picks the grid and arrow from arrays built on each click from the fragment's current fields,
 * records the new state in the matching expanded flag, and then shows and resizes the grid or
 * collapses it. Showing the grid also rotates the arrow and attaches the shared layout animation
 * only when the fragment's animation toggle is checked.
 */
package listeners;

import android.view.View;
import android.view.animation.GridLayoutAnimationController;
import android.widget.GridView;
import android.widget.ImageView;

import com.aldenex.unitcoverter.ui.UnitsFragment;

/**
 * A category header's tap: opens its grid when it is hidden, closes it when it shows. Kinds 2 to 9
 * are categories 1 to 8, kind 0 is category 9 and kind 1 category 10.
 */
public final class ClickListener implements View.OnClickListener {
    public final UnitsFragment fragment;
    public final GridLayoutAnimationController controller;
    public final int kind;

    public ClickListener(UnitsFragment fragment, GridLayoutAnimationController controller, int kind) {
        this.fragment = fragment;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        UnitsFragment f = fragment;
        // The order of both arrays matches the kind numbering, so index 0 is category 9, index 1
        // category 10 and indexes 2 to 9 categories 1 to 8.
        GridView[] grids = {f.categoryGrid9, f.categoryGrid10, f.categoryGrid1, f.categoryGrid2, f.categoryGrid3,
                f.categoryGrid4, f.categoryGrid5, f.categoryGrid6, f.categoryGrid7, f.categoryGrid8};
        ImageView[] arrows = {f.categoryArrow9, f.categoryArrow10, f.categoryArrow1, f.categoryArrow2, f.categoryArrow3,
                f.categoryArrow4, f.categoryArrow5, f.categoryArrow6, f.categoryArrow7, f.categoryArrow8};
        // A kind outside 0 to 9 throws ArrayIndexOutOfBoundsException here, before any flag
        // changes.
        GridView grid = grids[kind];
        // INVISIBLE and GONE both count as hidden, so either state leads to expanding.
        boolean expand = grid.getVisibility() != View.VISIBLE;
        // Kind 5, for example, picks categoryGrid4 above and sets categoryExpanded4 here; the
        // default case covers kind 9, category 8.
        switch (kind) {
            case 0: f.categoryExpanded9 = expand; break;
            case 1: f.categoryExpanded10 = expand; break;
            case 2: f.categoryExpanded1 = expand; break;
            case 3: f.categoryExpanded2 = expand; break;
            case 4: f.categoryExpanded3 = expand; break;
            case 5: f.categoryExpanded4 = expand; break;
            case 6: f.categoryExpanded5 = expand; break;
            case 7: f.categoryExpanded6 = expand; break;
            case 8: f.categoryExpanded7 = expand; break;
            default: f.categoryExpanded8 = expand; break;
        }
        if (expand) {
            grid.setVisibility(View.VISIBLE);
            // The cells fall in only while the animation toggle is on.
            grid.setLayoutAnimation(f.animateToggle.isChecked() ? controller : null);
            // The arrow turns to 180 degrees to show the open state.
            arrows[kind].animate().rotation(180f).start();
            f.resizeGrid(grid);
        } else {
            UnitsFragment.collapseGrid(grid, arrows[kind]);
        }
    }
}
