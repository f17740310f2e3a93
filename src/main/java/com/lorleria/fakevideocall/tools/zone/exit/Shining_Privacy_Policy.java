/*
 * Shows the privacy policy page in a WebView, with an interstitial ad offered on back. onCreate
 * starts loading the ad, then sets up and loads the WebView only if a network is up; otherwise it
 * shows a toast and webView stays null. Back shows the ad if it is loaded, and PrivacyAdListener
 * finishes the screen when the ad closes. With no ad ready, back finishes the screen at once.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.lorleria.fakevideocall.tools.zone.R;
import com.lorleria.fakevideocall.tools.zone.data.ServerConfig;

public class Shining_Privacy_Policy extends AppCompatActivity{
	protected WebView webView;
	private String url;
	private InterstitialAd interstitialAd;

	 private void loadInterstitial() {

	    // Create the interstitial.
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getString(R.string.interstitial));

	    // Begin loading your interstitial.
	    interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		
		// Set the AdListener.
		interstitialAd.setAdListener(new PrivacyAdListener(this));

		
	}
	
	@Override
    public void onBackPressed()
    {
        
        
        if (interstitialAd.isLoaded()) 
        {
				interstitialAd.show();
		}
        else
        {
        	finish();        	
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.shining_privacy);
		
		loadInterstitial();
		
		url = "http://www." + ServerConfig.DOMAIN_NAME + ".example/" + ServerConfig.PATH_ROOT + "/" + ServerConfig.PRIVACY_ID + "/" + ServerConfig.PRIVACY_PAGE;
		if(isNetworkAvailable()){
			webView  = findViewById(R.id.webView);
		// With a WebViewClient set, links open inside this WebView rather than in an external
		// browser.
		webView.setWebViewClient(new WebViewClient());
      	// Wide viewport together with overview mode zooms out to fit the page's width, and the
      	// zoom settings let the user enlarge it.
      	webView.getSettings().setUseWideViewPort(true);
      	webView.getSettings().setLoadWithOverviewMode(true); 
      	webView.getSettings().setSupportZoom(true);
      	webView.getSettings().setBuiltInZoomControls(true);
      	refreshWebView(webView);
		}else{
			Toast.makeText(this.getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Returns true only with an active network that is connected-or-connecting, available and
	 * connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();

		if (networkInfo != null
				&& networkInfo.isConnectedOrConnecting()
				&& connectivity.getActiveNetworkInfo().isAvailable()
				&& connectivity.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}
	
    /**
     * Loads url into the webView field; the view argument is not used.
     */
    public void refreshWebView(View view) {
	     webView.loadUrl(url);
	}
}
