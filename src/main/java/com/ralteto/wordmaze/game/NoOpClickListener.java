/*
 * Dialog button listener that does nothing, so clicking only dismisses.
 */
package com.ralteto.wordmaze.game;

import android.content.DialogInterface;

final class NoOpClickListener implements
		android.content.DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Do nothing!		
	}
}
