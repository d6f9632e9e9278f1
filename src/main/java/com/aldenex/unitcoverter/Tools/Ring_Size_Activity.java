/*
 * Builds a static ring size chart as a grid of text cells. onCreate adds one header row, fills a
 * list with 17 RingSizeEntry records, then turns each record into a row of five cells, one of
 * which is computed from the record rather than stored. createCell and createHeaderCell make new
 * views with shared styling and sizes from createLayoutParams. The up arrow and the back key both
 * finish the screen.
 */
package com.aldenex.unitcoverter.Tools;

import model.RingSizeEntry;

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

import com.i2hammad.admanagekit.admob.NativeBannerSmall;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Ring_Size_Activity extends AppCompatActivity {

	/**
	 * Raw list holding only RingSizeEntry objects; the row loop casts each element back, so any
	 * other type added here would throw a ClassCastException when the rows are built.
	 */
	public ArrayList entries;

	/**
	 * Cell width starts at 200 px, and height is WRAP_CONTENT. Weight 1 splits any spare
	 * row width equally among cells.
	 */
	public static TableRow.LayoutParams createLayoutParams() {
		TableRow.LayoutParams param = new TableRow.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Each cell keeps 1 px on every side, so two neighbouring cells sit 2 px apart.
		param.setMargins(1, 1, 1, 1);
		param.weight = 1.0F;
		return param;
	}

	/**
	 * Holds the same tableBoard view as the local tl in onCreate, so the header added through tl
	 * and the data rows added through this field land in one table.
	 */
	public TableLayout tableLayout;

	/**
	 * A new TextView is made per call because a view can have only one parent; reusing one cell in
	 * two rows would make addView throw.
	 */
	public final TextView createCell(String content) {
		TextView textViewModel = new TextView(this);
		textViewModel.setId(0);
		textViewModel.setText(content);
		textViewModel.setTextColor(Color.WHITE);
		textViewModel.setPadding(10, 18, 10, 18);
		textViewModel.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		textViewModel.setBackgroundResource(R.drawable.cell_shape);
		textViewModel.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		textViewModel.setLayoutParams(createLayoutParams());
		return textViewModel;
	}

	/**
	 * Header cells differ from body cells in bold type, wider padding, their own drawable and
	 * upper-cased text, so "cir(mm)" shows as "CIR(MM)".
	 */
	public final TextView createHeaderCell(String content) {
		TextView localTextView = new TextView(this);
		localTextView.setId(0);
		localTextView.setText(content.toUpperCase());
		localTextView.setTextColor(Color.WHITE);
		localTextView.setPadding(30, 20, 30, 20);
		localTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
		localTextView.setBackgroundColor(R.drawable.header_cell_shape);
		localTextView.setBackgroundResource(R.drawable.header_cell_shape);
		localTextView.setLayoutParams(createLayoutParams());
		localTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		return localTextView;
	}

	@Override
	public final void onBackPressed() {
		finish();
	}
	public ActionBar actionBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// table_cell_layout must contain both native_banner_small and tableBoard, or the
		// findViewById calls below return null.
		setContentView(R.layout.table_cell_layout);
		
		// getSupportActionBar returns null when the theme supplies no action bar, and the next
		// line would then throw, so this screen needs a theme that has one.
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.ring_size_title);

		NativeBannerSmall banner = findViewById(R.id.native_banner_small);
		banner.a(this);

		tableLayout = findViewById(R.id.tableBoard);

		final TableLayout tl = findViewById(R.id.tableBoard);
		final TableRow row = new TableRow(this);

		// The header labels added next must match, in order, the five cells each data row gets in
		// the loop below: first, second, the computed IT-NL value, third, fourth.
		row.setLayoutParams(createLayoutParams());

		//for the header of the table

		row.addView(createHeaderCell("US"));
		row.addView(createHeaderCell("UK"));
		row.addView(createHeaderCell("IT-NL"));
		row.addView(createHeaderCell("cir(mm)"));
		row.addView(createHeaderCell("dia(mm)"));

		TableLayout.LayoutParams params = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 30, 0);
		tl.addView(row, params);

		entries = new ArrayList();

		// Field use per record, as read by the loop below: first is the US size, second the UK
		// size, third the circumference in mm, which must be a whole number, and fourth the
		// diameter in mm.
		RingSizeEntry model = new RingSizeEntry();
		model.first = "5";
		model.second = "J 1/2";
		model.third = "49";
		model.fourth = "15.7";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "5 1/2";
		model.second = "L";
		model.third = "51";
		model.fourth = "16.10";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "6";
		model.second = "M";
		model.third = "52";
		model.fourth = "16.51";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "6 1/2";
		model.second = "N";
		model.third = "53";
		model.fourth = "16.92";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "7";
		model.second = "O";
		model.third = "55";
		model.fourth = "17.35";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "7 1/2";
		model.second = "P";
		model.third = "56";
		model.fourth = "17.75";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "8";
		model.second = "Q";
		model.third = "57";
		model.fourth = "18.19";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "8 1/2";
		model.second = "Q 1/2";
		model.third = "58";
		model.fourth = "18.53";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "9";
		model.second = "R 1/2";
		model.third = "59";
		model.fourth = "18.89";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "9 1/2";
		model.second = "S 1/2";
		model.third = "61";
		model.fourth = "19.41";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "10";
		model.second = "T 1/2";
		model.third = "62";
		model.fourth = "19.84";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "10 1/2";
		model.second = "U 1/2";
		model.third = "63";
		model.fourth = "20.20";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "11";
		model.second = "V 1/2";
		model.third = "65";
		model.fourth = "20.68";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "11 1/2";
		model.second = "W 1/2";
		model.third = "66";
		model.fourth = "21.08";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "12";
		model.second = "Y";
		model.third = "68";
		model.fourth = "21.49";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "12 1/2";
		model.second = "Z";
		model.third = "69";
		model.fourth = "21.89";
		entries.add(model);

		model = new RingSizeEntry();
		model.first = "13";
		model.second = "Z+1";
		model.third = "70";
		model.fourth = "22.33";
		entries.add(model);

		// Adds one row per entry in list order, so the table runs from US 5 to US 13 beneath the
		// header.
		int i = 0;
		while (i < entries.size())
		{
			final TableRow contentRow = new TableRow(this);
			contentRow.setLayoutParams(createLayoutParams());
			contentRow.addView(createCell(((RingSizeEntry) entries.get(i)).first));
			contentRow.addView(createCell(((RingSizeEntry) entries.get(i)).second));
			// IT-NL is derived as circumference minus 40, so "49" gives 9 and "70" gives 30.
			// Integer.parseInt throws NumberFormatException if third is not a plain integer string
			// such as "49.5".
			contentRow.addView(createCell(String.valueOf(Integer.parseInt(((RingSizeEntry) entries.get(i)).third) - 40)));
			contentRow.addView(createCell(((RingSizeEntry) entries.get(i)).third));
			contentRow.addView(createCell(((RingSizeEntry) entries.get(i)).fourth));

			TableLayout.LayoutParams params1 = new TableLayout.LayoutParams
			(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			);
			//--setMargins(left, top, right, bottom)
			params1.setMargins(0, 0, 30, 0);
			tableLayout.addView(contentRow, params1);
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
