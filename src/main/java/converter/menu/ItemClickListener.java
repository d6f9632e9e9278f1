package converter.menu;

import android.view.View;

import model.CodeTextPair;

/**
 * A grid cell's tap: opens the screen named by the text of the item now at that position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public ItemClickListener(CategoryAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The item is read at tap time, so after visibleItems changes the cell opens whatever now
        // sits at position.
        CategoryAdapter.loadActivity(adapter, ((CodeTextPair) adapter.visibleItems.get(position)).text);
    }
}
