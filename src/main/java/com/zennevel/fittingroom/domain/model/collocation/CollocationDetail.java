/*
 * Holds a collocation's detail: its own id, the collocation id, a description, the customer id and
 * a list of pictures. Each PicListWithSizeBean records an image URL with its width and height.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

public class CollocationDetail implements Serializable {

    private static final long serialVersionUID = 2113028918538109268L;
    public int id;
    public int collocation_id;

    public String desc;

    public List<PicListWithSizeBean> pic_list_with_size;

    public int customer_id;

    public static class PicListWithSizeBean implements Serializable {

        private static final long serialVersionUID = 6931169052619516547L;
        public int width;
        public int height;
        public String url;
    }

}
