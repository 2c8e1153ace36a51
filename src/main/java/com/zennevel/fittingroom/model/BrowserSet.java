/*
 * HashMap from Integer keys to Long values; its put override only forwards to HashMap.put and
 * returns the previous value or null.
 */
package com.zennevel.fittingroom.model;

import java.util.HashMap;

@SuppressWarnings("all")
public class BrowserSet extends HashMap<Integer, Long> {

    public BrowserSet() {
    }

    @Override
    public Long put(Integer key, Long value) {

        return super.put(key, value);
    }
}
