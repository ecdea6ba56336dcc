/*
 * Declares one callback that receives the confirmed Date.
 */
package dyc.commlibrary.widget.datepicker;

import java.util.Date;

public interface OnSureLisener {
    void onSure(Date date);
}
