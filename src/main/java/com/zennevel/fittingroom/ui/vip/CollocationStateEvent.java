/*
 * Event that pairs a collocation id with an int flag for its collocated state. The flag has a
 * getter but no setter, so it stays fixed after construction; the id can be reassigned.
 */
package com.zennevel.fittingroom.ui.vip;

public class CollocationStateEvent {
    private int collocation_id;
    private int is_collocated;

    public CollocationStateEvent(int collocation_id, int is_collocated) {
        this.collocation_id = collocation_id;
        this.is_collocated = is_collocated;
    }

    public int getCollocation_id() {
        return collocation_id;
    }

    public void setCollocation_id(int collocation_id) {
        this.collocation_id = collocation_id;
    }

    public int getIs_collocated() {
        return is_collocated;
    }

}
