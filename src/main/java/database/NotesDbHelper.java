package database;

import model.CountTripleHolder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The notes database: one table, Notes, whose rows the notes screens insert, update and delete
 * themselves through getWritableDatabase().
 */
public class NotesDbHelper extends SQLiteOpenHelper {

    public NotesDbHelper(Context context) {
        // The database is at version 1. Raising the number makes onUpgrade run, and that deletes
        // every stored note.
        super(context, "notes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Notes (ID INTEGER PRIMARY KEY AUTOINCREMENT, Title TEXT, Content TEXT, TimeDate TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data: the table is dropped and created again empty.
        db.execSQL("DROP TABLE IF EXISTS Notes");
        onCreate(db);
    }

    /**
     * Every note in ID order, as count = ID, first = Title, second = Content, third = TimeDate.
     */
    public ArrayList<CountTripleHolder> getAllNotes() {
        ArrayList<CountTripleHolder> notes = new ArrayList<>();
        // Ordered by ID. AUTOINCREMENT never reuses or lowers IDs, so this is the order the notes
        // were inserted.
        Cursor cursor = getReadableDatabase().query("Notes", new String[]{"ID", "Title", "Content", "TimeDate"},
                null, null, null, null, "ID");
        while (cursor.moveToNext()) {
            CountTripleHolder note = new CountTripleHolder();
            // The column indexes follow the order of the projection above.
            note.count = cursor.getInt(0);
            note.first = cursor.getString(1);
            note.second = cursor.getString(2);
            note.third = cursor.getString(3);
            notes.add(note);
        }
        // An empty table gives an empty list, never null.
        cursor.close();
        return notes;
    }
}
