/*
 * Handles No on the confirmation from AppClickListener: it dismisses that dialog and takes no
 * other action.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener 
{
	final AppClickListener parentListener;
	CancelDialogListener (AppClickListener parentListener)
	{
		this.parentListener=parentListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}
}
