package com.zennevel.fittingroom.domain.exception;

/**
 * A request the server refused, with the message it gave.
 */
public class ApiException extends DomainException {
    private String errorMessage;

    public ApiException(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
