/*
 * Development WebConfig. It uses the same avatar directory as ProductConfig, but a different host
 * and face image directory.
 */
package com.zennevel.fittingroom.data.config;

import javax.inject.Singleton;

@Singleton
public class DevConfig extends WebConfig {
    @Override
    public String getHost() {
        return "http://testapi.example";
    }

    @Override
    public String getMediaServerFaceImageDir() {
        return "/user_custom_layer/test_raw_images/";
    }

    @Override
    public String getUserAvatarDir() {
        return "/user_custom_avatar/";
    }
}
