/*
 * Collects a title and body from two text inputs and stores them as a new row in the Notes table,
 * stamped with the current time as formatted text. onCreate sets up the action bar and looks up
 * both inputs, which bu_save reads later; bu_save takes a View, which fits its use as a click
 * handler. Back, the up arrow and a save each finish this screen and start Notes_Activity again.
 */
package com.aldenex.unitcoverter.Tools.Notes;

import database.NotesDbHelper;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Add_Note_Activity extends AppCompatActivity {
    public ActionBar actionBar ;
    public TextInputEditText titleInput,contentInput;


    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.f_notes_add);

        actionBar = getSupportActionBar ();
        // Enabling the up arrow makes its tap arrive in onOptionsItemSelected as
        // android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled (true);
        actionBar.setTitle (R.string.add_note);

        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeAd);
        nativeBannerMedium.a(this);

        titleInput = findViewById (R.id.ti_title);
        contentInput = findViewById (R.id.ti_content);

    }


    @Override
    public final void onBackPressed () {
        // Notes_Activity finishes itself before opening this screen, so it must be started again
        // here for the user to return to the list.
        finish ();
        startActivity (new Intent (this , Notes_Activity.class));
    }


    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        // Only the up arrow is handled here; any other item falls through to super, and super's
        // result is returned in both cases.
        if (item.getItemId () == android.R.id.home) {
            finish ();
            startActivity (new Intent (this , Notes_Activity.class));
        }
        return super.onOptionsItemSelected (item);
    }


    public void bu_save (View view) {
        NotesDbHelper dbHelper = new NotesDbHelper (this);

        // Empty inputs are not rejected, so a note with an empty title or body is still inserted.
        String title = titleInput.getText().toString();
        String content = contentInput.getText().toString();
        Calendar cal = Calendar.getInstance ();
        // Pattern gives a two-digit day, month and year, then the hour on a 12-hour clock, the
        // minutes and the AM/PM marker, so 14:07 is written as "02:07 PM".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy hh:mm aa");
        String timeDate = sdf.format (cal.getTime ());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues cv = new ContentValues();

        // Column names must match the ones Edit_Note_Activity uses to update and delete rows in
        // the same table.
        cv.put("Title", title);
        cv.put("Content",content);
        cv.put("TimeDate",timeDate);

        db.insert("Notes", null,cv);
        dbHelper.close();


        // Finishing before starting the list keeps this form off the back stack, so back from the
        // list does not return to it.
        finish ();
        startActivity (new Intent (this , Notes_Activity.class));

    }
}
