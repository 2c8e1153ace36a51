/*
 * Plain holder for title, description, image and url strings.
 */
package com.zennevel.fittingroom.model;

public class ShareObject {
    public String title;
    public String desc;
    public String image;
    public String url;
}
