/*
 * Plain holder for an advertisement's link, its image and that image's width and height.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class Advertisement {

    public String url;
    public String image;
    public int width;
    public int height;
}
