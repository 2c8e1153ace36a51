/*
 * Event carrying one value, the page position given to the constructor.
 */
package com.zennevel.fittingroom.data.event;

public class PageNext {
    public final int position;

    public PageNext(int nextPage) {
        this.position = nextPage;
    }
}
