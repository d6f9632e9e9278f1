/*
 * Handles a tap on one language row. It clears every item's flag, marks the tapped one, checks its
 * radio button, records the choice on the owning activity, then asks the adapter to redraw all
 * rows. The position is captured when the row is bound, so it indexes the adapter's items list as
 * it stood at that bind.
 */
package app.language;

import android.view.View;

import com.aldenex.unitcoverter.Language.LanguageActivity;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageListAdapter adapter;
    public final int position;
    public final LanguageViewHolder holder;

    public LanguageItemClickListener(LanguageListAdapter adapter, int position, LanguageViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The lock stops onBindViewHolder from resetting the flags from selectedCode. Without it,
        // the rebind after notifyDataSetChanged would restore the old choice.
        adapter.selectionLocked = true;
        for (int j = 0; j <= adapter.items.size() - 1; j++) {
            adapter.items.get(j).selected = false;
        }
        if (adapter.items.get(position).selected) {
            LanguageActivity activity = adapter.host.owner;
            LanguageItem languageItem = adapter.items.get(position);
            activity.selectedLanguage = languageItem;
            activity.selectedPosition = activity.languages.indexOf(languageItem);
        } else {
            // LanguageItem does not override equals, so indexOf matches by identity and gives -1
            // if the activity's languages list does not hold this very object.
            LanguageActivity activity = adapter.host.owner;
            LanguageItem languageItem = adapter.items.get(position);
            activity.selectedLanguage = languageItem;
            activity.selectedPosition = activity.languages.indexOf(languageItem);
            adapter.items.get(position).selected = true;
            holder.radioButton.setChecked(true);
        }
        // Rebinding every row redraws the other radio buttons unchecked, since their flags were
        // cleared above.
        adapter.notifyDataSetChanged();
    }
}
