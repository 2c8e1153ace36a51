package com.zennevel.fittingroom.data.server;

/**
 * Production config. Only the face image directory differs from TestServerConfig.
 */
public class ProductionServerConfigAlt extends ServerConfig {
    public ProductionServerConfigAlt(UrlSource urlSource) {
        super(urlSource);
    }

    @Override
    public String getRawImagesPath() {
        return "/user_custom_layer/raw_images/";
    }
}
