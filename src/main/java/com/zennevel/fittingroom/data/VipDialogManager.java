/*
 * Declares one operation, showDialog, which takes no arguments and returns nothing.
 */
package com.zennevel.fittingroom.data;

public interface VipDialogManager {
    void showDialog();
}
