/*
 * Maps a raw list of CountTripleHolder notes to list rows. getView reuses or inflates the row
 * layout and fills three text views from the holder's first, second and third fields. It then
 * binds a click that sends the holder's count to the editor as the "ID" extra. A row's position
 * doubles as its id.
 */
package adapters;

import model.CountTripleHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldenex.unitcoverter.R;
import com.aldenex.unitcoverter.Tools.Notes.Edit_Note_Activity;

import java.util.ArrayList;

/**
 * Rows of the notes list: title, content and time of each note. A tap opens the note in
 * Edit_Note_Activity and finishes the list, which the edit screen starts again when it closes.
 */
public class NotesAdapter extends BaseAdapter {
    public int resource;
    public Context context;
    public ArrayList notes;

    public NotesAdapter(int resource, Context context, ArrayList notes) {
        this.resource = resource;
        this.context = context;
        this.notes = notes;
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list order or contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is refilled in place. A layout is inflated only when the list has no
        // spare row to hand over.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(resource, parent, false);
        // The list is untyped, so each element must be a CountTripleHolder, or this cast throws
        // ClassCastException.
        final CountTripleHolder note = (CountTripleHolder) notes.get(position);
        ((TextView) row.findViewById(R.id.tv_title)).setText(note.first);
        ((TextView) row.findViewById(R.id.tv_content)).setText(note.second);
        ((TextView) row.findViewById(R.id.tv_date)).setText(note.third);
        // A new listener is bound on every call, so a recycled row opens the note it now shows
        // rather than the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context passed in must be an Activity, because the listener casts it to
                // finish the list after starting the editor.
                context.startActivity(new Intent(context, Edit_Note_Activity.class).putExtra("ID", note.count));
                ((Activity) context).finish();
            }
        });
        return row;
    }
}
