/*
 * Checked exception that wraps either a message or an underlying cause.
 */
package com.zennevel.baselibrary.sensors;

public class SensorsException extends Exception {
    public SensorsException(final String msg) {
        super(msg);
    }

    public SensorsException(final Throwable cause) {
        super(cause);
    }
}
