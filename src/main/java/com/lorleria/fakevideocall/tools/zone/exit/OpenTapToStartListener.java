/*
 * Handles the close icon on the exit screen: it starts TapToStart, then finishes the exit activity
 * so that it leaves the back stack.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.Intent;
import android.view.View;

import com.lorleria.fakevideocall.tools.zone.TapToStart;

class OpenTapToStartListener implements View.OnClickListener
{
	final Shining_Exit_Activity activity;
	OpenTapToStartListener (Shining_Exit_Activity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.startActivity(new Intent(activity, TapToStart.class));		
		activity.finish();
	}
}
