/*
 * Stand-in for the dialog library's button listener (the library is not served): the first, second
 * and third button of a StyledDialog alert.
 */
package com.hss01248.dialog.interfaces;

public interface MyDialogListener {
    void onFirst();

    void onSecond();

    void onThird();
}
