/*
 * Production environment settings, reported as PRODUCT; open-id type 99 matches the other
 * environments, while the face image directory is raw_images instead of the test folder.
 */
package com.zennevel.fittingroom;

import android.content.Context;

public class ProductConfig extends Config {
    public ProductConfig(Context context) {
        super(context);
    }

    @Override
    public EnvType getEnvType() {
        return EnvType.PRODUCT;
    }

    @Override
    public String getServerUrl() {
        return "http://api.tryon.example";
    }

    @Override
    public int getOpenIdType() {
        return 99;
    }

    @Override
    public String getMediaServerFaceImageDir() {
        return "/user_custom_layer/raw_images/";
    }

}
