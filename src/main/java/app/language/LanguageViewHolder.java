package app.language;

import recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The view fields are null until LanguageListAdapter.onCreateViewHolder assigns them.
 */
public final class LanguageViewHolder extends RecyclerHolder {
    public CardView cardView;
    public ImageView icon;
    public TextView title;
    public RadioButton radioButton;

    public LanguageViewHolder(View view) {
        super(view);
    }
}
