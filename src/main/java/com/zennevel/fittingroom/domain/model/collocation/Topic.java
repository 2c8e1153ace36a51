/*
 * Plain data for a topic, plus TopicResp for a list of topics with a has_more flag, and small
 * id-and-name records for labels, website and channel. Unlike most models in this package, none of
 * these types implement Serializable.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.List;

public class Topic {
    public int id;
    public String title;
    public String content;
    public String show_type;
    public String image_url;
    public String haoda_uri;
    public List<Label> rf_labels;
    public Channel rf_channel;
    public Website rf_website;
    /**
     * A primitive boolean, so it is false whenever no value is set.
     */
    public boolean is_favored;

    public static class TopicResp{
        public List<Topic> data;
        public boolean has_more;
    }

    public static class Label{
        public int id;
        public String name;
    }

    public static class Website{
        public int id;
        public String name;
    }

    public static class Channel{
        public int id;
        public String name;
        public String value;
    }
}
