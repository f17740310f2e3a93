/*
 * Closes the no-ad path of the thank-you dialog: it finishes Shining_Exit_Activity, then dismisses
 * the exitDialog that onBackPressed created.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.view.View;

class ExitDialogClickListener implements View.OnClickListener 
{
	final Shining_Exit_Activity activity;
	ExitDialogClickListener (Shining_Exit_Activity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.finish();
		activity.exitDialog.dismiss();
	}
}
