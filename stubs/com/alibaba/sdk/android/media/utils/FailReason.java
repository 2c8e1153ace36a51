/*
 * Stand-in for the failure reason of Alibaba's media upload SDK (Wantu), which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.alibaba.sdk.android.media.utils;

/** Why an upload failed. */
public class FailReason {
    private final String message;

    public FailReason(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
