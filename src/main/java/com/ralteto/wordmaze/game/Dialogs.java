/*
 * Builds the two alert dialogs the game shows. The tip dialog appears only while GameSettings' tip
 * flag is false; its checkbox writes the flag back through TipCheckListener, and its close button
 * only dismisses. The internet dialog cannot be cancelled, and its close button goes through
 * FinishOnClickListener, which ends the activity only when finishOnClick is true.
 */
package com.ralteto.wordmaze.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralteto.wordmaze.R;

public class Dialogs {
	//Dialog to indicate short information to users about the uses of the game
	//it uses game settings to express opened to determine whether show it
	
	public static void showTipDialog(Activity activity) {
		boolean opened = GameSettings.getInstance().isTipOpened();
		if (!opened) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			View view = activity.getLayoutInflater().inflate(
					R.layout.tip_layout, null);
			builder.setView(view);
			builder.setPositiveButton(R.string.close,new NoOpClickListener());		
			AlertDialog dialog = builder.create();
			dialog.setTitle(activity.getString(R.string.ipucuTitle));
			// The tip text and checkbox are looked up on the dialog only after show().
			dialog.show();		
			TextView tipText = (TextView)dialog.findViewById(R.id.tipTextView);
			tipText.setText(Html.fromHtml(activity.getString(R.string.oyunAciklama)));						
			// A scrolling movement method lets the long HTML text scroll inside the TextView.
			tipText.setMovementMethod(new ScrollingMovementMethod());
			
			CheckBox showTipAgain = (CheckBox)dialog.findViewById(R.id.showTipAgain);
			// opened is always false inside this branch, so the box starts unchecked; checking it
			// sets the flag and suppresses the dialog on later calls.
			showTipAgain.setChecked(opened);
			showTipAgain.setText(activity.getString(R.string.ipucuDontShowAgain));
			showTipAgain.setOnCheckedChangeListener(new TipCheckListener());			
		}
	}

	public static void showInternetDialog(Activity activity, boolean finishOnClick) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

		// setCancelable(false) blocks dismissal by back or outside touch, so the positive button
		// is the only exit.
		builder.setView(
				activity.getLayoutInflater().inflate(R.layout.internet_dialog,
						null)).setCancelable(false)
				.setPositiveButton(R.string.close,
					new FinishOnClickListener(finishOnClick, activity));

		// Here we set custom view to build custom dialog title
		TextView dialogHeader = new TextView(activity);
		dialogHeader.setText(activity.getString(R.string.internetGerekliMesajTitle));
		dialogHeader.setBackgroundColor(Color.CYAN);
		dialogHeader.setPadding(10, 10, 10, 10);
		dialogHeader.setGravity(Gravity.CENTER);
		dialogHeader.setTextColor(Color.BLACK);
		dialogHeader.setTextSize(20);
		builder.setCustomTitle(dialogHeader);

		builder.create().show();

	}

}
