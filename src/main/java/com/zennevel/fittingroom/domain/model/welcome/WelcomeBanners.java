/*
 * Holds data for a welcome flow: a list of banner strings, a background image string and an int
 * collocation id for the login page, each with a plain getter and setter.
 */
package com.zennevel.fittingroom.domain.model.welcome;

import java.util.List;

public class WelcomeBanners {

    /**
     * The list is stored and returned as is, so callers share the same object.
     */
    private List<String> guide_banners;
    /**
     * Stays 0 when never set.
     */
    private int login_page_collocation_id;
    private String guide_bg_image;

    public List<String> getGuide_banners() {
        return guide_banners;
    }

    public void setGuide_banners(List<String> guide_banners) {
        this.guide_banners = guide_banners;
    }

    public int getLogin_page_collocation_id() {
        return login_page_collocation_id;
    }

    public void setLogin_page_collocation_id(int login_page_collocation_id) {
        this.login_page_collocation_id = login_page_collocation_id;
    }

    public String getGuide_bg_image() {
        return guide_bg_image;
    }

    public void setGuide_bg_image(String guide_bg_image) {
        this.guide_bg_image = guide_bg_image;
    }
}
