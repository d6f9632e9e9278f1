/*
 * Builds a static wire gauge chart as a grid of text cells. onCreate adds one header row, fills a
 * list with 43 WireSizeEntry records from 3/0 down to 40, then turns each record into a row of
 * five cells, one of which is computed from the stored inch value. createCell and createHeaderCell
 * make new views with shared styling and sizes from createLayoutParams. The up arrow and the back
 * key both finish the screen.
 */
package com.aldenex.unitcoverter.Tools;

import model.WireSizeEntry;

import androidx.appcompat.app.ActionBar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Wire_Size_Activity extends AppCompatActivity {

	/**
	 * Raw list holding only WireSizeEntry objects; the row loop casts each element back, so any
	 * other type added here would throw a ClassCastException.
	 */
	public ArrayList entries;

	/**
	 * Cells start 200 px wide with WRAP_CONTENT height and weight 1, so spare row width is shared
	 * equally among the five cells; the 1 px margins leave 2 px between neighbours.
	 */
	public static TableRow.LayoutParams createLayoutParams() {
		TableRow.LayoutParams param = new TableRow.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
		param.setMargins(1, 1, 1, 1);
		param.weight = 1.0F;
		return param;
	}

	@Override
	public final void onBackPressed() {
		finish();
	}

	public TableLayout tableLayout;
	
	/**
	 * A new TextView is made per call because a view can belong to only one parent row; addView
	 * would throw if a cell were reused.
	 */
	public final TextView createCell(String data) {
		TextView cell = new TextView(this);
		cell.setId(0);
		cell.setText(data);
		cell.setTextColor(Color.WHITE);
		cell.setPadding(10, 18, 10, 18);
		cell.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		cell.setBackgroundResource(R.drawable.cell_shape);
		cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		cell.setLayoutParams(createLayoutParams());
		return cell;
	}

	/**
	 * Same as createCell but bold, with wider padding, a header drawable and upper-cased text; the
	 * labels passed in are already upper case, so the case change shows no difference here.
	 */
	public final TextView createHeaderCell(String data) {
		TextView cell = new TextView(this);
		cell.setId(0);
		cell.setText(data.toUpperCase());
		cell.setTextColor(Color.WHITE);
		cell.setPadding(30, 20, 30, 20);
		cell.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD),
				Typeface.BOLD);
		cell.setBackgroundColor(R.drawable.header_cell_shape);
		cell.setBackgroundResource(R.drawable.header_cell_shape);
		cell.setLayoutParams(createLayoutParams());
		cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		return cell;
	}
	public ActionBar actionBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// table_cell_layout must hold both native_banner_medium and tableBoard; otherwise
		// findViewById returns null and the calls that follow throw.
		setContentView(R.layout.table_cell_layout);
		
		// getSupportActionBar returns null if the theme has no action bar, and the next line would
		// then throw a NullPointerException.
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.wire_size_title);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		// The field and the local declared next both hold the same tableBoard view. Inside
		// onCreate the local shadows the field, so the header and every data row below are added
		// through the local.
		tableLayout = findViewById(R.id.tableBoard);
		TableLayout tableLayout = findViewById(R.id.tableBoard);
		TableRow row = new TableRow(this);

		// Header order must match the cell order of each row in the loop: AWG is first, INCH
		// second, MM computed from second, KCMIL third, MM2 fourth.
		row.setLayoutParams(createLayoutParams());

		//这样就为这一行创建了一些新的单元格

		row.addView(createHeaderCell("AWG"));
		row.addView(createHeaderCell("INCH"));
		row.addView(createHeaderCell("MM"));
		row.addView(createHeaderCell("KCMIL"));
		row.addView(createHeaderCell("MM2"));

		// Rows span the full table width with a 30 px right margin; addView attaches these params
		// to the row.
		TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 30, 0);
		tableLayout.addView(row, params);
		this.entries = new ArrayList();

		// Each record stores, as strings, the values shown under AWG, INCH, KCMIL and MM2; second
		// must parse as a double, since the loop multiplies it.
		WireSizeEntry model = new WireSizeEntry();
		model.first = "3/0";
		model.second = "0.41";
		model.third = "168";
		model.fourth = "85.0";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "2/0";
		model.second = "0.365";
		model.third = "133";
		model.fourth = "67.4";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "1/0";
		model.second = "0.325";
		model.third = "106";
		model.fourth = "53.5";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "1";
		model.second = "0.289";
		model.third = "83.7";
		model.fourth = "42.4";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "2";
		model.second = "0.258";
		model.third = "66.4";
		model.fourth = "33.6";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "3";
		model.second = "0.229";
		model.third = "52.6";
		model.fourth = "26.7";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "4";
		model.second = "0.204";
		model.third = "41.7";
		model.fourth = "21.1";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "5";
		model.second = "0.182";
		model.third = "33.1";
		model.fourth = "16.8";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "6";
		model.second = "0.162";
		model.third = "26.2";
		model.fourth = "13.3";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "7";
		model.second = "0.144";
		model.third = "20.8";
		model.fourth = "10.5";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "8";
		model.second = "0.129";
		model.third = "16.5";
		model.fourth = "8.37";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "9";
		model.second = "0.114";
		model.third = "13.1";
		model.fourth = "6.63";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "10";
		model.second = "0.102";
		model.third = "10.4";
		model.fourth = "5.26";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "11";
		model.second = "0.0907";
		model.third = "8.23";
		model.fourth = "4.17";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "12";
		model.second = "0.0808";
		model.third = "6.53";
		model.fourth = "3.31";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "13";
		model.second = "0.072";
		model.third = "5.18";
		model.fourth = "2.62";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "14";
		model.second = "0.0641";
		model.third = "4.11";
		model.fourth = "2.08";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "15";
		model.second = "0.0571";
		model.third = "3.26";
		model.fourth = "1.65";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "16";
		model.second = "0.0508";
		model.third = "2.58";
		model.fourth = "1.31";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "17";
		model.second = "0.0453";
		model.third = "2.05";
		model.fourth = "1.04";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "18";
		model.second = "0.0403";
		model.third = "1.64";
		model.fourth = "0.823";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "19";
		model.second = "0.0359";
		model.third = "1.29";
		model.fourth = "0.653";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "20";
		model.second = "0.032";
		model.third = "1.02";
		model.fourth = "0.518";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "21";
		model.second = "0.0285";
		model.third = "0.810";
		model.fourth = "0.410";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "22";
		model.second = "0.0253";
		model.third = "0.642";
		model.fourth = "0.326";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "23";
		model.second = "0.0226";
		model.third = "0.509";
		model.fourth = "0.258";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "24";
		model.second = "0.0201";
		model.third = "0.404";
		model.fourth = "0.205";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "25";
		model.second = "0.0179";
		model.third = "0.320";
		model.fourth = "0.162";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "26";
		model.second = "0.0159";
		model.third = "0.254";
		model.fourth = "0.129";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "27";
		model.second = "0.0142";
		model.third = "0.201";
		model.fourth = "0.102";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "28";
		model.second = "0.0126";
		model.third = "0.160";
		model.fourth = "0.081";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "29";
		model.second = "0.0113";
		model.third = "0.127";
		model.fourth = "0.064";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "30";
		model.second = "0.01";
		model.third = "0.100";
		model.fourth = "0.051";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "31";
		model.second = "0.0089";
		model.third = "0.080";
		model.fourth = "0.040";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "32";
		model.second = "0.008";
		model.third = "0.063";
		model.fourth = "0.032";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "33";
		model.second = "0.0071";
		model.third = "0.050";
		model.fourth = "0.025";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "34";
		model.second = "0.0063";
		model.third = "0.040";
		model.fourth = "0.020";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "35";
		model.second = "0.0056";
		model.third = "0.032";
		model.fourth = "0.016";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "36";
		model.second = "0.005";
		model.third = "0.025";
		model.fourth = "0.013";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "37";
		model.second = "0.0045";
		model.third = "0.020";
		model.fourth = "0.010";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "38";
		model.second = "0.004";
		model.third = "0.016";
		model.fourth = "0.008";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "39";
		model.second = "0.0035";
		model.third = "0.012";
		model.fourth = "0.006";
		entries.add(model);

		model = new WireSizeEntry();
		model.first = "40";
		model.second = "0.0031";
		model.third = "0.010";
		model.fourth = "0.005";
		entries.add(model);

		// Adds one row per record in list order, 43 rows from 3/0 to 40, after the header row.
		int i = 0;
		while (i < entries.size())
		{
			TableRow row1 = new TableRow(this);
			row1.setLayoutParams(createLayoutParams());
			row1.addView(createCell(((WireSizeEntry) entries.get(i)).first));
			row1.addView(createCell(((WireSizeEntry) entries.get(i)).second));
			// The MM column is INCH times 25.4, rounded by %.3g to three significant digits:
			// "0.41" gives 10.414, shown as "10.4", and "0.0031" gives 0.07874, shown as "0.0787".
			// String.format uses the default locale, so some devices show a comma as the decimal
			// mark. Double.parseDouble throws NumberFormatException on a non-numeric string.
			row1.addView(createCell(String.format("%.3g", Double.parseDouble(((WireSizeEntry) entries.get(i)).second) * 25.4)));
			row1.addView(createCell(((WireSizeEntry) entries.get(i)).third));
			row1.addView(createCell(((WireSizeEntry) entries.get(i)).fourth));
			TableLayout.LayoutParams params1 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			params1.setMargins(0, 0, 30, 0);
			tableLayout.addView(row1, params1);
			i++;
		}
	}


	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// The home case has no break or return, so after finish() the call still falls through to
		// the superclass handler below; any other item goes straight there.
		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
