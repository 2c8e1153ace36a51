package com.zennevel.fittingroom.domain.model.set;

import java.io.Serializable;

/**
 * The head of a set: title, cover and description.
 */
public class SetBrief implements Serializable {
    private String title;
    private String cover_image_url;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public String getDescription() {
        return description;
    }
}
