/*
 * Fetches the app list and picks up to four distinct random entries off the main thread, storing
 * them in TapToStart's randomApps and pickedIndices. The outcome is reported through the
 * activity's handler: message 0 after picking, and 99 if anything threw. The main thread reads the
 * picks only when that message arrives.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.os.AsyncTask;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;

import java.util.ArrayList;
import java.util.Random;

class RandomPickTask extends AsyncTask<Void, Void, Void> {

    final TapToStart activity;

    RandomPickTask(TapToStart activity) {
        this.activity = activity;
    }

    protected Void pickRandomApps(Void... params) {

        try {
            activity.fetchAppList();

            int maxApps = 4;
            if (activity.allApps.size() > 0) {
                Random random = new Random();
                int index;
                activity.randomApps = new ArrayList(maxApps);
                activity.pickedIndices = new ArrayList<Integer>(maxApps);

                // picks distinct random apps, never more than the list holds
                for (int count = 0; count < maxApps && count < activity.allApps.size(); /* nothing */ ) {
                    // Duplicate draws are redrawn: with ten apps, draws 7, 3, 7, 1, 5 keep 7, 3, 1
                    // and 5. With two apps, the loop stops once both are picked.
                    index = random.nextInt(activity.allApps.size());
                    if (!activity.pickedIndices.contains(index)) {
                        activity.pickedIndices.add(index);
                        AppInfo randomApp = (AppInfo) activity.allApps.get(index);
                        activity.randomApps.add(randomApp);
                        count++;
                    } else {
                        continue;
                    }
                }
            }
            // Sent even when the app list was empty, in which case randomApps is left as it was.
            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
        }
        return null;
    }

    protected void showResult(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return pickRandomApps(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }
}
