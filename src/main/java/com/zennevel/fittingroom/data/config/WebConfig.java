/*
 * Abstract server address settings: the API host plus the face-image and avatar directory paths.
 */
package com.zennevel.fittingroom.data.config;

/**
 * 服务地址配置
 */
public abstract class WebConfig {
    public abstract String getHost();

    public abstract String getMediaServerFaceImageDir();

    public abstract String getUserAvatarDir();
}
