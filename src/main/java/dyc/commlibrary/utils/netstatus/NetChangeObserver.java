/*
 * A concrete class whose two network callbacks do nothing unless a subclass overrides them.
 */
package dyc.commlibrary.utils.netstatus;

public class NetChangeObserver  {

    /**
     * 网络连接连接时调用
     */
    public void onNetConnected(NetUtils.NetType type) {
    }

    /**
     * 当前没有网络连接
     */
    public void onNetDisConnect() {
    }

}
