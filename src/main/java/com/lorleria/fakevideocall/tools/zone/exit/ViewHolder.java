/*
 * Caches one grid row's icon, name and click area; AppListAdapter stores it as the row's tag.
 */
package com.lorleria.fakevideocall.tools.zone.exit;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
	ImageView logo;
	TextView name;
	LinearLayout linkLayout;
}
