/*
 * Caches the four views of a language row. The fields stay null until
 * LanguageListAdapter.onCreateViewHolder assigns them after construction.
 */
package app.language;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView icon;
    public TextView title;
    public RadioButton radioButton;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
