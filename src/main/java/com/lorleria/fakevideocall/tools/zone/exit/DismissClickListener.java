/*
 * Closes the exit screen from the thank-you dialog built after the interstitial: it finishes the
 * activity, then dismisses its exitDialog.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.view.View;

class DismissClickListener implements View.OnClickListener 
{
	final ExitAdListener adListener;
	DismissClickListener (ExitAdListener adListener)
	{
		this.adListener = adListener;
	}
	@Override
	public void onClick(View v) 
	{
		adListener.activity.finish();
		adListener.activity.exitDialog.dismiss();
	}
}
