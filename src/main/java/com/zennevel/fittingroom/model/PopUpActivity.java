/*
 * Popup config with an enable flag, an image, a tab, an activity id, a url, two rects held as
 * Double lists, and int begin and expire times.
 */
package com.zennevel.fittingroom.model;

import java.util.List;

public class PopUpActivity {

    public boolean enable;
    public String image;
    public int tab;
    public int activityId;
    public String url;
    /**
     * Each rect is a list of Doubles; this class does not fix how many entries it holds.
     */
    public List<Double> submitRect;
    public List<Double> cancelRect;
    public int beginTime;
    public int expireTime;
}
