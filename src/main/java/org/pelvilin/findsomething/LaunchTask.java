/*
 * Launch-screen task whose background step does nothing; when it completes, onPostExecute on the
 * UI thread starts FindSomething and finishes LauchActivity.
 */
package org.pelvilin.findsomething;

import android.content.Intent;
import android.os.AsyncTask;

class LaunchTask extends AsyncTask {

	final LauchActivity activity;

	LaunchTask(LauchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return null;
	};

	@Override
	protected void onPostExecute(Object result) {
		Intent intent = new Intent();
		intent.setClass(this.activity, FindSomething.class);
		this.activity.startActivity(intent);
		// Finishing after startActivity removes the launch screen, so back does not return to it.
		this.activity.finish();
	};
}
