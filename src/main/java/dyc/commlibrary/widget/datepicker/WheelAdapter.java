package dyc.commlibrary.widget.datepicker;

/**
 * Valid indexes for getItem run from 0 to getItemsCount() - 1. A null result is allowed.
 */
public interface WheelAdapter {
    /**
     * 获取字符串数组长度
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 获取字符串
     *
     * @param index 要获取的字符串索引
     * @return 请求的字符串或 null
     */
    String getItem(int index);

    /**
     * 获取最大长度的数组项
     * 当一个 wheel 视图没有固定大小时被调用
     *
     * @return the maximum length of array item
     */
    int getMaximumLength();
}
