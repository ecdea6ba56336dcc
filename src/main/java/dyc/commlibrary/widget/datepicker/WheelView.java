/*
 * A View subclass with only the standard constructors, so it can be built in code or inflated from
 * layout XML. It draws nothing of its own.
 */
package dyc.commlibrary.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚轮控件
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
