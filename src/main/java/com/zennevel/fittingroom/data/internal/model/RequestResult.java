/*
 * Holds a result string and an optional error; success means no error object was set.
 */
package com.zennevel.fittingroom.data.internal.model;

public class RequestResult {

    public String result;
    public ErrorWrapper error_code;

    public boolean isSuccess() {
        return error_code == null;
    }


}
