/*
 * One spu set for the topic page: its title, a cover image for sharing and an int is_collected
 * flag, only read back.
 */
package com.zennevel.fittingroom.domain.model.home;

import java.io.Serializable;

/**
 * One spu set as the topic page shows it.
 */
public class GetSpuSetByIdResponse implements Serializable {
    private String title;
    private String share_cover_image_url;
    private int is_collected;

    public String getTitle() {
        return title;
    }

    public String getShare_cover_image_url() {
        return share_cover_image_url;
    }

    public int getIs_collected() {
        return is_collected;
    }
}
