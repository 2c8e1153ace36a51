/*
 * Event that carries one public int id, set in the constructor and writable afterwards.
 */
package com.zennevel.fittingroom.ui.vip;

public class SetWishListEvent {

    public int id;

    public SetWishListEvent(int id) {
        this.id = id;
    }
}
