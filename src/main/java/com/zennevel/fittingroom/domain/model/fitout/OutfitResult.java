package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

/**
 * Reply to an outfit-house change. Success means no error object is present.
 */
public class OutfitResult implements Serializable {
    public String result;
    public ErrorWrapper error_code;

    public boolean isSuccess() {
        return error_code == null;
    }

    /**
     * Numeric error code with its reason text.
     */
    public static class ErrorWrapper implements Serializable {
        public int error_code;
        public String error_reason;
    }
}
