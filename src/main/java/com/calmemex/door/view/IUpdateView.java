/*
 * Declares one callback that receives a VersionBean to show an update dialog.
 */
package com.calmemex.door.view;

import com.calmemex.door.bean.VersionBean;

public interface IUpdateView {

    void showUpdateDialog(VersionBean versionBean);
}
