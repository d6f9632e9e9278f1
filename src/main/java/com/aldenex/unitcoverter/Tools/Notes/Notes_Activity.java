/*
 * Shows every stored note in a ListView. In onCreate it reads all notes through
 * NotesDbHelper.getAllNotes and hands them to a NotesAdapter built on the notes_list_row layout.
 * The list is read only at creation, so changes appear once the add and edit screens start this
 * activity again, as they do on every exit. fab_add_note finishes this screen before opening
 * Add_Note_Activity, while back or up simply finish it.
 */
package com.aldenex.unitcoverter.Tools.Notes;

import database.NotesDbHelper;

import androidx.appcompat.app.ActionBar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.i2hammad.admanagekit.admob.NativeBannerSmall;
import com.aldenex.unitcoverter.R;

import adapters.NotesAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Notes_Activity extends AppCompatActivity {
    public ActionBar actionBar ;
    public ListView notesList;
    public NotesDbHelper dbHelper;
    /**
     * Holds exactly what getAllNotes returned; the adapter receives this same list.
     */
    public ArrayList notes ;


    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.f_notes);

        actionBar = getSupportActionBar ();
        actionBar.setDisplayHomeAsUpEnabled (true);
        actionBar.setTitle (R.string.menu_notes);

        NativeBannerSmall nativeBannerSmall = findViewById(R.id.nativeAdSmall);
        nativeBannerSmall.a(this);

        //-- Get all notes from database --------------------------------------------------------
        dbHelper = new NotesDbHelper (this);

        //-- notesList init ---------------------------------------------------------------------
        notesList = findViewById (R.id.lv_notes);

        // The read happens once here; later changes to the table are not reflected until the
        // activity is created again.
        notes = dbHelper.getAllNotes ();
        // Create the adapter to convert the array to views

        NotesAdapter notesAdapter = new NotesAdapter (R.layout.notes_list_row , this, notes);
        notesAdapter.notes = notes;
        notesAdapter.context = this;

        notesList.setAdapter(notesAdapter);

    }


    @Override
    public final void onBackPressed () {
        finish ();
    }


    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        if (item.getItemId () == android.R.id.home) {
            finish ();
        }
        return super.onOptionsItemSelected (item);
    }


    public void fab_add_note (View view) {
        // Finishing first removes the list from the back stack, and Add_Note_Activity starts it
        // again when it closes.
        finish ();
        startActivity (new Intent (this , Add_Note_Activity.class));
    }
}
