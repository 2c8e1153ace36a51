/*
 * Stand-in for the QQ SDK's listener, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.tencent.tauth;

/** Told how a QQ sign-in or share ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
