/*
 * Reads the last sticky battery broadcast once in onCreate and turns its extras into six lines of
 * text. Level is scaled to a percentage. Status, health and plug codes are mapped to words through
 * switches with an "Unknown" or "Unplugged" default. Temperature is shown in °C, so a reading of
 * 312 displays as 31.2 °C. A null broadcast stops early with a fallback message.
 */
package com.aldenex.unitcoverter.Tools;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * Shows level, status, health, plug, temperature and voltage from the sticky
 * ACTION_BATTERY_CHANGED broadcast, read when the screen opens.
 */
public class Battery_Status_Activity extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_battery_status);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.battery_status);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		// A null receiver only returns the last sticky broadcast; nothing is registered.
		Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// Looked up before the null check, so both the fallback and the full report go to the same
		// view.
		TextView info = findViewById(R.id.battery_info);
		// A phone always holds this broadcast; a host without a battery sends none.
		if (battery == null) {
			info.setText("No battery information");
			return;
		}
		// Multiplying before dividing keeps integer division from truncating to 0: level 37 on
		// scale 50 gives 3700 / 50 = 74. A missing scale defaults to 100, which leaves the raw
		// level as the percentage.
		int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
				/ battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

		String status;
		// Codes not listed, including the default 0 used when the extra is missing, read
		// "Unknown".
		switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
			case BatteryManager.BATTERY_STATUS_CHARGING: status = "Charging"; break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING: status = "Discharging"; break;
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING: status = "Not charging"; break;
			case BatteryManager.BATTERY_STATUS_FULL: status = "Full"; break;
			default: status = "Unknown";
		}
		String health;
		// Health codes without a case here, and a missing extra, fall to "Unknown".
		switch (battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
			case BatteryManager.BATTERY_HEALTH_GOOD: health = "Good"; break;
			case BatteryManager.BATTERY_HEALTH_OVERHEAT: health = "Overheat"; break;
			case BatteryManager.BATTERY_HEALTH_DEAD: health = "Dead"; break;
			case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE: health = "Over voltage"; break;
			case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE: health = "Failure"; break;
			case BatteryManager.BATTERY_HEALTH_COLD: health = "Cold"; break;
			default: health = "Unknown";
		}
		String plug;
		// The extra is 0 when running on battery, and any plug code not matched below also reads
		// "Unplugged".
		switch (battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
			case BatteryManager.BATTERY_PLUGGED_AC: plug = "AC"; break;
			case BatteryManager.BATTERY_PLUGGED_USB: plug = "USB"; break;
			case BatteryManager.BATTERY_PLUGGED_WIRELESS: plug = "Wireless"; break;
			default: plug = "Unplugged";
		}

		// Temperature comes in tenths of a degree Celsius, voltage in millivolts.
		info.setText("Level : " + level + "%"
				+ "\nStatus : " + status
				+ "\nHealth : " + health
				+ "\nPlug : " + plug
				+ "\nTemperature : " + battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0 + " °C"
				+ "\nVoltage : " + battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV");
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// The home case has no break, but it is the last case, so nothing falls through; super
		// still runs after finish.
		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
