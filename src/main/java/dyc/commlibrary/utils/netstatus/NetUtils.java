/*
 * Names the two network connection kinds, Wi-Fi and mobile.
 */
package dyc.commlibrary.utils.netstatus;

public class NetUtils {

    /**
     * 网络连接类型
     */
    public enum NetType {
        WIFI, MOBILE
    }
}
