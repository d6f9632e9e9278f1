/*
 * Builds a three-column reference table of numbers with their English and Roman forms, entirely in
 * code. onCreate adds a bold header row to the table_board TableLayout, fills numberEntries with
 * thirty triples through NavigationUtils.addEntry, and then adds one row per entry in list order.
 * createRowParams supplies a fresh layout-params object for every row and cell, while createCell
 * and createHeaderCell style the body and header text views.
 */
package com.aldenex.unitcoverter.Math;

import model.TripleStringHolder;

import androidx.appcompat.app.ActionBar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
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

import util.NavigationUtils;

public class Number_Activity extends AppCompatActivity {

    /**
     * The table_board layout; the header row and the body rows all end up in this same view.
     */
    public TableLayout numberTable;
    public ActionBar actionBar;
    /**
     * Raw list whose elements are read back as TripleStringHolder; it stays null until the first
     * addEntry call in onCreate creates it.
     */
    public ArrayList numberEntries;

    /**
     * Each call builds a new instance, so no two views share one params object; 200 px is the base
     * width, and a weight of 1 splits any extra row width evenly among the cells.
     */
    public static TableRow.LayoutParams createRowParams() {
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 1 px margin on every side separates neighbouring cells.
        layoutParams.setMargins(1, 1, 1, 1);
        layoutParams.weight = 1.0f;
        return layoutParams;
    }

    @Override
    public final void onBackPressed() {
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_number_table);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayHomeAsUpEnabled(true);
        this.actionBar.setTitle(R.string.numbers);
        ((NativeBannerMedium)this.findViewById(R.id.native_ad_view)).a(this);
        this.numberTable = this.findViewById(R.id.table_board);
        // The same view as numberTable; the header is added through this local before the loop
        // appends the body rows, so it sits on top.
        final TableLayout numberTable = this.findViewById(R.id.table_board);
        final TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(createRowParams());
        tableRow.addView(createHeaderCell("Number"));
        tableRow.addView(createHeaderCell("English"));
        tableRow.addView(createHeaderCell("Roman"));
        tableRow.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        final TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // leftMargin is set again below, so the final margins are 38 left, 0 top, 30 right and 0
        // bottom.
        layoutParams.setMargins(0, 0, 30, 0);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.leftMargin = 38;
        numberTable.addView(tableRow, layoutParams);
        // The list is created inside this first call's argument, and the field is assigned before
        // the call runs, so every later call receives the same list.
        NavigationUtils.addEntry("1", "One", "I", this.numberEntries = new ArrayList());
        NavigationUtils.addEntry("2", "Two", "II", this.numberEntries);
        NavigationUtils.addEntry("3", "Three", "III", this.numberEntries);
        NavigationUtils.addEntry("4", "Four", "IV", this.numberEntries);
        NavigationUtils.addEntry("5", "Five", "V", this.numberEntries);
        NavigationUtils.addEntry("6", "Six", "VI", this.numberEntries);
        NavigationUtils.addEntry("7", "Seven", "VII", this.numberEntries);
        NavigationUtils.addEntry("8", "Eight", "VIII", this.numberEntries);
        NavigationUtils.addEntry("9", "Nine", "IX", this.numberEntries);
        NavigationUtils.addEntry("10", "Ten", "X", this.numberEntries);
        NavigationUtils.addEntry("11", "Eleven", "XI", this.numberEntries);
        NavigationUtils.addEntry("12", "Twelve", "XII", this.numberEntries);
        NavigationUtils.addEntry("13", "Thirteen", "XIII", this.numberEntries);
        NavigationUtils.addEntry("14", "Fourteen", "XIV", this.numberEntries);
        NavigationUtils.addEntry("15", "Fifteen", "XV", this.numberEntries);
        NavigationUtils.addEntry("16", "Sixteen", "XVI", this.numberEntries);
        NavigationUtils.addEntry("17", "Seventeen", "XVII", this.numberEntries);
        NavigationUtils.addEntry("18", "Eighteen", "XVIII", this.numberEntries);
        NavigationUtils.addEntry("19", "Nineteen", "XIX", this.numberEntries);
        NavigationUtils.addEntry("20", "Twenty", "XX", this.numberEntries);
        // After 1 to 20 the list steps by tens up to 90, then adds 100, 500 and 1000, for thirty
        // entries and thirty-one rows including the header.
        NavigationUtils.addEntry("30", "Thirty", "XXX", this.numberEntries);
        NavigationUtils.addEntry("40", "Forty", "XL", this.numberEntries);
        NavigationUtils.addEntry("50", "Fifty", "L", this.numberEntries);
        NavigationUtils.addEntry("60", "Sixty", "LX", this.numberEntries);
        NavigationUtils.addEntry("70", "Seventy", "LXX", this.numberEntries);
        NavigationUtils.addEntry("80", "Eighty", "LXXX", this.numberEntries);
        NavigationUtils.addEntry("90", "Ninety", "XC", this.numberEntries);
        NavigationUtils.addEntry("100", "Hundred", "C", this.numberEntries);
        NavigationUtils.addEntry("500", "Five Hundred", "D", this.numberEntries);
        NavigationUtils.addEntry("1000", "Thousand", "M", this.numberEntries);
        // Rows follow list order; each row takes first, third and second from the holder, in that
        // column order, under the Number, English and Roman headers.
        for (int i = 0; i < this.numberEntries.size(); ++i) {
            final TableRow tableRow2 = new TableRow(this);
            tableRow2.setLayoutParams(createRowParams());
            tableRow2.addView(createCell(((TripleStringHolder) this.numberEntries.get(i)).first));
            tableRow2.addView(createCell(((TripleStringHolder) this.numberEntries.get(i)).third));
            tableRow2.addView(createCell(((TripleStringHolder) this.numberEntries.get(i)).second));
            final TableLayout numberTable2 = this.numberTable;
            // Each row gets its own TableLayout params, with the same margins as the header row.
            final TableLayout.LayoutParams layoutParams2 = new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0, 0, 30, 0);
            layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams2.leftMargin = 38;
            numberTable2.addView(tableRow2, layoutParams2);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final TextView createCell(final String text) {
        final TextView textView = new TextView(this);
        // Every cell gets id 0; this class never looks a cell up by id.
        textView.setId(0);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(10, 18, 10, 18);
        textView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        textView.setBackgroundResource(R.drawable.cell_shape);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView.setLayoutParams(createRowParams());
        return textView;
    }

    public final TextView createHeaderCell(final String text) {
        final TextView textView = new TextView(this);
        textView.setId(0);
        // toUpperCase uses the default locale, so "Number" becomes "NUMBER", and under Turkish the
        // i in "English" becomes a dotted capital İ.
        textView.setText(text.toUpperCase());
        textView.setTextColor(Color.WHITE);
        textView.setPadding(30, 20, 30, 20);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD), Typeface.BOLD);
        textView.setBackgroundColor(R.drawable.header_cell_shape);
        // Called last, so this drawable is the background the header keeps.
        textView.setBackgroundResource(R.drawable.header_cell_shape);
        textView.setLayoutParams(createRowParams());
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        return textView;
    }
}
