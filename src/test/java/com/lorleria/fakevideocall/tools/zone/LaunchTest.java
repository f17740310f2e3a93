/*
 * Robolectric tests of the front screens: Splash handing over to TapToStart, TapToStart's start
 * button gated by camera and storage permissions, the rationale dialog, the rate menu, and
 * MainActivity's buttons. Each test builds a fresh activity with setup(), acts on it, then idles
 * the main looper so that posted work, such as ad loads and closes, runs before the checks. The
 * started helper reports which activity was launched next.
 */
package com.lorleria.fakevideocall.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The order matters: the result arrays the tests pass line up with it, so {0, -1} grants
     * camera and denies storage.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Skips intents without a component, such as market links, and returns the next started
     * activity's class name, or null when none is left. Each call uses up the intents it reads, so
     * a later call sees only newer starts.
     */
    private static String started(ShadowActivity shadow) {
        Intent next = shadow.getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadow.getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashMovesOnToTapToStartOnceAfterTheAd() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Runs the work Splash has posted before checking what it started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TapToStart.class.getName(), started(shadow));
        assertTrue(splash.isFinishing());
        // Moving the clock 11 seconds on lets any delayed work in Splash fire; the null check
        // shows TapToStart is started only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(started(shadow));
    }

    @Test
    public void startWithPermissionsOpensMainActivityAndShowsTheAd() {
        // With both permissions granted up front, the button goes straight on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        // The ad is already loaded after setup(), before any explicit idle.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(activity)));
        // Showing the ad on the way to MainActivity cleared the loaded flag, while its close
        // callback is still queued.
        assertFalse(activity.interstitialAd.isLoaded());
        // Running the queued close makes the activity ask for a new ad, which loads in the same
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the closed ad asks for the next", activity.interstitialAd.isLoaded());
    }

    @Test
    public void startWithoutPermissionsRequestsThemAndTheAnswerDecides() {
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.btn_start).performClick();
        // Without granted permissions the click only asks for them, and nothing is started yet.
        assertNull(started(shadow));
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The results below are fed back with this same code.
        assertEquals(102, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // 0 is PERMISSION_GRANTED for both, so MainActivity opens.
        activity.onRequestPermissionsResult(102, PERMISSIONS, new int[]{0, 0});
        assertEquals(MainActivity.class.getName(), started(shadow));

        // -1 is PERMISSION_DENIED for storage, with no rationale flagged, so nothing starts and a
        // toast is shown instead.
        activity.onRequestPermissionsResult(102, PERMISSIONS, new int[]{0, -1});
        assertNull(started(shadow));
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedWithRationaleShowsTheDialogWhoseButtonsAskAgainOrClose() {
        // Flagging a rationale for CAMERA makes a denied answer show an explanation dialog instead
        // of the toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        activity.onRequestPermissionsResult(102, PERMISSIONS, new int[]{-1, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        // The positive button asks again with code 102 once the looper runs, and the activity
        // stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        // A second denial brings a fresh dialog, and its negative button finishes the activity.
        activity.onRequestPermissionsResult(102, PERMISSIONS, new int[]{-1, 0});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateMenuOpensThisAppsStorePage() {
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        // The rate item opens a market link to this app's own package.
        shadowOf(activity).clickMenuItem(R.id.menu_like);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.lorleria.fakevideocall.tools.zone"), intent.getData());
    }

    @Test
    public void mainMenuOpensAddAndListAndGoesBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.add_person).performClick();
        assertEquals(Person_Add_Activity.class.getName(), started(shadow));
        // Opening the add screen also showed the interstitial, and no idle has run since to reload
        // it.
        assertFalse("the interstitial is shown", activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.call_list).performClick();
        assertEquals(Call_listActivity.class.getName(), started(shadow));
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
