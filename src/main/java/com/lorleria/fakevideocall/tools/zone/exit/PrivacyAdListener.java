/*
 * Finishes the privacy policy screen once its interstitial closes, so back with a loaded ad shows
 * the ad and then leaves the screen.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import com.google.android.gms.ads.AdListener;

class PrivacyAdListener extends AdListener
{
	final Shining_Privacy_Policy activity;
	PrivacyAdListener (Shining_Privacy_Policy activity)
	{
		super();
		this.activity=activity;
	}
	
	@Override
	public void onAdLoaded() {
	}
	@Override
	public void onAdFailedToLoad(int arg0)
	{
		
	}
	@Override
	public void onAdClosed() 
	{
		activity.finish();
	}
}
