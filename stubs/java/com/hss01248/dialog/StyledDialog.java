/*
 * Stand-in for the dialog library's StyledDialog (the library is not served): platform AlertDialogs
 * shown over the activity in front, which init(Context) keeps track of.
 */
package com.hss01248.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.List;

public class StyledDialog {
    private static Activity frontActivity;

    private final AlertDialog.Builder builder;
    private MyDialogListener listener;

    private StyledDialog(CharSequence title) {
        builder = new AlertDialog.Builder(frontActivity).setTitle(title);
    }

    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                frontActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (frontActivity == activity) {
                    frontActivity = null;
                }
            }
        });
    }

    /**
     * An alert with two buttons: the first calls onFirst, the second onSecond.
     */
    public static StyledDialog buildIosAlert(CharSequence title, CharSequence msg, MyDialogListener listener) {
        StyledDialog dialog = new StyledDialog(title);
        dialog.builder.setMessage(msg);
        dialog.listener = listener;
        return dialog;
    }

    /**
     * A list of items with a bottom button under it.
     */
    public static StyledDialog buildBottomItemDialog(final List<? extends CharSequence> items, CharSequence bottomTxt, final MyItemDialogListener listener) {
        StyledDialog dialog = new StyledDialog(null);
        dialog.builder.setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onItemClick(items.get(which), which);
            }
        }).setNegativeButton(bottomTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onBottomBtnClick();
            }
        });
        return dialog;
    }

    public StyledDialog setBtnText(CharSequence first, CharSequence second) {
        builder.setNegativeButton(first, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onFirst();
            }
        }).setPositiveButton(second, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onSecond();
            }
        });
        return this;
    }

    public Dialog show() {
        return builder.show();
    }
}
