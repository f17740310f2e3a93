/*
 * Asks the user, in a dialog over the adapter's host activity, whether to open the tapped app in
 * the store. Yes goes to OpenInStoreListener with the same row position, and No only closes the
 * dialog.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;

class AppItemClickListener implements View.OnClickListener {

    /**
     * Index into adapter.items, captured when the row was bound; it selects the AppInfo used for
     * the title and message.
     */
    private final int position;
    final AppListAdapter adapter;

    AppItemClickListener(AppListAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {

        new AlertDialog.Builder(adapter.host, R.style.CustomDialogTheme)
                .setTitle(((AppInfo) adapter.items.get(position)).getName())
                .setMessage("Do you want to open " + ((AppInfo) adapter.items.get(position)).getName() + " in Google Play Store?")
                .setPositiveButton("Yes", new OpenInStoreListener(this, position))
                .setNegativeButton("No", new DismissListener(this))
                .show();
    }
}
