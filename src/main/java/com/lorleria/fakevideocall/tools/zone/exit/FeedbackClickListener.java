package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Feedback link of the thank-you dialog shown when back is pressed with no ad ready: opens this
 * app's Play Store page.
 */
class FeedbackClickListener implements View.OnClickListener
{
	final Shining_Exit_Activity activity;
	FeedbackClickListener (Shining_Exit_Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		try
		{
			// Uses this app's own package name, so the page opened is that of the installed
			// package.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + activity.getPackageName())));
		} catch (ActivityNotFoundException anfe)
		{
			Toast.makeText(activity, "You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}
}
