/*
 * Collects a name, a number, a photo and a video for a saved entry. onCreate wires up the views,
 * the interstitial, the database helper and the click listeners. The pickers started by pickImage
 * and pickVideo report back through onActivityResult, which swaps in the picked photo and copies
 * the picked video to external storage. The package-private fields nameEdit, phoneEdit,
 * defaultPhoto, videoFile and dbHelper are the shared state that DoneClickListener reads when it
 * saves the entry.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorleria.fakevideocall.tools.zone.data.VideoDatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;

public class Person_Add_Activity extends Activity {

    private static final int REQUEST_CODE_UNUSED_A = 45;
    private static final int VIDEO_REQUEST_CODE = 67;
    private static final int IMAGE_REQUEST_CODE = 77;
    ImageView backButton;
    /**
     * Starts as the bundled user drawable and is replaced by a successfully decoded pick;
     * DoneClickListener saves it as PNG bytes.
     */
    Bitmap defaultPhoto;
    EditText nameEdit;
    EditText phoneEdit;
    VideoDatabaseHelper dbHelper;
    SQLiteDatabase database;
    ImageView doneButton;
    ImageView userPicView;
    ImageView videoImageView;
    /**
     * Null until a picked video has been copied; DoneClickListener refuses to save while it is
     * null.
     */
    File videoFile;
    Uri videoUri;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    final int adInterval = 11;
    private boolean canPickImage = true;
    private Bitmap selectedBitmap;
    private Uri selectedUri;

    /**
     * Resolves a picked video URI to a file system path through the media store's DATA column; the
     * Images and Video DATA constants used here name the same column.
     */
    @SuppressLint("NewApi")
    private String getVideoPath(Uri uri) {
        String path = null;
        if (uri != null) {
            Cursor cursor;
            String[] proj = {MediaStore.Images.Media.DATA};
            if (Build.VERSION.SDK_INT > 23) {
                // Above API 23 the URI is read as a document URI: an id such as video:42 splits to
                // 42, which is matched against the video _ID column. An id without a colon throws
                // here, outside the try.
                String wholeID = DocumentsContract.getDocumentId(uri).split(":")[1];
                cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, MediaStore.Images.Media._ID + "=?", new String[]{wholeID}, null);
            } else {
                cursor = getContentResolver().query(uri, proj, null, null, null);
            }
            // A null cursor or an empty result ends in the catch block; with a null column value as
            // well, the method returns null.
            try {
                int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);

                cursor.moveToFirst();
                path = cursor.getString(column_index);
            } catch (NullPointerException | IndexOutOfBoundsException e) {

            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return path;
    }

    /**
     * The listener's callbacks are empty, so a failed load is silent and showInterstitialAd later
     * finds nothing loaded.
     */
    private void setupInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        interstitialAd.setAdListener(new PersonAddAdListener(this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    final void pickImage() {
        // Opens the gallery picker; the result arrives in onActivityResult under
        // IMAGE_REQUEST_CODE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_REQUEST_CODE);
    }

    /**
     * The picked video comes back in onActivityResult under request code 7, as a document URI.
     */
    final void pickVideo() {
        startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*"), 7);
    }

    /**
     * Shows the ad only if it finished loading; otherwise the call does nothing.
     */
    protected void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show(); // Show the Interstitial Ad
        }

    }
    /**
     * PNG is lossless, so the quality argument 0 is ignored and the whole bitmap is encoded into
     * memory.
     */
    public byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
        return stream.toByteArray();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled pickers change nothing.
        if (resultCode == RESULT_OK && requestCode == IMAGE_REQUEST_CODE) {
            if (canPickImage) {
                selectedUri = data.getData();
                try {
                    // defaultPhoto is assigned only after getBitmap succeeds, so an IOException
                    // leaves the earlier photo in place.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedUri);
                    userPicView.setImageBitmap(selectedBitmap);
                    defaultPhoto = selectedBitmap;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else if (resultCode == RESULT_OK && requestCode == 7) {

            String sourcePath = getVideoPath(data.getData());
            // A video whose path cannot be found is not taken.
            if (sourcePath == null) {
                return;
            }
            File sourceFile = new File(sourcePath);

            // The copy name uses the current local time, so a copy made at 14:05:09 ends in
            // _140509.mp4 inside the Fake Video Call folder; two picks within the same second get
            // the same name.
            File copy = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call/" + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date().getTime()) + ".mp4");
            // FileUtils.copyFile creates missing parent folders and overwrites an existing file of
            // the same name.
            try {
                // videoFile is set only once the copy is made, so a failed copy is not saved.
                FileUtils.copyFile(sourceFile, copy);
                videoFile = copy;

                Toast.makeText(this, "New Video Added..", 2000).show();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Also reached from the back button through BackClickListener; the activity ends without
        // returning a result.
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_person);
        setupInterstitialAd();
        userPicView = findViewById(R.id.userPic);
        videoImageView = findViewById(R.id.videoImageView);
        backButton = findViewById(R.id.back);
        doneButton = findViewById(R.id.done);
        // Decoded before the listeners are set, so Done can save a photo even when none is picked.
        defaultPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.user);
        nameEdit = findViewById(R.id.nameEdit);
        phoneEdit = findViewById(R.id.phoneEdit);
        // dbHelper must exist before DoneClickListener runs, since that listener inserts through
        // it.
        dbHelper = new VideoDatabaseHelper(this);
        database = dbHelper.getWritableDatabase();

        videoImageView.setOnClickListener(new VideoClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));
        userPicView.setOnClickListener(new PickImageClickListener(this));
    }

}
