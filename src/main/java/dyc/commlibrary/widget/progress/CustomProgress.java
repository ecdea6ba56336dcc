/*
 * A title-less dialog built in code, with a spinner and an optional message beside it. The static
 * show methods create, configure and display one in a single call, then return it so it can be
 * dismissed later.
 */
package dyc.commlibrary.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载对话框：转圈和一行提示
 */
public class CustomProgress extends Dialog {
    private final TextView mMessageTv;

    public CustomProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        // This is 16 dp in pixels: at density 2.0 it gives 32 px, and the int cast truncates any
        // fraction.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        mMessageTv = new TextView(context);
        mMessageTv.setPadding(padding, 0, 0, 0);
        layout.addView(mMessageTv);
        setContentView(layout);
    }

    /**
     * 提示为null时不显示文字
     */
    public void setMessage(CharSequence message) {
        mMessageTv.setText(message);
        // A null message leaves only the spinner visible, while an empty string keeps the text
        // view shown but blank.
        mMessageTv.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    public static CustomProgress show(Context context, int resId) {
        // The resource form always makes the dialog cancelable.
        return show(context, context.getString(resId), true);
    }

    public static CustomProgress show(Context context, CharSequence message, boolean cancelable) {
        CustomProgress dialog = new CustomProgress(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
}
