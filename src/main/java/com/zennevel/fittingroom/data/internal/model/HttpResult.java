/*
 * Generic response envelope with a code, a message and a list of units.
 */
package com.zennevel.fittingroom.data.internal.model;

import java.util.List;

public class HttpResult<T> {
    public String code;
    public String msg;
    public List<T> units;

}
