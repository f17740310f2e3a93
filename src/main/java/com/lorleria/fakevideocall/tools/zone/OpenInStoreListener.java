package com.lorleria.fakevideocall.tools.zone;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;

/**
 * Yes on the question dialog: opens the tapped app's Play Store page.
 */
class OpenInStoreListener implements DialogInterface.OnClickListener {

    final AppItemClickListener clickListener;
    private final int position;

    OpenInStoreListener(AppItemClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    public void onClick(DialogInterface dialog, int which) {
        TapToStart host = clickListener.adapter.host;
        try {
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + ((AppInfo) clickListener.adapter.items.get(position)).getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Without an app for the market: scheme the launch throws, and a toast replaces the
            // crash.
            Toast.makeText(host, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
