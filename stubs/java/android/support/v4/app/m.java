// Stand-in for the support library's ActivityCompat (shrunk name m): hands on to the framework's permission calls.
package android.support.v4.app;

import android.app.Activity;

public class m {

    /** Whether a rationale should be shown before asking for the permission again. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** Asks for the permissions; the answer comes to onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
