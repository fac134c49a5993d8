package com.ralteto.wordmaze.game;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishOnClickListener implements
		android.content.DialogInterface.OnClickListener {
	//When the user close opened dialog, the game is finished according to condition
	final boolean finishOnClick;
	final Activity activity;

	FinishOnClickListener(boolean finish, Activity activity) {
		this.finishOnClick = finish;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// When false, the click only closes the dialog, which AlertDialog buttons do on their own.
		if (finishOnClick)
			activity.finish();
	}
}
