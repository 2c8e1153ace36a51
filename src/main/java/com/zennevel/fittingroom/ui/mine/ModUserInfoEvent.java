/*
 * Holds no fields, so an instance carries meaning only through its type.
 */
package com.zennevel.fittingroom.ui.mine;

public class ModUserInfoEvent {
    public ModUserInfoEvent() {
    }
}
