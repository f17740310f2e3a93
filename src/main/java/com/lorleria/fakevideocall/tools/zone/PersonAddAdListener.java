/*
 * Interstitial callbacks for the add-person screen; load, failure and close are all ignored, and
 * the stored activity is never read.
 */
package com.lorleria.fakevideocall.tools.zone;

class PersonAddAdListener extends com.google.android.gms.ads.AdListener {

  final Person_Add_Activity activity;

  PersonAddAdListener(Person_Add_Activity personAddActivity) {
    activity = personAddActivity;
  }

  @Override
  public void onAdLoaded() {
  }

  @Override
  public void onAdFailedToLoad(int errorCode) {
  }

  @Override
  public void onAdClosed() {
  }
}
