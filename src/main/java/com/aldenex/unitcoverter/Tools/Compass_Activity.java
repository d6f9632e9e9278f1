/*
 * Reads the accelerometer and the magnetometer, keeps the latest sample of each and, once both
 * exist, derives the azimuth through a rotation matrix. The azimuth is shown as whole degrees plus
 * one of eight compass points. Listeners are registered in onResume only when both sensors exist
 * and are removed in onPause. When either sensor is missing, onCreate shows a dialog instead.
 */
package com.aldenex.unitcoverter.Tools;

import app.ui.DialogClickListener;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * Shows the heading in degrees and its direction from the accelerometer and magnetic-field
 * sensors. Without either sensor a dialog says so and its button closes the screen.
 */
public class Compass_Activity extends AppCompatActivity implements SensorEventListener {

	/**
	 * Eight 45° sectors, clockwise from north; the index is computed in onSensorChanged.
	 */
	public static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

	public SensorManager sensorManager;

	public Sensor accelerometer, magnetometer;

	/**
	 * Latest readings, each null until its sensor first reports. A heading needs both.
	 */
	public float[] gravity, geomagnetic;

	public TextView headingText;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_compass);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.compass);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		this.headingText = findViewById(R.id.heading_text);
		this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		this.magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

		if (accelerometer == null || magnetometer == null) {
			new AlertDialog.Builder(this)
					.setTitle("Compass")
					.setMessage("This device has no compass sensor.")
					.setPositiveButton("OK", new DialogClickListener(1, this))
					.show();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Same check as in onCreate, so a device lacking a sensor never registers, and
		// onSensorChanged never runs there.
		if (accelerometer != null && magnetometer != null) {
			sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
			sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes this listener from every sensor; it is also harmless when nothing was
		// registered.
		sensorManager.unregisterListener(this);
	}

	/**
	 * Once both sensors have reported, the azimuth of the rotation matrix is the heading from
	 * magnetic north, e.g. 90° E. Each direction covers 45°, centred on its heading.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// The event's values array may be reused by the system for later events, so a copy is
			// kept rather than the reference.
			this.gravity = event.values.clone();
		} else {
			this.geomagnetic = event.values.clone();
		}
		float[] rotation = new float[9];
		// getRotationMatrix returns false when the readings give no usable matrix, such as in free
		// fall; that sample is skipped.
		if (gravity != null && geomagnetic != null
				&& SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
			float[] orientation = new float[3];
			SensorManager.getOrientation(rotation, orientation);
			// The azimuth lies between −180° and 180°. Adding 360 and taking the remainder maps
			// −90 to 270 and leaves 90 as 90.
			int degrees = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
			// Adding 22 centres each sector: 22° gives 44/45 = 0 (N), 23° gives 1 (NE), and 338°
			// gives 360/45 = 8, which % 8 wraps to N.
			this.headingText.setText(degrees + "° " + DIRECTIONS[((degrees + 22) / 45) % 8]);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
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
