/*
 * Declares two getters returning Android View objects, named for popup and animation.
 */
package dyc.commlibrary.pop;

import android.view.View;

public interface ViewCreate {
    View getPopupView();

    View getAnimaView();
}
