/*
 * Shows one saved contact from the intent extras and starts its fake call. onCreate reads the
 * name, number, photo bytes, list position and video path into fields, starts loading an
 * interstitial ad, fills the views and hands this activity to one listener per control, so those
 * listeners act through these fields. scheduleCall posts the start of Camera_Activity with the
 * video path after the seek bar's delay, then shows the ad at once if it is ready.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorleria.fakevideocall.tools.zone.data.VideoDatabaseHelper;

/**
 * Shows one contact and schedules its fake call; the contact can be edited or deleted from here.
 */
public class Call_Activity extends Activity {

    String contactName;
    String contactNumber;
    byte[] photoBytes;
    /**
     * List position of the contact; 0 when the intent carries no position extra.
     */
    int position;
    String videoPath;
    VideoDatabaseHelper dbHelper;
    TextView secondsView;
    SeekBar seekBar;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call);
        Intent intent = getIntent();
        contactName = intent.getStringExtra("name");
        contactNumber = intent.getStringExtra("number");
        // The photo arrives as encoded image bytes under the key "path", not as a file path.
        photoBytes = intent.getByteArrayExtra("path");
        position = intent.getIntExtra("position", 0);
        videoPath = intent.getStringExtra("videoPath");
        dbHelper = new VideoDatabaseHelper(this);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new CallAdListener(this));
        requestAd();

        ((TextView) findViewById(R.id.name)).setText(contactName);
        ((TextView) findViewById(R.id.number)).setText(contactNumber);
        ((ImageView) findViewById(R.id.userPic)).setImageBitmap(ContactAdapter.decodeBitmap(photoBytes));
        secondsView = findViewById(R.id.seconds);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new DelaySeekListener(this));
        findViewById(R.id.call).setOnClickListener(new CallActionClickListener(this));
        findViewById(R.id.back).setOnClickListener(new CallBackClickListener(this));
        findViewById(R.id.edit).setOnClickListener(new EditClickListener(this));
        findViewById(R.id.delete).setOnClickListener(new DeleteClickListener(this));
    }

    void requestAd() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Opens the video call screen after the delay the label shows: progress + 2 seconds.
     */
    void scheduleCall() {
        Intent intent = new Intent(this, Camera_Activity.class);
        intent.putExtra("videoPath", videoPath);
        // Delay in milliseconds: progress 5 gives (5 + 2) * 1000 = 7000, so even progress 0 waits
        // 2 seconds; the long literal keeps the product in long arithmetic.
        new Handler().postDelayed(() -> startActivity(intent), (seekBar.getProgress() + 2) * 1000L);
        // The start is posted before this check, so the call goes ahead whether or not the ad was
        // ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
