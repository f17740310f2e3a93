/*
 * Runs the exit screen's app fetch off the main thread and returns the result through the
 * activity's handler. doInBackground calls fetchApps, puts every fetched app into randomApps in
 * random order, and sends message 1. Any exception sends 99 instead. onPostExecute adds nothing to
 * the base class.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadAppsTask extends AsyncTask {
	final Shining_Exit_Activity activity;
	LoadAppsTask(Shining_Exit_Activity activity)
	{
		super();
		this.activity = activity;
		
	}
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	protected Void loadApps(Void[] arg0) {
		try {
			activity.fetchApps();

			if(activity.apps.size() > 0)
			{
				Random randomGenerator = new Random();
				activity.randomApps = new ArrayList(activity.apps.size());
				activity.shuffledIndices = new ArrayList(activity.apps.size());

				// takes every app once, in random order
				int i = 0;
				// Draws indices and skips repeats until each index is taken once. For 3 apps, the
				// draws 2, 2, 0, 1 give apps 2, 0, 1, with the second 2 discarded.
				while (i < activity.apps.size())
				{
					int randomindex = randomGenerator.nextInt(activity.apps.size());

					if (activity.shuffledIndices.contains(randomindex))
					{
						continue;
					}
					activity.shuffledIndices.add(randomindex);
					AppInfo app = (AppInfo)activity.apps.get(randomindex);
					activity.randomApps.add(app);
					i++;
				}
			}

			activity.handler.sendMessage(activity.handler.obtainMessage(1));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}

		return null;
	}

	protected void finishLoading(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadApps((Void[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishLoading((Void) result);
	}
}
