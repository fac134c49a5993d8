/*
 * Activity showing a fullscreen, portrait-only page whose text is two string resources joined and
 * rendered as HTML in one TextView with clickable links; the action bar's up button closes it.
 */
package com.ralteto.wordmaze;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

public class YardimSayfasi extends AppCompatActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_FULLSCREEN hides the status bar while this window is shown.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.yardim);

		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				
		TextView helpText = (TextView)findViewById(R.id.yardimTv);
		
		Resources res = getResources();
		String text = res.getString(R.string.oyunAciklama);
		
		
		
		String yardim = res.getString(R.string.yardim);

			
		// LinkMovementMethod makes the link spans produced by Html.fromHtml respond to taps.
		helpText.setMovementMethod(LinkMovementMethod.getInstance());
		// The two strings are joined before parsing, so the markup is parsed as one document.
		helpText.setText(Html.fromHtml(text + yardim));
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
			// android.R.id.home is the up button enabled in onCreate; finish() ends this activity,
			// and other items go to the superclass.
			case android.R.id.home:
				finish();
				return true;
			
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	
}
