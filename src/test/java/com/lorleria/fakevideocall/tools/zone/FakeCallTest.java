/*
 * Robolectric tests of the call itself: one runs the delay and ad path from the call screen to the
 * video call, the other drives the video call screen's surface callback against shadow cameras and
 * checks the preview orientation and camera release.
 */
package com.lorleria.fakevideocall.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FakeCallTest {

    @Test
    public void theCallOpensTheVideoCallOnceTheChosenDelayHasPassed() {
        Intent contact = new Intent().putExtra("name", "Ana").putExtra("number", "1").putExtra("videoPath", "/sdcard/a.mp4")
                .putExtra("path", ContactsTest.png(0xFFFF0000));
        Call_Activity call = Robolectric.buildActivity(Call_Activity.class, contact).setup().get();
        ((SeekBar) call.findViewById(R.id.seekBar)).setProgress(5);
        // Progress 5 reads as 7 seconds, the delay scheduleCall will wait.
        assertEquals("7", ((TextView) call.findViewById(R.id.seconds)).getText().toString());
        // In this test environment the interstitial has finished loading by the time setup
        // returns.
        assertTrue(call.interstitialAd.isLoaded());

        call.findViewById(R.id.call).performClick();
        // Showing the ad clears its loaded state.
        assertFalse("the interstitial is shown", call.interstitialAd.isLoaded());
        // 6900 ms is just under the 7000 ms delay, so the video call must not have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertNull(shadowOf(call).getNextStartedActivity());
        // By now the shown ad has closed and a new one has loaded.
        assertTrue("the closed ad asks for the next", call.interstitialAd.isLoaded());
        // Another 200 ms brings the clock to 7100 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent videoCall = shadowOf(call).getNextStartedActivity();
        assertEquals(Camera_Activity.class.getName(), videoCall.getComponent().getClassName());
        assertEquals("/sdcard/a.mp4", videoCall.getStringExtra("videoPath"));
    }

    @Test
    public void theVideoCallPlaysTheVideoBesideTheFrontCameraAndEnds() {
        // Camera 0 faces back and camera 1 faces front, so the front search must skip id 0.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Mounting orientation 270 at rotation 0 gives display orientation 90.
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);

        Intent intent = new Intent().putExtra("videoPath", "/sdcard/a.mp4");
        Camera_Activity activity = Robolectric.buildActivity(Camera_Activity.class, intent).setup().get();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals("/sdcard/a.mp4", video.getVideoPath());
        // Firing the prepared listener by hand starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains("/sdcard/a.mp4"));

        SurfaceView surface = (SurfaceView) activity.findViewById(R.id.surfaceView);
        SurfaceHolder holder = surface.getHolder();
        // The callback registered in onCreate is invoked directly to simulate the surface's life
        // cycle.
        SurfaceHolder.Callback callback = shadowOf(surface).getFakeSurfaceHolder().getCallbacks().iterator().next();
        callback.surfaceCreated(holder);
        assertEquals(1, activity.cameraId);
        Camera camera = activity.camera;
        // surfaceChanged starts the preview with the orientation computed for the front camera.
        callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 120, 160);
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // Destroying the surface releases the camera and clears the field.
        callback.surfaceDestroyed(holder);
        assertTrue(shadowOf(camera).isReleased());
        assertNull(activity.camera);

        activity.findViewById(R.id.end).performClick();
        assertTrue(activity.isFinishing());
    }
}
