/*
 * Binds AppInfo entries to list rows, each showing an icon loaded by Picasso and a name, and makes
 * each row open a confirmation dialog when tapped. Row views are reused through an AppViewHolder
 * stored as the row's tag. Each bind also writes that holder into the host's shared viewHolder
 * field, so the field always refers to the last row bound.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lorleria.fakevideocall.tools.zone.exit.AppInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class AppListAdapter extends ArrayAdapter {

    final TapToStart host;
    ArrayList items = new ArrayList();
    int layoutRes;
    Context context;

    public AppListAdapter(TapToStart host, Context context, int layoutRes, ArrayList items) {

        super(context, layoutRes, items);
        this.host = host;
        this.layoutRes = layoutRes;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        AppItemClickListener appItemClickListener;

        // A new row is inflated only when the list has none to recycle; otherwise the cached
        // holder saves the findViewById lookups.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutRes, parent, false);
            host.viewHolder = new AppViewHolder();
            host.viewHolder.logo = row.findViewById(R.id.imglogo);
            host.viewHolder.name = row.findViewById(R.id.txtname);
            host.viewHolder.row = row.findViewById(R.id.lin1);
            row.setTag(host.viewHolder);

        } else {
            host.viewHolder = (AppViewHolder) row.getTag();
        }

        AppInfo appInfo = (AppInfo) items.get(position);
        Picasso.with(host).load(appInfo.getIconUrl()).into(host.viewHolder.logo);

        host.viewHolder.name.setText(appInfo.getName());
        host.viewHolder.name.setSelected(true);
        // A fresh listener is set on every bind because a recycled row may now show a different
        // position.
        appItemClickListener = new AppItemClickListener(this, position);
        host.viewHolder.row.setOnClickListener(appItemClickListener);

        return row;
    }
}
