/*
 * Wraps a mutable int code, with constants for 200 and 400. setCode returns this, so calls can be
 * chained.
 */
package com.zennevel.baselibrary.b;

/**
 * 状态码信息
 */
public class StatusCodes {

    public static final int CODE_OK = 200;

    public static final int CODE_ERROR = 400;

    int code;

    public StatusCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public StatusCodes setCode(int code) {
        this.code = code;
        return this;
    }
}
