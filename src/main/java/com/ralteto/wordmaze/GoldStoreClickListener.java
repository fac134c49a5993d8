package com.ralteto.wordmaze;

import android.app.Activity;
import android.view.View;

/**
 * Main2Activity's button that opens the gold store, as the home screen's item 0 does.
 */
class GoldStoreClickListener implements View.OnClickListener {
	final Activity activity;

	GoldStoreClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		HomePageActivity.openMenuItem(activity, 0);
	}
}
