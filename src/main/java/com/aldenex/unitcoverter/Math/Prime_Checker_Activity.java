/*
 * Tells whether an entered whole number is prime by trial division. onCreate sets the layout, the
 * up arrow and the title, and passes this activity to the banner view. bu_calculate parses the
 * field, tests divisors from 2 up to n/2 and writes a sentence with the verdict, or shows a toast
 * on a parse failure.
 */
package com.aldenex.unitcoverter.Math;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Prime_Checker_Activity extends AppCompatActivity {

    public ActionBar actionBar;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, then super handles the item.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_checker);

        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.primeChecker);


        NativeBannerMedium nativeBannerMedium = findViewById(R.id.nativeLarge);

        nativeBannerMedium.a(this);
    }

    public void bu_calculate(View view)
    {
        EditText arg = this.findViewById(R.id.arg);
        TextView result = this.findViewById(R.id.result);

        try {
            int n = Integer.parseInt(arg.getText().toString());
            // numbers below 2 are not prime
            boolean flag = n < 2;
            // Example: for 9, n/2 is 4 and 3 divides it, so it is not prime. For 7, neither 2 nor
            // 3 divides it, so it is prime. For 2 and 3 the loop body never runs. A prime near the
            // int limit takes about a billion iterations.
            for(int i=2; i<=n/2; i++){
                if(n%i==0){
                    flag=true;
                    break;
                }
            }
            if(flag==false)
                result.setText(n+" is a Prime Number");
            else
                result.setText(n+" is not a Prime Number");
        }
        catch (Exception e)
        {
            Toast.makeText(this, "One or more fields are empty", Toast.LENGTH_SHORT).show();
        }
    }
}
