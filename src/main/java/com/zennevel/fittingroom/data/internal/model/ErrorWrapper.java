/*
 * Holds an error code and reason with no behavior.
 */
package com.zennevel.fittingroom.data.internal.model;

public class ErrorWrapper {
    public int error_code;
    public String error_reason;
}
