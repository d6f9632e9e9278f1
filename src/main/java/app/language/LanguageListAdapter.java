/*
 * Shows the language list in a RecyclerView, one card per LanguageItem with icon, name and radio
 * button. Until a tap sets selectionLocked, each bind picks the checked row from selectedCode.
 * After that, the items' own selected flags, written by LanguageItemClickListener, decide. items
 * must be set before the list is shown, as getItemCount and every bind read it, and the click
 * listener reads host.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callbacks.CallbackHolder;

import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

public final class LanguageListAdapter extends RecyclerView.Adapter {
    public String selectedCode;
    public boolean selectionLocked;
    public ArrayList<LanguageItem> items;
    public CallbackHolder host;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        languageViewHolder.icon.setImageResource(items.get(position).iconRes);
        languageViewHolder.title.setText(items.get(position).name);
        Log.d("selectposition", "onBindViewHolder: ");
        // Each bind rescans the whole list. A null or unmatched selectedCode leaves every row
        // unchecked, and a code shared by two items checks both.
        if (!selectionLocked) {
            for (int j = 0; j <= items.size() - 1; j++) {
                if (items.get(j).code.equals(selectedCode)) {
                    items.get(j).selected = true;
                } else {
                    items.get(j).selected = false;
                }
            }
        }
        if (items.get(position).selected) {
            languageViewHolder.radioButton.setChecked(true);
        } else {
            languageViewHolder.radioButton.setChecked(false);
        }
        // A new listener per bind carries this bind's position and holder, so a recycled view acts
        // on the row it now shows.
        languageViewHolder.cardView.setOnClickListener(
                new LanguageItemClickListener(this, position, languageViewHolder)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child views are looked up once here and cached on the holder for all later binds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_list_item, parent, false);
        LanguageViewHolder viewHolder = new LanguageViewHolder(view);
        viewHolder.cardView = view.findViewById(R.id.container);
        viewHolder.icon = view.findViewById(R.id.cheified);
        viewHolder.title = view.findViewById(R.id.tvdatacedeh);
        viewHolder.radioButton = view.findViewById(R.id.datafrtr);
        return viewHolder;
    }
}
