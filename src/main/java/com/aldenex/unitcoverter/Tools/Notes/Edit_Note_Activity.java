/*
 * Loads one note, chosen by the integer "ID" extra, into title and body inputs, then writes edits
 * back to the Notes table or deletes that row. onCreate reads every note through
 * NotesDbHelper.getAllNotes and keeps the one whose count equals the id. The note, noteId and
 * dbHelper fields set there are what bu_update and bu_delete rely on, so both require onCreate to
 * have run first. Each action, the back key and the up arrow finish this screen and start
 * Notes_Activity again.
 */
package com.aldenex.unitcoverter.Tools.Notes;

import database.NotesDbHelper;

import model.CountTripleHolder;

import androidx.appcompat.app.ActionBar;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Edit_Note_Activity extends AppCompatActivity {
    public ActionBar actionBar ;
    public TextInputEditText titleInput,contentInput;

    public CountTripleHolder note;
    public int noteId;
    public NotesDbHelper dbHelper;


    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.f_notes_edit);

        actionBar = getSupportActionBar ();
        actionBar.setDisplayHomeAsUpEnabled (true);
        actionBar.setTitle (R.string.edit_note);

        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
        nativeBannerMedium.a(this);


        titleInput = findViewById (R.id.ti_title);
        contentInput = findViewById (R.id.ti_content);

        Intent intent = getIntent ();
        // A missing extra gives -1. Unless some note's count equals -1, nothing matches below, and
        // note stays the blank CountTripleHolder created before the loop.
        noteId = intent.getIntExtra("ID", -1);


        //-- get note ---------------------------------------------------------------------------
        dbHelper = new NotesDbHelper (this);
        //-Adding notes from database to arrayList--------
        CountTripleHolder found = new CountTripleHolder ();

        ArrayList<CountTripleHolder> mNotesList = dbHelper.getAllNotes ();

        // The loop has no break, so the last match wins: with counts [3, 7, 7] and noteId 7, the
        // entry at index 2 is kept.
        for (int i = 0 ;i < mNotesList.size () ;i++){
            if (mNotesList.get (i).count == noteId){
                found = mNotesList.get (i);
            }
        }
        // This is the object that bu_update later changes in place and writes back.
        note = found;

        //-- set data ---------------------------------------------------------------------------
        titleInput.setText (note.first);
        contentInput.setText (note.second);
    }


    @Override
    public final void onBackPressed () {
        finish ();
        startActivity (new Intent (this , Notes_Activity.class));
    }


    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        if (item.getItemId () == android.R.id.home) {
            finish ();
            startActivity (new Intent (this , Notes_Activity.class));
        }
        return super.onOptionsItemSelected (item);
    }


    public void bu_update (View view) {

        //-save data to note object -----------
        note.first  = titleInput.getText().toString () ;
        // note.third is left as loaded, so an edit writes back the original time stamp unchanged.
        note.second = contentInput.getText().toString ();

        String[] args = new String[1];
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("Title", note.first);
        cv.put("Content", note.second);
        cv.put("TimeDate", note.third);
        try {
            // The row is matched by note.count, which equals noteId whenever onCreate found a
            // match.
            args[0] = String.valueOf(note.count);
            db.update("Notes", cv, "ID = ?", args);
        } catch (Exception e) {}

        finish ();
        startActivity (new Intent (this , Notes_Activity.class));
    }


    /**
     * Delete uses noteId straight from the intent, so it does not depend on the loaded note.
     */
    public void bu_delete (View view) {
        String[] args = {String.valueOf(noteId)};
        // The helper is the one created in onCreate, reused here rather than opened again.
        dbHelper.getWritableDatabase().delete("Notes", "ID = ?", args);
        finish ();
        startActivity (new Intent (this , Notes_Activity.class));
    }

}
