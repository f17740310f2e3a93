// Stand-in for the support library's ContextCompat (shrunk name h): hands on to the framework's permission check.
package android.support.v4.content;

import android.content.Context;

public class h {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int b(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
