package com.ralteto.wordmaze;

import android.app.Activity;
import android.view.View;

/**
 * Main2Activity's button that opens the like link, as the home screen's item 1 does.
 */
class FacebookClickListener implements View.OnClickListener {
	final Activity activity;

	FacebookClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomePageActivity.openMenuItem(activity, 1);
	}
}
