/*
 * Reacts to the exit screen's interstitial ad. Once the ad closes, it builds the same thank-you
 * dialog that onBackPressed shows when no ad is ready, and stores it in activity.exitDialog.
 * DismissClickListener dismisses that field, so the field is set before the dialog's buttons can
 * be pressed.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lorleria.fakevideocall.tools.zone.R;

/**
 * Interstitial listener for the exit screen; onAdClosed() runs when the ad closes and builds
 * the thank-you dialog.
 */
class ExitAdListener extends AdListener
{
	final Shining_Exit_Activity activity;
	ExitAdListener (Shining_Exit_Activity activity)
	{
		super();
		this.activity=activity;
	}
	
	@Override
	public void onAdClosed() 
	{
		// Shows the thank-you dialog.
		
		activity.exitDialog = new Dialog(activity);
		activity.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.exitDialog.setContentView(R.layout.shining_thanks_dialog);
		// The dialog is not cancelable, so back and outside taps leave it open; only the
		// exit_dialog view closes it, through DismissClickListener, which also finishes the
		// activity.
		activity.exitDialog.setCancelable(false);
		AdView adView = activity.exitDialog
				.findViewById(R.id.google_ad_banner);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		TextView exitMsg = activity.exitDialog.findViewById(R.id.exit_msg);
		exitMsg.setText("For using " + activity.getString(R.string.app_name));
		TextView playstorelink = activity.exitDialog
				.findViewById(R.id.send_feedback);
		// send_feedback opens this app's own Play Store page.
		playstorelink.setOnClickListener(new PlayStoreClickListener(this));
		TextView cancel = activity.exitDialog.findViewById(R.id.exit_dialog);
		cancel.setOnClickListener(new DismissClickListener(this));
		activity.exitDialog.show();
	}
	
	@Override
	public void onAdLoaded() {
	}
	/**
	 * A failed load leaves isLoaded false, so back builds the dialog directly instead.
	 */
	@Override
	public void onAdFailedToLoad(int arg0) {
		
	}
}
