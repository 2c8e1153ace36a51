/*
 * Holder for one public url string, set by the constructor.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

public class UploadFaceImageBody {
    public String url;

    public UploadFaceImageBody(String url) {
        this.url = url;
    }
}
