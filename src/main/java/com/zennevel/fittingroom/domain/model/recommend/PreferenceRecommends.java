/*
 * Describes one preference group: a key, a preference label, a description image, a description
 * text and the integer ids that belong to the group.
 */
package com.zennevel.fittingroom.domain.model.recommend;

import java.io.Serializable;
import java.util.List;

public class PreferenceRecommends implements Serializable {

    private static final long serialVersionUID = 6494440720490479198L;
    public final String key;
    public final String preference;
    public final String descImage;
    public final String desc;
    /**
     * Final fixes only the reference; the list is stored as passed, so its contents can still
     * change.
     */
    public final List<Integer> ids;

    public PreferenceRecommends(String key, String preference, String descImage, String desc, List<Integer> ids) {
        this.key = key;
        this.preference = preference;
        this.descImage = descImage;
        this.desc = desc;
        this.ids = ids;
    }

    /**
     * Strings are printed in quotes, and the id list is printed through its own toString.
     */
    @Override
    public String toString() {
        return "PreferenceRecommends{" +
                "key='" + key + '\'' +
                ", preference='" + preference + '\'' +
                ", descImage='" + descImage + '\'' +
                ", desc='" + desc + '\'' +
                ", ids=" + ids +
                '}';
    }
}
