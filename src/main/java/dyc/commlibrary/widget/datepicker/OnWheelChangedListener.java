package dyc.commlibrary.widget.datepicker;

/**
 * 滚轮改变监听
 */
public interface OnWheelChangedListener {

    /**
     * 在数据改变时调用
     *
     * @param wheel    滚轮
     * @param oldValue 上一次滚轮数值
     * @param newValue 改变的滚轮数值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
