/*
 * Sets up shared libraries once per process. It records itself for getInstance, then initializes
 * xUtils, StyledDialog and LogUtils, using BuildConfig.LOG_DEBUG as the debug switch for xUtils
 * and LogUtils. Last, it starts CrashReport with an upload strategy keyed on the current process
 * name, which it reads from /proc.
 */
package com.calmemex.door;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.hss01248.dialog.StyledDialog;
import com.tencent.bugly.crashreport.CrashReport;

import dyc.commlibrary.utils.LogUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.xutils.x;

public class MyApplication extends Application {

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first; getInstance returns null until this line has run.
        instance = this;
        initXutils();
        StyledDialog.init(this);
        //是否开启debug模式,上线时一定要关闭
        LogUtils. isDebug = BuildConfig.LOG_DEBUG;
        initCrashReport();
    }

    private void initXutils() {
        x.Ext.init(this);
        x.Ext.setDebug(BuildConfig.LOG_DEBUG); // 输出debug日志
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private void initCrashReport() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are allowed only from the process named after the package, or when the name
        // can't be read; other processes of the app do not upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", BuildConfig.LOG_DEBUG, strategy);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline ends its entries with NUL bytes, which readLine keeps because there is no
            // newline. The trim below removes trailing ones, since String.trim drops every leading
            // and trailing char at or below U+0020.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception; the null result makes initCrashReport allow uploads.
        return null;
    }
}
