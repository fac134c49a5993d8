package com.ralteto.wordmaze;

import android.app.Activity;
import android.view.View;

/**
 * Main2Activity's button that shares the game, as the home screen's item 2 does.
 */
class ShareClickListener implements View.OnClickListener {
	final Activity activity;

	ShareClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomePageActivity.openMenuItem(activity, 2);
	}
}
