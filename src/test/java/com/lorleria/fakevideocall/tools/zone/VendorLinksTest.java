/*
 * Robolectric tests of the screens fed by the local VendorServer: the app links on TapToStart, the
 * privacy page and the exit screen. Link lists are read as AppInfo items from the grid adapters,
 * checked to be distinct and never to contain this app. A tapped link asks in a dialog before it
 * opens its market store page. Tests that call goOffline check the no-network paths: hidden links,
 * a toast, or an alert that closes the screen.
 */
package com.lorleria.fakevideocall.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;
import com.lorleria.fakevideocall.tools.zone.exit.Shining_Exit_Activity;
import com.lorleria.fakevideocall.tools.zone.exit.Shining_Privacy_Policy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class VendorLinksTest {

    /**
     * This app's package must never be among the links, and the exit dialog's feedback button
     * targets it.
     */
    private static final String OWN = "com.lorleria.fakevideocall.tools.zone";

    @Before
    public void startServer() throws Exception {
        // start() marks a system property after its first run, so later calls in the same JVM
        // return at once and the ports are bound only once.
        vendor.VendorServer.start();
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what sends the screens built afterwards in this test down their
        // offline paths.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * The size check fails on any duplicate: for example, four items with one package listed twice
     * give a set of 3, which does not equal 4.
     */
    private static Set<String> packages(ListAdapter adapter) {
        Set<String> packages = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            packages.add(((AppInfo) adapter.getItem(i)).getPackageName());
        }
        assertEquals("distinct", adapter.getCount(), packages.size());
        assertFalse(packages.contains(OWN));
        return packages;
    }

    /** Taps the row, answers the question with the button and returns what was started. */
    private static Intent tapAndAnswer(ListAdapter adapter, GridView grid, View row, int button, android.app.Activity activity) {
        row.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected message uses item 0's name, so callers must pass the row for position 0.
        String name = ((AppInfo) adapter.getItem(0)).getName();
        assertEquals("Do you want to open " + name + " in Google Play Store?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling runs what the button's handler posted, so the dialog is dismissed and any store
        // intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Returns null when the answer started nothing, as with the negative button.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startScreenLinksUpToFourAppsThatOpenInTheStore() throws Exception {
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        // The links arrive from the server after setup() returns, so the test polls until the link
        // area has children before it reads the grid.
        Device.waitFor(() -> activity.linkLayout.getChildCount() > 0);
        GridView grid = (GridView) activity.findViewById(R.id.bottom_gridview);
        ListAdapter adapter = grid.getAdapter();
        // The start screen shows exactly four distinct links, none of them this app.
        assertEquals(4, packages(adapter).size());
        // A fresh row view for position 0; clicking it opens the question dialog for that item.
        View row = adapter.getView(0, null, grid);
        String pkg = ((AppInfo) adapter.getItem(0)).getPackageName();
        ImageView icon = (ImageView) row.findViewById(R.id.imglogo);
        // The row's icon comes from the server's icon path later, so the test waits for it before
        // tapping.
        Device.waitFor(() -> icon.getDrawable() != null);

        assertNull(tapAndAnswer(adapter, grid, row, DialogInterface.BUTTON_NEGATIVE, activity));
        Intent store = tapAndAnswer(adapter, grid, row, DialogInterface.BUTTON_POSITIVE, activity);
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());

        // The ad_txt view leads to the privacy page.
        activity.findViewById(R.id.ad_txt).performClick();
        assertEquals(Shining_Privacy_Policy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineTheLinkAreaIsHidden() {
        goOffline();
        TapToStart activity = Robolectric.buildActivity(TapToStart.class).setup().get();
        // Offline, the link area is gone right after setup(), with no waiting.
        assertEquals(View.GONE, activity.linkLayout.getVisibility());
    }

    @Test
    public void privacyPageLoadsAndBackFinishesAfterTheAd() {
        Shining_Privacy_Policy activity = Robolectric.buildActivity(Shining_Privacy_Policy.class).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // The page is fetched from the http host that the local server answers on the privacy
        // path.
        assertEquals("http://www.appvendor.example/AppsRoot/Privacy/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        activity.onBackPressed();
        // The first back press shows the loaded interstitial instead of finishing.
        assertFalse("the loaded ad shows first", activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // The ad's close callback, run by the idle, is what finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPageOfflineToasts() {
        goOffline();
        Robolectric.buildActivity(Shining_Privacy_Policy.class).setup();
        // When offline, the privacy page only toasts the network message.
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitScreenListsEveryOtherAppAndTheCrossGoesBack() throws Exception {
        Shining_Exit_Activity activity = Robolectric.buildActivity(Shining_Exit_Activity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridview_exit);
        // The adapter is set only once the exit list arrives, so the test polls for it.
        Device.waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        // The exit list has five distinct apps, one more than the start screen's four, still
        // without this app.
        assertEquals(5, packages(adapter).size());
        String pkg = ((AppInfo) adapter.getItem(0)).getPackageName();
        Intent store = tapAndAnswer(adapter, grid, adapter.getView(0, null, grid), DialogInterface.BUTTON_POSITIVE, activity);
        assertEquals(Uri.parse("market://details?id=" + pkg), store.getData());

        activity.findViewById(R.id.iv_cross).performClick();
        // The cross returns to TapToStart and finishes the exit screen.
        assertEquals(TapToStart.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitBackLeadsToTheThankYouDialog() {
        Shining_Exit_Activity activity = Robolectric.buildActivity(Shining_Exit_Activity.class).setup().get();
        activity.onBackPressed();
        // The first back press shows the loaded ad, so no dialog exists yet.
        assertNull("the loaded ad shows first", ShadowDialog.getLatestDialog());
        activity.onBackPressed();
        // A second press, with the ad already used up, shows the thank-you dialog at once.
        Dialog noAd = ShadowDialog.getLatestDialog();
        noAd.findViewById(R.id.send_feedback).performClick();
        assertEquals(Uri.parse("market://details?id=" + OWN), shadowOf(activity).getNextStartedActivity().getData());

        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the ad's queued close, which shows a second, different thank-you dialog.
        Dialog afterAd = ShadowDialog.getLatestDialog();
        assertNotEquals(noAd, afterAd);
        afterAd.findViewById(R.id.send_feedback).performClick();
        assertEquals(Uri.parse("market://details?id=" + OWN), shadowOf(activity).getNextStartedActivity().getData());
        // The dialog's exit button finishes the activity.
        afterAd.findViewById(R.id.exit_dialog).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitScreenOfflineAlertClosesIt() {
        goOffline();
        Shining_Exit_Activity activity = Robolectric.buildActivity(Shining_Exit_Activity.class).setup().get();
        // Offline, the exit screen shows an alert during setup(); its positive button closes the
        // screen once the looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
