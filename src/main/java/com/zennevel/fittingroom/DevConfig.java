/*
 * Development environment settings: the test API server, open-id type 99 and the test raw-images
 * directory, each returned as a constant; the constructor only hands the context to Config.
 */
package com.zennevel.fittingroom;

import android.content.Context;

public class DevConfig extends Config {
    public DevConfig(Context context) {
        super(context);
    }

    @Override
    public EnvType getEnvType() {
        return EnvType.DEV;
    }

    @Override
    public String getServerUrl() {
        return "http://testapi.shop.example";
    }

    @Override
    public int getOpenIdType() {
        return 99;
    }

    @Override
    public String getMediaServerFaceImageDir() {
        return "/user_custom_layer/test_raw_images/";
    }

}
