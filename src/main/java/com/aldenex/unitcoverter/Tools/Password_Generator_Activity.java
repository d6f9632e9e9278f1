/*
 * Builds a random password when the generate button is tapped: it joins the character sets whose
 * boxes are ticked, reads the typed length and draws that many characters from the joined set with
 * SecureRandom. A length outside 4 to 64, no ticked set or a length that is not an integer shows a
 * toast instead, and the last password stays shown.
 */
package com.aldenex.unitcoverter.Tools;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import java.security.SecureRandom;

/**
 * Generates a random password of the typed length (4 to 64) from the ticked character sets.
 */
public class Password_Generator_Activity extends AppCompatActivity {

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow in the action bar closes the screen; the call to the superclass still runs
        // for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_generator);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.password_generator);

        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_generate(View view)
    {
        // SecureRandom gives draws fit for passwords, unlike java.util.Random.
        SecureRandom r = new SecureRandom();

        EditText length = this.findViewById(R.id.length);
        TextView result = this.findViewById(R.id.result);

        // The pool grows in tick order, so with upper case and digits ticked it holds 36
        // characters, A to Z then 0 to 9.
        String chars = "";
        if (((CheckBox) this.findViewById(R.id.upper)).isChecked()) {
            chars += "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        if (((CheckBox) this.findViewById(R.id.lower)).isChecked()) {
            chars += "abcdefghijklmnopqrstuvwxyz";
        }
        if (((CheckBox) this.findViewById(R.id.digits)).isChecked()) {
            chars += "0123456789";
        }
        if (((CheckBox) this.findViewById(R.id.symbols)).isChecked()) {
            chars += "!@#$%^&*()-_=+[]{};:,.<>?";
        }

        try {
            // An empty or non-numeric length makes parseInt throw NumberFormatException, which the
            // catch below turns into a toast.
            int mLength = Integer.parseInt(length.getText().toString());

            // The empty-pool test also keeps nextInt from getting a bound of 0, which it would
            // reject.
            if (mLength >= 4 && mLength <= 64 && !chars.isEmpty())
            {
                StringBuilder password = new StringBuilder();
                for (int i = 0; i < mLength; i++) {
                    // Each character is drawn on its own with equal odds from the pool, so repeats
                    // can occur and a ticked set may be absent from a short password.
                    password.append(chars.charAt(r.nextInt(chars.length())));
                }
                result.setText(password.toString());
            }
            else
                Toast.makeText(this, "Tick at least one set and enter a length from 4 to 64", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Reached when the length is empty or not an integer.
            Toast.makeText(this, "Enter a length from 4 to 64", Toast.LENGTH_SHORT).show();
        }
    }
}
