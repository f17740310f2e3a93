/*
 * Receives LoadAppsTask's result on the main thread, where the activity builds it. A what of 1
 * shows the shuffled apps if any exist; other codes, such as 99, are ignored.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
	final Shining_Exit_Activity activity;

	ExitHandler ( Shining_Exit_Activity activity) {
		super ();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(activity.randomApps.size() > 0)
			{
				activity.showApps(activity.randomApps);
			}

			break;
		}

	}

}
