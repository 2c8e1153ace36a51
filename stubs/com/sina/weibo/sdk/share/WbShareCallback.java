/*
 * Stand-in for the Weibo SDK's share callback, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.sina.weibo.sdk.share;

/** Told how a Weibo share ended. */
public interface WbShareCallback {
    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
