/*
 * Declares one callback that receives a Date when the value changes.
 */
package dyc.commlibrary.widget.datepicker;

import java.util.Date;

public interface OnChangeLisener {
    void onChanged(Date date);
}
