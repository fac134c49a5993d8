/*
 * Saves the tip checkbox state as the tip flag, so a checked box hides future tips.
 */
package com.ralteto.wordmaze.game;

import android.widget.CompoundButton;

final class TipCheckListener implements CompoundButton.OnCheckedChangeListener {
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		GameSettings.getInstance().setTipOpened(isChecked);
	}
}
