/*
 * Click handler that opens the device's system settings from the activity it was built with.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Main2Activity's settings button: opens the system settings.
 */
class SettingsClickListener implements View.OnClickListener {
	final Activity activity;

	SettingsClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent carries only the settings action, with no data or extras.
		activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
	}
}
