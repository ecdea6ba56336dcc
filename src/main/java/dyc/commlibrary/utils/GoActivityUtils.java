/*
 * Starts an activity of the given class from the given one. The for-result form can attach a
 * Bundle of extras and a request code, so the result returns to the caller's onActivityResult; a
 * null bundle adds no extras.
 */
package dyc.commlibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class GoActivityUtils {

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
