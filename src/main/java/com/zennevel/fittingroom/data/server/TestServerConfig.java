package com.zennevel.fittingroom.data.server;

/**
 * Test-server config: the face images go to their own test directory.
 */
public class TestServerConfig extends ServerConfig {
    public TestServerConfig(UrlSource urlSource) {
        super(urlSource);
    }

    @Override
    public String getRawImagesPath() {
        return "/user_custom_layer/test_raw_images/";
    }
}
