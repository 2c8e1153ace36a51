package com.zennevel.fittingroom.domain.model.jarvis;

import java.io.Serializable;

/**
 * A hot search word with its picture.
 */
public class HotSearchWord implements Serializable {
    private String name;
    private String image_url;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }
}
