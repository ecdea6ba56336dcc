/*
 * Stand-in for the dialog library's item listener (the library is not served): a click on an item of
 * a StyledDialog bottom list, or on its bottom button.
 */
package com.hss01248.dialog.interfaces;

public interface MyItemDialogListener {
    void onItemClick(CharSequence text, int position);

    void onBottomBtnClick();
}
