/*
 * Declares two callbacks, one for a granted permission and one for a denied permission.
 */
package dyc.commlibrary.utils.permission;

/**
 * permission回调结果
 */

public interface PermissionCallback {
    void permissionGranted();

    void permissionDenial();
}
