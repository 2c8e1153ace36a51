package com.zennevel.fittingroom.data.server;

/**
 * 服务地址配置. The API and upload hosts are read from the system property
 * "fittingroom.server.url" (default "http://localhost:8080/", with its trailing slash), so every
 * run points the app at a backend on this machine. The directory paths begin and end with "/".
 */
public abstract class ServerConfig {
    public static final String SERVER_URL_PROPERTY = "fittingroom.server.url";
    public static final String DEFAULT_SERVER_URL = "http://localhost:8080/";

    protected final UrlSource urlSource;

    protected ServerConfig(UrlSource urlSource) {
        this.urlSource = urlSource;
    }

    public String getBaseUrl() {
        return System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL);
    }

    public String getUploadUrl() {
        return getBaseUrl();
    }

    public abstract String getRawImagesPath();

    public String getAvatarPath() {
        return "/user_custom_avatar/";
    }
}
