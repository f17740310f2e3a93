// Stand-in for Google's banner AdView, no network: a view that layouts can hold and that shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks for a banner; none comes. */
    public void loadAd(AdRequest request) {
    }
}
