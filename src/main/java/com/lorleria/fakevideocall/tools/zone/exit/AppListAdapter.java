/*
 * Binds each AppInfo in the list to a grid row: the icon is loaded from its URL through Picasso,
 * and the row gets the name text and a click target. Rows are recycled through a ViewHolder kept
 * in the view's tag, and the activity's holder field is overwritten on every bind.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lorleria.fakevideocall.tools.zone.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

class AppListAdapter extends ArrayAdapter {
	final Shining_Exit_Activity activity;
	int layoutResId;
	Context context;
	ArrayList apps = new ArrayList();

	public AppListAdapter(Shining_Exit_Activity activity, Context context, int resource, ArrayList apps) {
		super(context, resource,apps);
		this.activity=activity;
		layoutResId = resource;
		this.context = context;
		this.apps = apps;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// Only a fresh row inflates the layout and looks up its views; a recycled row gets its
		// views back from its tag.
		if (row == null) {
			row = ((Activity)context).getLayoutInflater().inflate(layoutResId, parent, false);
			activity.holder = new ViewHolder();
			activity.holder.logo = row.findViewById(R.id.imglogo);
			activity.holder.name = row.findViewById(R.id.txtname);

			activity.holder.linkLayout=row.findViewById(R.id.app_link_lay);

			row.setTag(activity.holder);
		} else
			activity.holder = (ViewHolder)row.getTag();

		AppInfo tempApp = (AppInfo)apps.get(position);

		Picasso.with(activity).load(tempApp.getIconUrl()).into(activity.holder.logo);

		activity.holder.name.setText(tempApp.getName());

		// Selecting the name TextView is what lets a marquee-ellipsized label scroll.
		activity.holder.name.setSelected(true);

		// A new listener is attached on each bind with this call's position, so a recycled row
		// opens the app it now shows.
		activity.holder.linkLayout.setOnClickListener(new AppClickListener(this, position));

		return row;
	}

}
