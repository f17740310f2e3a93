/*
 * Runs the fake video call screen. onCreate points the VideoView at the path from the intent,
 * registers a prepared listener and a surface callback that both receive this activity, wires the
 * end control and asks the media scanner to index the file. openFrontCamera picks the first
 * front-facing camera and stores its id, and setCameraDisplayOrientation turns that camera's
 * preview to match the screen; camera, cameraId and videoReady are state shared with those
 * listeners.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceView;
import android.widget.VideoView;

/**
 * The fake video call: plays the contact's video beside the front camera's preview.
 */
public class Camera_Activity extends Activity {

    VideoView videoView;
    Camera camera;
    int cameraId;
    /** Whether the camera preview is running. */
    boolean videoReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        String videoPath = getIntent().getStringExtra("videoPath");
        videoView = findViewById(R.id.videoView);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setVideoPath(videoPath);
        ((SurfaceView) findViewById(R.id.surfaceView)).getHolder().addCallback(new CameraSurfaceCallback(this));
        findViewById(R.id.end).setOnClickListener(new CameraBackClickListener(this));
        // Null mime types let the scanner infer the type from the file extension;
        // MediaScanListener receives the scan result.
        MediaScannerConnection.scanFile(this, new String[]{videoPath}, null, new MediaScanListener(this));
    }

    /**
     * Opens the front-facing camera and keeps its id in cameraId; null when there is none.
     */
    Camera openFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Ids are tried in order and the first front camera wins: with 0 back and 1 front,
        // cameraId becomes 1.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = id;
                return Camera.open(id);
            }
        }
        // Also reached when the device reports no cameras; cameraId then keeps its earlier value.
        return null;
    }

    /**
     * Turns the preview to match the display's rotation and the camera's mounting, mirrored for a
     * front camera.
     */
    static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the angle is inverted: orientation 270 at rotation 0
            // gives (360 - 270) % 360 = 90; the outer modulo turns a full 360 back into 0.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Adding 360 keeps the result non-negative: orientation 90 at rotation 270 gives (90 -
            // 270 + 360) % 360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
}
