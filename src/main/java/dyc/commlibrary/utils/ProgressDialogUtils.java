/*
 * Keeps one CustomProgress in a static field, so these helpers show at most one loading dialog at
 * a time. Every show overload ignores a null context and creates a dialog only when none is stored
 * or the stored one is no longer showing. Otherwise the call does nothing, even if its message
 * differs from the one on screen. updataDialog changes the text of a dialog that is already
 * showing, and dismissDialog closes the dialog and clears the field.
 */
package dyc.commlibrary.utils;

import android.content.Context;

import dyc.commlibrary.R;
import dyc.commlibrary.widget.progress.CustomProgress;

/**
 * 加载对话框的封装
 */
public class ProgressDialogUtils {
    /**
     * The field is public and unsynchronized; a non-null value may refer to a dialog that is no
     * longer showing, which the next show call replaces.
     */
    public static CustomProgress progressDialog;

    public static void showDialog(Context mContext) {
        if (mContext != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = CustomProgress.show(mContext, R.string.progressdialog_default_msg);
            }
        }
    }

    /**
     * Uses a fixed message and passes false as the third argument, where showDialog(Context,
     * String) passes true.
     */
    public static void showDialogNoCancel(Context mContext) {
        if (mContext != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = CustomProgress.show(mContext, "加载中...", false);
            }
        }
    }

    public static void showDialog(Context mContext, String msg) {
        if (mContext != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = CustomProgress.show(mContext, msg, true);
            }
        }
    }

    public static void showDialogNoCancel(Context mContext, String msg) {
        if (mContext != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = CustomProgress.show(mContext, msg, false);
            }
        }
    }

    /**
     * Does nothing when no dialog is showing, so it cannot open one; call a show method first.
     */
    public static void updataDialog(String msg) {
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.setMessage(msg);
        }
    }

    public static void showDialog(Context mContext, int resid) {
        if (mContext != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = CustomProgress.show(mContext, resid);
            }
        }
    }

    public static void dismissDialog(Context mContext) {
        // The context is only checked for null; a null context skips the dismiss. The static
        // reference is dropped after dismissing, so it keeps no closed screen alive.
        if (mContext != null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

}
