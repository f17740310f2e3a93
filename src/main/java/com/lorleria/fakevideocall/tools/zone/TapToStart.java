/*
 * Screen with a start button, a banner, an interstitial and an optional panel of linked apps.
 * onCreate opens the video database, builds serverUrl, loads the ads and sets up the toolbar and
 * start button. With a live network it then starts a RandomPickTask; without one it hides the link
 * panel. fetchAppList fills allApps from the server's JSON reply, and showLinkGrid turns a list of
 * apps into a grid inside linkLayout. Back goes to an exit screen, and the permission methods open
 * MainActivity once camera and storage access are granted.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.lorleria.fakevideocall.tools.zone.data.ServerConfig;
import com.lorleria.fakevideocall.tools.zone.data.VideoDatabaseHelper;
import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;
import com.lorleria.fakevideocall.tools.zone.exit.Shining_Exit_Activity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class TapToStart extends AppCompatActivity {


    /**
     * Request code shared by checkPermissions and onRequestPermissionsResult; only results
     * carrying this code are handled.
     */
    private static final int PERMISSION_REQUEST_CODE = 102;
    String serverUrl;
    ByteArrayOutputStream outputStream;
    /**
     * Kept across calls: fetchAppList overwrites it only when a request succeeds, so null means no
     * reply has arrived yet.
     */
    @SuppressLint("NewApi")
    String response;
    ArrayList pickedIndices;
    String currentPackage;
    Handler handler = new PageLoadHandler(this);
    AppViewHolder viewHolder;
    /**
     * Filled by fetchAppList with every listed app except this one, and passed to AppInfo as the
     * exit app list.
     */
    ArrayList<AppInfo> allApps = new ArrayList();
    ArrayList<AppInfo> randomApps = new ArrayList();
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    SQLiteDatabase database;
    RelativeLayout linkLayout;
    private Context context;
    TextView toolbarTitle;
    ImageView arrowView;
    ActionBar actionBar;
    private ImageView startButton;
    private VideoDatabaseHelper dbHelper;

    /**
     * The same listener receives both OK and Cancel; it can tell them apart by its which argument.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", listener).setNegativeButton("Cancel", listener).create();
        dialog.show();
    }

    /**
     * Each call inflates a fresh link panel and appends it to linkLayout, so two calls add two
     * panels. The grid shows the apps through AppListAdapter, and the ad_txt label gets a
     * PrivacyClickListener.
     */
    void showLinkGrid(ArrayList<AppInfo> apps) {
        if (0 <= apps.size()) {
            this.linkLayout.setVisibility(View.VISIBLE);
            // Reads this.context, so onCreate must assign it before this runs.
            View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shining_front_link, null);
            this.linkLayout.addView(view);
            GridView gridView = view.findViewById(R.id.bottom_gridview);
            TextView textView = view.findViewById(R.id.ad_txt);
            textView.setOnClickListener(new PrivacyClickListener(this));
            gridView.setAdapter(new AppListAdapter(this, this.context, R.layout.shining_front_item, apps));
            return;
        }

    }

    private void setupStartButton(){
        this.startButton = findViewById(R.id.btn_start);

        startButton.setOnClickListener(new StartClickListener(this));
    }

    /**
     * The banner and the interstitial both start loading as soon as the screen is created; the
     * interstitial's listener is attached before its load request.
     */
    private void setupAds() {
        ((AdView) findViewById(R.id.banner_ad)).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new TapToStartAdListener(this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    private void setupToolbar(){
        Toolbar toolbar = findViewById(R.id.main_toolbar_actionbar);
        this.toolbarTitle = findViewById(R.id.toolbar_title);
        this.toolbarTitle.setText(getResources().getString(R.string.app_name));
        this.toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        this.toolbarTitle.setTextSize(22.0f);
        this.arrowView = findViewById(R.id.arrow);
        this.arrowView.setVisibility(View.GONE);
        // getSupportActionBar returns the toolbar only after setSupportActionBar installs it; the
        // built-in title is then hidden so that only toolbarTitle shows.
        this.setSupportActionBar(toolbar);
        this.actionBar = this.getSupportActionBar();
        this.actionBar.setDisplayShowTitleEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Posts this app's package name to serverUrl and fills allApps from the "data" array of the
     * reply.
     */
    final void fetchAppList() {
        // Runs synchronously, so it blocks whichever thread calls it until a reply arrives or the
        // request fails.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(this.serverUrl);
        try {
            // Capacity 3 is only an initial size; a single pair, packagename, is sent
            // form-encoded.
            ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", this.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // Any failure of the request is swallowed here and leaves response unchanged.
                response = EntityUtils.toString(httpClient.execute(httpPost).getEntity());
            } catch (Exception e) {
                e.toString();
            }
            // No response to parse when the request failed
            if (response == null) {
                return;
            }
            Log.i("Response : ", response);
            // A reply without a data array, or an entry missing AppName, PkgName or AppIcon,
            // throws JSONException; the outer catch then ends parsing and keeps the apps added so
            // far.
            JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
            int i = 0;
            while (i < jsonArray.length()) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String AppName = jsonObject.getString("AppName");
                String PkgName = jsonObject.getString("PkgName");
                String AppIcon = jsonObject.getString("AppIcon");
                currentPackage = getApplicationContext().getPackageName().trim();
                // This app's own listing is skipped: a reply of three entries, one of them with
                // this package name, adds two apps.
                if (!PkgName.equals(currentPackage)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setName(AppName);
                    appInfo.setPackageName(PkgName);
                    appInfo.setIconUrl(AppIcon);
                    this.allApps.add(appInfo);
                    // AppInfo.setExitApps receives the same allApps list again after each
                    // addition.
                    AppInfo.setExitApps(this.allApps);
                }
                i++;
            }

        } catch (JSONException | IOException e) {
        }

    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and finishes this one instead of returning to the previous
        // activity.
        Intent intent = new Intent(this, Shining_Exit_Activity.class);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taptostart);
        dbHelper = new VideoDatabaseHelper(this);
        database = dbHelper.getWritableDatabase();
        this.linkLayout = this.findViewById(R.id.link_layout);
        // Built from ServerConfig constants; fetchAppList posts to it.
        this.serverUrl = "https://www." + ServerConfig.DOMAIN_NAME + ".in/" + ServerConfig.PATH_ROOT + "/" + ServerConfig.FRONT_ID + "/" + ServerConfig.FRONT_PAGE;


        setupAds();
        setupToolbar();
        setupStartButton();

        // Assigned after the setup calls but before RandomPickTask starts; fetchAppList and
        // showLinkGrid read this.context, so it must stay ahead of the task.
        this.context = this;
        // Without a connection the link panel is hidden and no list is requested.
        if (isNetworkAvailable()) {
            new RandomPickTask(this).execute();
        } else {
            linkLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.share, menu);
        // Returning true makes the inflated share menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value;
        switch (item.getItemId()) {
            case R.id.menu_like:
                try {
                    // Opens this app's store listing through a market URI; a device with no
                    // handler for that URI gets a toast instead of a crash.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                value = false;
                break;

            default:
                value = super.onOptionsItemSelected(item);

                break;

        }
        return value;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // Both permissions start as granted, so one absent from this result still counts
                // as granted; for example, storage already granted and only camera requested.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check that both permissions were granted
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // All Permissions Granted
                        Intent intent = new Intent(this, MainActivity.class);
                        // With both granted, MainActivity starts on top of this screen, which
                        // stays open.
                        startActivity(intent);
                    } else {
                        // On a denial, if Android would show a rationale for either permission, a
                        // dialog explains the need; otherwise, as after a denial with don't ask
                        // again, only a toast points to settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showMessageDialog("Storage Permission required for this app", new ExitDialogListener(this));
                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Shows the interstitial only if it has loaded; otherwise nothing happens and no reload is
     * started.
     */
    protected void showInterstitialAd() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();

    }

    /**
     * Requests a fresh ad into the same interstitial object, so a later showInterstitialAd can
     * find it loaded.
     */
    protected void loadInterstitialAd() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Returns true only when camera and storage are both already granted; otherwise it requests
     * just the missing ones and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkPermissions() {

        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int write_storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (write_storage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Needs an active network that is connected, not just connecting, and no active network
        // gives false; a network that is still connecting passes the first test but fails
        // isConnected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
