/*
 * Reuses the add screen: super.onCreate runs the parent's setup, then the contact's current values
 * are filled in and the ad, video, back and done controls get edit-specific listeners.
 * onActivityResult lets the parent handle each picker result first and then copies what changed
 * into this class's fields.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.EditText;

import java.io.File;

/**
 * Edits a saved contact on the add screen's layout, reusing its photo and video picking: a new
 * photo ends in thumbnailBytes and a new video in newFile, and save updates the row.
 */
public class Edit_Activity extends Person_Add_Activity {

    EditText numberEdit;
    byte[] thumbnailBytes;
    File newFile;
    int position;
    byte[] photoBytes;
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before the inherited fields below are used, since this class never assigns
        // them.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        photoBytes = intent.getByteArrayExtra("path");
        position = intent.getIntExtra("position", 0);
        videoPath = intent.getStringExtra("videoPath");
        // numberEdit is only another name for the parent's phone field.
        numberEdit = phoneEdit;
        nameEdit.setText(intent.getStringExtra("name"));
        numberEdit.setText(intent.getStringExtra("number"));
        userPicView.setImageBitmap(ContactAdapter.decodeBitmap(photoBytes));
        interstitialAd.setAdListener(new EditAdListener(this));
        videoImageView.setOnClickListener(new EditActionClickListener(this));
        backButton.setOnClickListener(new EditBackClickListener(this));
        doneButton.setOnClickListener(new EditSaveClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keeps the current photo reference so a change made by the parent's result handling can
        // be detected by identity.
        Bitmap photo = defaultPhoto;
        super.onActivityResult(requestCode, resultCode, data);
        // Only a newly picked photo fills thumbnailBytes; otherwise it keeps its earlier value,
        // null at first.
        if (defaultPhoto != photo) {
            thumbnailBytes = bitmapToBytes(defaultPhoto);
        }
        // Copied after every result, so newFile always mirrors the parent's videoFile.
        newFile = videoFile;
    }

    void requestAd() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    void showAd() {
        showInterstitialAd();
    }
}
