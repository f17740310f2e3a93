/*
 * Shows a full-screen grid of other apps on exit, along with an interstitial ad and a thank-you
 * dialog on back. onCreate builds the exit URL and starts loading the ad. If a network is up, it
 * runs LoadAppsTask, whose fetchApps posts this package name to that URL and parses the JSON reply
 * into apps. ExitHandler then calls showApps on the main thread to fill the grid through
 * AppListAdapter. With no network, an alert is shown whose OK finishes the activity.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorleria.fakevideocall.tools.zone.R;
import com.lorleria.fakevideocall.tools.zone.data.ServerConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Shining_Exit_Activity extends Activity 
{
	ImageView closeIcon;
	String responseJson;
	/**
	 * The handler is built during construction, so it handles LoadAppsTask's messages on the main
	 * thread.
	 */
	Handler handler = new ExitHandler(this);
	String url;
	String packageName;
	Dialog exitDialog;
	GridView appGrid;

	Context context;
	/**
	 * fetchApps fills this list on the task thread, and the same list becomes AppInfo.allApps.
	 */
	ArrayList apps = new ArrayList();
	ArrayList randomApps = new ArrayList();
	ArrayList shuffledIndices;
	ViewHolder holder;
	public InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.shining_exit);
		
		url = "http://www." + ServerConfig.DOMAIN_NAME + ".example/" + ServerConfig.PATH_ROOT + "/" + ServerConfig.EXIT_ID + "/" +ServerConfig.EXIT_PAGE;
		
		loadInterstitial();

		// This must be set before LoadAppsTask runs, because fetchApps reads the package name
		// through it.
		context  = this;

		closeIcon = findViewById(R.id.iv_cross);
		
		closeIcon.setOnClickListener(new OpenTapToStartListener(this));
		

		if (isNetworkAvailable())
		{
			new LoadAppsTask(this).execute(new Void[0]);
		}
		else
		{
			showAlert("Please Connect Internet !!!!");
		}

	}

	/**
	 * The listener's onAdClosed() builds the thank-you dialog, so closing the ad leads to the same
	 * dialog as back with no ad ready.
	 */
	private void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial));

		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		
		// Set the AdListener.
		interstitialAd.setAdListener(new ExitAdListener(this));


		
	}

	/**
	 * Runs on the task thread, where StrictMode is relaxed so that the blocking HTTP call is
	 * allowed. It sends one form field, packagename, and expects a JSON object whose data array
	 * holds AppName, PkgName and AppIcon for each app. A JSON error stops the loop and keeps the
	 * apps already added.
	 */
	final void fetchApps() {
		
		if(!url.equals(""))
		{
			DefaultHttpClient httpClient = new DefaultHttpClient();
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
			HttpPost httpPost = new HttpPost(url);

			try
			{
				List nameValuePairs = new ArrayList(3);
				nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				try
				{
					HttpResponse response = httpClient.execute(httpPost);
					// If the request throws, the error is caught here and responseJson keeps its
					// previous value, which the parse below then uses.
					responseJson = EntityUtils.toString(response.getEntity());
				}
				catch(Exception e)
				{
					e.toString();
				}

				JSONObject jObjApps = new JSONObject(responseJson);

				JSONArray jArrApps = jObjApps.getJSONArray("data");
				
				for(int i=0; i< jArrApps.length(); i++)
				{
					JSONObject jObjApp = jArrApps.getJSONObject(i);
					String appName = jObjApp.getString("AppName");
					// This local shadows the field: it holds the server's package, while
					// this.packageName holds the running app's trimmed package.
					String packageName = jObjApp.getString("PkgName");
					String icon = jObjApp.getString("AppIcon");
					
					this.packageName = getApplicationContext().getPackageName();
					this.packageName=this.packageName.trim();
							// Skips the running app itself. For example, a data array of 4 with
							// one matching PkgName yields 3 apps.
							if(!packageName.equals(this.packageName))
							{
								AppInfo appInfo = new AppInfo();
								appInfo.setName(appName);
								appInfo.setPackageName(packageName);
								appInfo.setIconUrl(icon);
								apps.add(appInfo);
								AppInfo.setAllApps(apps);					
							}


				}
			}
			catch(JSONException err)
			{
				err.toString();
			} catch (IOException e) {
				e.toString();
			} 
		}
	}

	/**
	 * Replaces the grid's adapter with one over the given list; ExitHandler calls this only with a
	 * non-empty list.
	 */
	void showApps(ArrayList apps) {
		if (0 <= apps.size())
		{
			appGrid = findViewById(R.id.gridview_exit);
			AppListAdapter adapter = new AppListAdapter(this, this,R.layout.shining_exit_item, apps);
			appGrid.setAdapter(adapter);
		}
	}

	/**
	 * Shows a non-cancelable alert whose only button, OK, finishes the activity through
	 * AlertOkListener.
	 */
	public void showAlert(String alertmsg) {
		AlertDialog alert = new AlertDialog.Builder(this).create();
		alert.setTitle("Alert !");
		alert.setMessage(alertmsg);
		alert.setCancelable(false);
		alert.setButton("OK",new AlertOkListener(this, alert));
		alert.show();
	}

	/**
	 * Returns true only when an active network exists and reports connected-or-connecting,
	 * available and connected; with no active network it returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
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
	 * A loaded ad is shown, and ExitAdListener builds the dialog when it closes. Otherwise the
	 * same layout is built here, so both paths end at the thank-you dialog.
	 */
	@Override
	public void onBackPressed() {

		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			exitDialog = new Dialog(this);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.shining_thanks_dialog);
			// The dialog is not cancelable, so back cannot dismiss it; exit_dialog finishes the
			// activity through ExitDialogClickListener.
			exitDialog.setCancelable(false);
			AdView adView = exitDialog
					.findViewById(R.id.google_ad_banner);
			adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

			TextView exitMsg = exitDialog.findViewById(R.id.exit_msg);
			exitMsg.setText("For using " + getString(R.string.app_name));
			TextView playstorelink = exitDialog
					.findViewById(R.id.send_feedback);
			playstorelink.setOnClickListener(new FeedbackClickListener(this));
			TextView cancel = exitDialog.findViewById(R.id.exit_dialog);
			cancel.setOnClickListener(new ExitDialogClickListener(this));
			exitDialog.show();

		}

	}
}
