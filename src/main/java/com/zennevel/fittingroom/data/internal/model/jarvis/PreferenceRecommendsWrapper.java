/*
 * Holds one "part" entry parsed by Gson, an id list plus banner url and description, and builds a
 * PreferenceRecommends with the key the caller supplies.
 */
package com.zennevel.fittingroom.data.internal.model.jarvis;

import com.zennevel.fittingroom.domain.model.recommend.PreferenceRecommends;

import java.util.List;

public class PreferenceRecommendsWrapper {

    public List<Integer> ids;
    public BannerInfoWrapper banner_info;

    public static class BannerInfoWrapper {
        public String url;
        public String desc;
    }

    /**
     * The second argument is always null. banner_info must be non-null or this throws
     * NullPointerException.
     */
    public PreferenceRecommends toPreferenceRecommends(String preference) {
        return new PreferenceRecommends(preference, null, banner_info.url, banner_info.desc, ids);
    }
}
