package dyc.commlibrary.widget.datepicker;

/**
 * 滚轮点击监听
 */
public interface OnWheelClickedListener {
    /**
     * 当 item 被点击时回调
     *
     * @param wheel    滚轮
     * @param itemIndex item 被点击的坐标
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
