package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * The user's make-up layer: the image at url is drawn over the avatar's face.
 */
public class MakeUpInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
