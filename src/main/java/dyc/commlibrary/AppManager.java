/*
 * Keeps one process-wide stack of the activities that register with it, so that they can all be
 * finished with one call.
 */
package dyc.commlibrary;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 应用中打开的Activity栈
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 退出应用：结束所有打开的Activity
     */
    public void AppExit(Context context) {
        // The loop iterates over a copy because finishing can lead to removeActivity on this same
        // stack. The stack is cleared afterwards either way.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
