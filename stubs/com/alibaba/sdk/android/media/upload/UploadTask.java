/*
 * Stand-in for the upload task of Alibaba's media upload SDK (Wantu), which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.alibaba.sdk.android.media.upload;

/** One file's upload. */
public class UploadTask {
}
