package com.ralteto.wordmaze.game;

import android.app.Activity;
import android.os.AsyncTask;

public class LoadTask extends AsyncTask<String, Void, Integer> {
	//Base task: subclasses do the work in runInBackground
	//and get the result in onResult

	private Activity activity;

	public LoadTask(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Returns -1 unless a subclass overrides it.
	 */
	protected Integer runInBackground(String... params) {
		return -1;
	}
	
	protected void onResult(Integer result) {
		
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Integer doInBackground(String... params) {
		// Runs off the UI thread; onPostExecute then passes the value to onResult on the UI
		// thread.
		return runInBackground(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		onResult(result);
	}
}
