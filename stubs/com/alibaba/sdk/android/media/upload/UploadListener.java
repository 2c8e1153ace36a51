/*
 * Stand-in for the upload listener of Alibaba's media upload SDK (Wantu), which no registry
 * serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.alibaba.sdk.android.media.upload;

import com.alibaba.sdk.android.media.utils.FailReason;

/** Told how an upload ended. */
public interface UploadListener {
    void onUploadComplete(UploadTask uploadTask);

    void onUploadFailed(UploadTask uploadTask, FailReason failReason);

    /** The listener that the callers extend. */
    abstract class BaseUploadListener implements UploadListener {
    }
}
