/*
 * Opens this app's own Play Store page, using a market: URI built from the package name. If no
 * installed activity handles that URI, startActivity throws ActivityNotFoundException and a long
 * toast is shown instead.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class PlayStoreClickListener implements View.OnClickListener 
{
	final ExitAdListener adListener;
	PlayStoreClickListener (ExitAdListener adListener)
	{
		this.adListener = adListener;
	}
	@Override
	public void onClick(View v) 
	{
		try 
    	{
    		adListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
    				.parse("market://details?id=" + adListener.activity.getPackageName())));
    	} catch (ActivityNotFoundException anfe) 
    	{
    		Toast.makeText(adListener.activity, "You don't have Google Play installed",
    				Toast.LENGTH_LONG).show();
    	} 
	}
}
