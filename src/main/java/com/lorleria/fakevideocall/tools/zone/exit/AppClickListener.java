/*
 * Opens a Yes/No confirmation dialog for the grid app at the stored position, titled with that
 * app's name from the adapter's list. Yes goes to OpenInPlayStoreListener with the same position,
 * and No goes to CancelDialogListener.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.app.AlertDialog;
import android.view.View;

import com.lorleria.fakevideocall.tools.zone.R;

class AppClickListener implements View.OnClickListener 
{
	final AppListAdapter adapter;
	private final int position;
	AppClickListener (AppListAdapter adapter,int position)
	{
		super();
		this.adapter = adapter;
		this.position=position;
	}
	@Override
	public void onClick(View v) 
	{
		AlertDialog dialog = new AlertDialog.Builder(adapter.activity,R.style.CustomDialogTheme)
		.setTitle(((AppInfo)adapter.apps.get(position)).getName())
		.setMessage("Do you want to open "+((AppInfo)adapter.apps.get(position)).getName()+" in Google Play Store?")
		.setPositiveButton("Yes", new OpenInPlayStoreListener(this,position))
		.setNegativeButton("No", new CancelDialogListener(this)).show();
	}
}
