// Stand-in for the support library's ActivityCompat: hands on to the framework's permission calls.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {

    /** Whether a rationale should be shown before asking for the permission again. */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Asks for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // No API-level fallback, unlike the support library.
        activity.requestPermissions(permissions, requestCode);
    }
}
