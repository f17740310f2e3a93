/*
 * Caches the icon, name and clickable container views of one app row so that rebinding skips view
 * lookups.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppViewHolder {

    ImageView logo;
    TextView name;
    LinearLayout row;
}
