/*
 * Serializable list item that pairs an int view type with optional data and a span position;
 * fields a constructor does not set stay null or zero.
 */
package com.zennevel.fittingroom.model;

import java.io.Serializable;

public class AdapterItem implements Serializable {
    private static final long serialVersionUID = 6094307479987505216L;

    public int type;
    public Object data;
    public int spanPosition;

    public AdapterItem(int type) {
        this.type = type;
    }

    public AdapterItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public AdapterItem(int type, Object data,int spanPosition) {
        this.type = type;
        this.data = data;
        this.spanPosition=spanPosition;
    }

    /**
     * 返回一个字符串，表示这个类的对象
     */
    @Override
    public String toString() {
        // String.valueOf turns null data into "null", so new AdapterItem(3) prints
        // [type]===>3[data]===>null instead of throwing.
        return "[type]===>" + type + "[data]===>" + String.valueOf(data);
    }
}
