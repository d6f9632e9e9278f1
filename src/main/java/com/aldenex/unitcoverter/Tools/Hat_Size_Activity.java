/*
 * Builds the hat size table in code. A header row comes first, then thirteen body rows from a flat
 * array read four strings at a time into QuadStringHolderC entries. addRow styles every cell the
 * same way, apart from the header-only bold, upper case and background.
 */
package com.aldenex.unitcoverter.Tools;

import model.QuadStringHolderC;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import java.util.ArrayList;

/**
 * Hat size chart: US, UK and EU sizes and the head circumference in inches (the EU size is the
 * circumference in cm).
 */
public class Hat_Size_Activity extends AppCompatActivity {

	/**
	 * Adds one row in the Ring_Size style: header cells bold and upper-cased on header_cell_shape,
	 * body cells on cell_shape, all white, centred and sharing the spare width equally.
	 */
	public static void addRow(TableLayout table, boolean header, String... cells) {
		// Every cell and row takes its Context from the table, so addRow needs no activity
		// reference and can stay static.
		TableRow row = new TableRow(table.getContext());
		for (String content : cells) {
			TextView cell = new TextView(table.getContext());
			// Upper-casing only changes header cells whose text has letters; numbers pass through
			// unchanged.
			cell.setText(header ? content.toUpperCase() : content);
			cell.setTextColor(Color.WHITE);
			cell.setPadding(10, 18, 10, 18);
			cell.setTypeface(Typeface.DEFAULT, header ? Typeface.BOLD : Typeface.NORMAL);
			cell.setBackgroundResource(header ? R.drawable.header_cell_shape : R.drawable.cell_shape);
			cell.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
			// Each cell asks for 200 px, and weight 1 splits any remaining width equally among the
			// cells.
			TableRow.LayoutParams param = new TableRow.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
			param.setMargins(1, 1, 1, 1);
			param.weight = 1.0F;
			row.addView(cell, param);
		}
		TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The 30 px right margin applies to whole rows, not to cells.
		params.setMargins(0, 0, 30, 0);
		table.addView(row, params);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hat_size);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.hat_size);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		TableLayout tableLayout = findViewById(R.id.tableBoard);
		// The header carries four labels, matching the four cells of each body row.
		addRow(tableLayout, true, "US", "UK", "EU", "Inch");

		// Four strings a row, from US 6 1/2 up to US 8.
		String[] sizes = {
				"6 1/2", "6 3/8", "52", "20 1/2",
				"6 5/8", "6 1/2", "53", "20 7/8",
				"6 3/4", "6 5/8", "54", "21 1/4",
				"6 7/8", "6 3/4", "55", "21 5/8",
				"7", "6 7/8", "56", "22",
				"7 1/8", "7", "57", "22 3/8",
				"7 1/4", "7 1/8", "58", "22 3/4",
				"7 3/8", "7 1/4", "59", "23 1/8",
				"7 1/2", "7 3/8", "60", "23 1/2",
				"7 5/8", "7 1/2", "61", "24",
				"7 3/4", "7 5/8", "62", "24 3/8",
				"7 7/8", "7 3/4", "63", "24 3/4",
				"8", "7 7/8", "64", "25 1/8"
		};
		// The array is read in steps of four, so its length must be a multiple of 4, or sizes[i +
		// 3] throws. Here 52 strings give 13 rows.
		ArrayList<QuadStringHolderC> entries = new ArrayList<>();
		for (int i = 0; i < sizes.length; i += 4) {
			QuadStringHolderC model = new QuadStringHolderC();
			model.first = sizes[i];
			model.second = sizes[i + 1];
			model.third = sizes[i + 2];
			model.fourth = sizes[i + 3];
			entries.add(model);
		}

		// Rows are added in array order, so the table runs from the smallest size to the largest.
		for (int i = 0; i < entries.size(); i++) {
			QuadStringHolderC model = entries.get(i);
			addRow(tableLayout, false, model.first, model.second, model.third, model.fourth);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// Like the other tool screens, the up button finishes the activity, and super still runs.
		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
