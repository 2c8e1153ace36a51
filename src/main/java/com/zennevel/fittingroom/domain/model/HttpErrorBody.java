package com.zennevel.fittingroom.domain.model;

import java.io.Serializable;

/**
 * Error body of a failed request; error_reason names the failure, e.g. "AuthenticationFailed...".
 */
public class HttpErrorBody implements Serializable {
    private String error_reason;

    public String getError_reason() {
        return error_reason;
    }
}
