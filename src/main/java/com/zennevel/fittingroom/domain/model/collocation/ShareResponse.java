/*
 * Holds sharing data: an xcx path and title, share picture urls, and a ShareWords with one text
 * for each channel. All values are read through getters; share_with_friend_pic_url is the only
 * field with a setter, and that setter returns this.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class ShareResponse {

    /**
     * Inner class, so each instance belongs to an enclosing ShareResponse; its four texts are
     * read-only.
     */
    public class ShareWords {
        private String friend_circle;
        private String local;
        private String micro_blog;
        private String wechat;

        public String getFriend_circle() {
            return friend_circle;
        }

        public String getLocal() {
            return local;
        }

        public String getMicro_blog() {
            return micro_blog;
        }

        public String getWechat() {
            return wechat;
        }
    }

    private String xcx_path;
    private String xcx_title;
    private String share_pic_url;
    private ShareWords share_words;
    private String share_with_friend_pic_url;

    public String getXcx_path() {
        return xcx_path;
    }

    public String getXcx_title() {
        return xcx_title;
    }

    public String getShare_pic_url() {
        return share_pic_url;
    }

    public ShareWords getShare_words() {
        return share_words;
    }

    public String getShare_with_friend_pic_url() {
        return share_with_friend_pic_url;
    }

    public ShareResponse setShare_with_friend_pic_url(String share_with_friend_pic_url) {
        this.share_with_friend_pic_url = share_with_friend_pic_url;
        return this;
    }
}
