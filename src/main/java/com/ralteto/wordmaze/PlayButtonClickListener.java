/*
 * On click, starts MainActivity from the held activity when ConnectionUtils.isConnected reports a
 * connection; without one it shows Dialogs.showInternetDialog with false and stays on the current
 * screen.
 */
package com.ralteto.wordmaze;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralteto.core.util.ConnectionUtils;
import com.ralteto.wordmaze.game.Dialogs;

class PlayButtonClickListener implements View.OnClickListener {
	final Activity activity;
	
	PlayButtonClickListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	     
	        if (ConnectionUtils.isConnected(this.activity)) {
	        
	            Intent intent = new Intent(this.activity,
						           MainActivity.class);
				this.activity.startActivity(intent);
	       
	        } else {
	            Dialogs.showInternetDialog(
					this.activity, false);
	        }
	    
	 
	}
}
