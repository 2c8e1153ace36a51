/*
 * Mock environment settings, reported as MOCK; they match DevConfig except for the server URL, and
 * every getter returns a constant without reading the stored preferences.
 */
package com.zennevel.fittingroom;

import android.content.Context;

public class MockConfig extends Config {
    public MockConfig(Context context) {
        super(context);
    }

    @Override
    public EnvType getEnvType() {
        return EnvType.MOCK;
    }

    @Override
    public String getServerUrl() {
        return "http://test.api.tryon.example";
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
