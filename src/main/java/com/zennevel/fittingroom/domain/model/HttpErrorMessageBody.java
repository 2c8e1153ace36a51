/*
 * Carries an error message given at construction plus an optional code; both setters return this,
 * so calls can be chained.
 */
package com.zennevel.fittingroom.domain.model;

public class HttpErrorMessageBody {
    String message;
    /**
     * Stays 0 unless setCode is called, because the constructor sets only the message.
     */
    int code;

    public HttpErrorMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public HttpErrorMessageBody setMessage(String message) {
        this.message = message;
        return this;
    }

    public int getCode() {
        return code;
    }

    public HttpErrorMessageBody setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Yields only the message, so the code never appears when the object is printed or
     * concatenated.
     */
    @Override
    public String toString() {
        return message;
    }
}
