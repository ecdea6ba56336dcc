package dyc.commlibrary.widget.datepicker;

/**
 * 滚轮滚动监听 Interface
 */
public interface OnWheelScrollListener {
    /**
     * 在滚动开始监听中
     *
     * @param wheel 滚轮
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 在滚动完成的情况下
     *
     * @param wheel 滚轮
     */
    void onScrollingFinished(WheelView wheel);
}
