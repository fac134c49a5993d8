package com.ralteto.wordmaze;

import android.app.Activity;
import android.view.View;

/**
 * Main2Activity's button that opens the help page, as the home screen's item 4 does.
 */
class HelpClickListener implements View.OnClickListener {
	final Activity activity;

	HelpClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomePageActivity.openMenuItem(activity, 4);
	}
}
