package com.zennevel.fittingroom.domain.event;

/**
 * Posted with the message of a failed request, to be shown to the user.
 */
public class HttpErrorEvent {
    private int code;
    private String message;

    public HttpErrorEvent(String message) {
        this.message = message;
    }

    public HttpErrorEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
