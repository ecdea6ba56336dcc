/*
 * Adds each activity to the AppManager stack when it is created and removes it when it is
 * destroyed, so AppExit can finish every instance that is still open.
 */
package dyc.commlibrary.activity;

import android.app.Activity;
import android.os.Bundle;

import dyc.commlibrary.AppManager;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
