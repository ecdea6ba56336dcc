/*
 * Logs at info level only once the static isDebug flag, false by default, has been set.
 */
package dyc.commlibrary.utils;

import android.util.Log;

public class LogUtils {
    /**
     * 是否输出日志
     */
    public static boolean isDebug;

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }
}
