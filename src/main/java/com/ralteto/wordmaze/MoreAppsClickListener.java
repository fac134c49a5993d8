package com.ralteto.wordmaze;

import android.app.Activity;
import android.view.View;

/**
 * Main2Activity's button that opens the store search for our other apps, as the home screen's item 3 does.
 */
class MoreAppsClickListener implements View.OnClickListener {
	final Activity activity;

	MoreAppsClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomePageActivity.openMenuItem(activity, 3);
	}
}
