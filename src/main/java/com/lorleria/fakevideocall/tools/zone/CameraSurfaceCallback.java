/*
 * Ties the front camera's preview to the lifetime of Camera_Activity's preview surface. The
 * surface system calls these in order: created opens the camera into the activity's camera field,
 * changed starts or restarts the preview on the holder, and destroyed stops and releases the
 * camera. videoReady records whether a preview is running.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.hardware.Camera;
import android.view.SurfaceHolder;

final class CameraSurfaceCallback implements SurfaceHolder.Callback {

    final Camera_Activity activity;

    CameraSurfaceCallback(Camera_Activity activity) {
        this.activity = activity;
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        // The preview must be stopped before it is rebound to a changed surface; the flag avoids
        // stopping one that never started.
        if (activity.videoReady) {
            activity.camera.stopPreview();
            activity.videoReady = false;
        }

        try {
            activity.camera.setPreviewDisplay(holder);
            activity.camera.startPreview();
            activity.videoReady = true;

            Camera_Activity.setCameraDisplayOrientation(activity, activity.cameraId, activity.camera);

        } catch (Exception e) {
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {

        activity.camera = activity.openFrontCamera();
        Camera.Parameters params = activity.camera.getParameters();

        if (!params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
        }
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.camera.stopPreview();
        activity.camera.release();
        activity.camera = null;
        activity.videoReady = false;
    }
}
