/*
 * Handles OK on the no-network alert from Shining_Exit_Activity.showAlert: it finishes the exit
 * activity and dismisses the alert it was built with.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.app.AlertDialog;
import android.content.DialogInterface;

class AlertOkListener implements DialogInterface.OnClickListener
{
	final Shining_Exit_Activity activity;
	private final AlertDialog dialog;
	AlertOkListener (Shining_Exit_Activity activity,AlertDialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.finish();
		this.dialog.dismiss();
	}
}
