/*
 * Stand-in for the service of Alibaba's media upload SDK (Wantu), which no registry serves
 * (README: "Stand-ins"). The media upload service is not rebuilt: every upload fails, telling why.
 */
package com.alibaba.sdk.android.media;

import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;

import java.io.File;

public class WantuService {
    private static final WantuService INSTANCE = new WantuService();

    public static WantuService getInstance() {
        return INSTANCE;
    }

    /** Uploads file with the token the app's server gave; the listener hears the failure. */
    public String upload(File file, UploadOptions options, UploadListener listener, String token) {
        listener.onUploadFailed(new UploadTask(), new FailReason("图片上传服务不可用"));
        return null;
    }
}
