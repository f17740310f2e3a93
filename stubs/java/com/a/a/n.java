// Stand-in for the shrunk image loader: n.a(context).a(url).a(imageView) hands on to Picasso 2.5.2.
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class n {

    private final Picasso picasso;
    private RequestCreator request;

    private n(Picasso picasso) {
        this.picasso = picasso;
    }

    public static n a(Context context) {
        return new n(Picasso.with(context));
    }

    /** The image to load. */
    public n a(String url) {
        request = picasso.load(url);
        return this;
    }

    /** Loads the image into the view. */
    public void a(ImageView imageView) {
        request.into(imageView);
    }
}
