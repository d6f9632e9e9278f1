/*
 * Shows a CalendarView and registers this activity as its date listener. Each day the user picks
 * is written to date_text in year-month-day form.
 */
package com.aldenex.unitcoverter.Tools;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * A month calendar; the day picked on it is shown under it.
 */
public class Calendar_Activity extends AppCompatActivity implements CalendarView.OnDateChangeListener {

	/**
	 * Assigned in onCreate before the listener is attached, so the callback never finds it null.
	 */
	public TextView dateText;

	/**
	 * Month is 0-based, as CalendarView gives it, so 15 January 2024 shows "Date : 2024-01-15".
	 */
	@Override
	public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
		// Padding to four and two digits keeps the text fixed-width, so 5 March 987 reads
		// 0987-03-05.
		this.dateText.setText(String.format("Date : %04d-%02d-%02d", year, month + 1, dayOfMonth));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calendar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.calendar);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		this.dateText = findViewById(R.id.date_text);
		CalendarView calendarView = findViewById(R.id.calendar_view);
		// Only user picks fire this listener, so date_text keeps its layout text until the first
		// day is chosen.
		calendarView.setOnDateChangeListener(this);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
