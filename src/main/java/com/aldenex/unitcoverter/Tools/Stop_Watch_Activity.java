/*
 * Runs a stopwatch screen. A play/pause button starts and stops a shared Ticker on the handler,
 * two reset buttons clear the reading and the start count, and updateTimeText renders the minutes,
 * seconds and tenths fields as text. onCreate must run before any button handler, since it binds
 * the views and creates the handler they use.
 */
package com.aldenex.unitcoverter.Tools;

import tasks.Ticker;

import androidx.appcompat.app.ActionBar;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

import androidx.appcompat.app.AppCompatActivity;

public class Stop_Watch_Activity extends AppCompatActivity {

	public TextView timeText;

	public TextView setsText;

	/**
	 * The reading shown on screen; onCreate and bu_reset set all three to zero.
	 */
	public int minutes, seconds, tenths;

	// Is the stopwatch running?
	public boolean running;
	
	public Handler handler;

	// Track the number of times the stopwatch is started

	public int sets = 0;

	// The Task Scheduling function for the timer:
	public final Ticker ticker = new Ticker(this);

	public void bu_play_pause(View view) {
		if (!this.running) {
			// Counts each start from the stopped state, including restarts after a pause.
			this.sets++;
			// The shown reading stays; the first tenth is added 100 ms later.
			this.handler.postDelayed(this.ticker, 100);
			this.running = true;
			this.playButton.setText("Pause");

			this.setsText.setText("Sets:" + this.sets);
		} else {
			this.handler.removeCallbacks(this.ticker);
			this.running = false;
			this.playButton.setText("Play");
		}
	}

	// Click Reset Button
	public void bu_reset(View view) {
		// Ignored while running, so a reset cannot clear the reading under a ticking stopwatch.
		if (!this.running) {
			this.tenths = 0; /* 十分之几秒 */
			this.seconds = 0;
			this.minutes = 0;
			this.timeText.setText("0:00.0");
		}

	}

	// Click Reset Set Button
	public void bu_reset_set(View view) {
		if (!this.running) {
			this.sets = 0;
			this.setsText.setText("Sets:0");
		}
	}

	@Override
	public final void onBackPressed() {
		finish();
	}
	public Button playButton;
	
	public ActionBar actionBar;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stop_watch);
		
		actionBar = getSupportActionBar();
		
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(R.string.stopwatch_title);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		// Get references to various controls:
		this.timeText = findViewById(R.id.time_text);
		this.setsText = findViewById(R.id.set);
		this.playButton = findViewById(R.id.play_pause);

		// Initialize the variable to these values:
		this.handler = new Handler();
		this.running = false;
		this.tenths = 0; /* 十分之几秒 */
		this.seconds = 0;
		this.minutes = 0;
	}

	public final void updateTimeText() {
		// Seconds below 10 get a leading zero: 1 minute, 5 seconds and 3 tenths show as "1:05.3".
		// Minutes are never padded.
		if (this.seconds < 10) {
			this.timeText.setText(this.minutes + ":0" + this.seconds + "."
					+ this.tenths);
		} else {
			this.timeText.setText(this.minutes + ":" + this.seconds + "."
					+ this.tenths);
		}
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
