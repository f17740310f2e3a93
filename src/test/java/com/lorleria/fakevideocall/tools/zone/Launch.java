/*
 * Runs the app end to end under Robolectric against the local VendorServer and prints what it
 * finds instead of asserting. It starts Splash and drives the main looper until Splash has started
 * its next activity. It then builds TapToStart from that intent, waits for the link area to fill,
 * and prints the toolbar title and each linked app's name.
 */
package com.lorleria.fakevideocall.tools.zone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher in its host, Robolectric: mvn -B test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        vendor.VendorServer.start();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // Splash starts its next activity only from posted main-looper work, so this idles until
        // an intent shows up; if none ever comes, the loop never ends.
        while (next == null) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // Passing the captured intent gives TapToStart the same extras Splash sent it.
        TapToStart screen = Robolectric.buildActivity(TapToStart.class, next).setup().get();
        Device.waitFor(() -> screen.linkLayout.getChildCount() > 0);
        System.out.println("Screen: " + ((TextView) screen.findViewById(R.id.toolbar_title)).getText());
        GridView grid = (GridView) screen.findViewById(R.id.bottom_gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            System.out.println("Linked app: " + ((AppInfo) grid.getAdapter().getItem(i)).getName());
        }
    }
}
