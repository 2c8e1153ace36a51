/*
 * Holds one label set: id, title, category, share settings, billboard entries, size strings and
 * labels. The fields are package-private and have no setters, so they are filled by field access
 * and read through getters. sizeConvert turns the size strings into FilterSizeItem entries. The
 * nested Label carries an id and a name, and Billboards carries an id and two URLs.
 */
package com.zennevel.fittingroom.domain.model.brandItems;

import com.zennevel.fittingroom.domain.model.set.FilterSizeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LabelSetResponse implements Serializable {

    private static final long serialVersionUID = -2862880569112014896L;
    int id;
    String title;
    String category;
    boolean allow_share;
    String miniprogram_link_url;
    String share_image_url;
    List<Billboards> billboards;
    List<String> sizes;
    List<Label> labels;

    /**
     * Wraps each size string in a new FilterSizeItem with only txt set, keeping list order; ["S",
     * "M"] gives two items with txt "S" and "M". sizes must be non-null, and an empty list yields
     * an empty result.
     */
    public List<FilterSizeItem> sizeConvert() {
        List<FilterSizeItem> result = new ArrayList<>();
        for (String size : sizes) {
            FilterSizeItem item = new FilterSizeItem();
            item.txt = size;
            result.add(item);
        }
        return result;
    }

    public String getMiniprogram_link_url() {
        return miniprogram_link_url;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public boolean isAllow_share() {
        return allow_share;
    }

    public List<Billboards> getBillboards() {
        return billboards;
    }

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public String getShare_image_url() {
        return share_image_url;
    }

    public String getTitle() {
        return title;
    }

    public static class Label implements Serializable {

        private static final long serialVersionUID = -7085592106923027012L;
        int id;
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Billboards implements Serializable {

        private static final long serialVersionUID = -4924310642384521548L;
        String haoda_url;
        int id;
        String image_url;

        public String getHaoda_url() {
            return haoda_url;
        }

        public int getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
