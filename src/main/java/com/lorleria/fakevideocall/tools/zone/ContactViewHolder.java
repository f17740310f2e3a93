/*
 * Caches one contact row's photo, name and number views, and keeps the adapter that created it.
 */
package com.lorleria.fakevideocall.tools.zone;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {

    ImageView logo;
    TextView name;
    TextView number;
    final ContactAdapter owner;

    ContactViewHolder(ContactAdapter owner) {
        this.owner = owner;
    }
}
