/*
 * Stand-in for the QQ SDK's error, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.tencent.tauth;

/** Why a QQ sign-in or share failed. */
public class UiError {
    public String errorMessage;
}
