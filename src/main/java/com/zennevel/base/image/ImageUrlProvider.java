package com.zennevel.base.image;

/**
 * Implementations map an image path and an ImageConfig to the URL to request.
 */
public interface ImageUrlProvider {
    /**
     * Build image url with given config.
     *
     * @param url         image url path
     * @param imageConfig config for image processing.
     * @return the built URL.
     */
    String buildUrl(String url, ImageConfig imageConfig);
}
