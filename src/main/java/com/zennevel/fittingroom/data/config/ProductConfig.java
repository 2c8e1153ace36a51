/*
 * Production WebConfig values. The avatar directory matches DevConfig, while the host and face
 * image directory differ.
 */
package com.zennevel.fittingroom.data.config;

public class ProductConfig extends WebConfig {
    @Override
    public String getHost() {
        return "http://api.example";
    }

    @Override
    public String getMediaServerFaceImageDir() {
        return "/user_custom_layer/raw_images/";
    }

    @Override
    public String getUserAvatarDir() {
        return "/user_custom_avatar/";
    }
}
