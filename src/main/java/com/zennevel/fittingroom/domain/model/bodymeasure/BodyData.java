/*
 * Stores string-keyed integer body values and, on lookup, falls back to a second bound BodyData
 * for keys it does not hold itself. get checks its own values first, then calls the bound object's
 * get, so bindings chain through any number of levels. isModified looks only at its own values,
 * and getDefault looks only at the bound object.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.model.common.PropertyBundle;

import java.io.Serializable;

/**
 * 人体数据属性。未设置的数据从绑定的默认数据中读取。
 */
public class BodyData extends PropertyBundle<String, Integer> implements Serializable {

    private static final long serialVersionUID = -3210491010782092076L;
    private BodyData bindBodyData;

    public BodyData() {
        this(null);
    }

    public BodyData(BodyData data) {
        super(data);
    }

    public BodyData(PropertyBundle<String, Integer> bundle) {
        super(bundle);
    }

    void bind(BodyData bindBodyData) {
        this.bindBodyData = bindBodyData;
    }

    @Override
    public Integer get(String key) {
        Integer value = super.get(key);
        if (value == null) {
            if (bindBodyData != null) {
                value = bindBodyData.get(key);
            }
        }
        return value;
    }

    /**
     * Reads only the bound data, so bind must have been called first; otherwise this throws
     * NullPointerException.
     */
    public Integer getDefault(String key) {
        return bindBodyData.get(key);
    }

    public boolean isModified(String key) {
        return super.get(key) != null;
    }

    @Override
    public String toString() {
        return "BodyData{" + "bindBodyData=" + bindBodyData + "} " + super.toString();
    }
}
