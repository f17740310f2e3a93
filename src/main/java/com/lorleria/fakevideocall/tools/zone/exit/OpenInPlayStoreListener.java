package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Yes on the question dialog: opens the tapped app's Play Store page.
 */
class OpenInPlayStoreListener implements DialogInterface.OnClickListener
{
	final AppClickListener clickListener;
	private final int position;
	OpenInPlayStoreListener (AppClickListener clickListener,int position)
	{
		this.clickListener=clickListener;
		this.position=position;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		Shining_Exit_Activity activity = clickListener.adapter.activity;
		try
		{
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + ((AppInfo)clickListener.adapter.apps.get(position)).getPackageName())));
		} catch (ActivityNotFoundException anfe)
		{
			// Reached when no installed app handles market: links; the user gets a toast instead.
			Toast.makeText(activity, "You don't have Google Play installed",
					Toast.LENGTH_LONG).show();
		}
	}
}
