/*
 * Article model for a feed or banner entry, with title, images, content and counters. The like
 * state and like count go through the Favorite object, and the author name, avatar and tags
 * through the Customer object. Those calls need the matching object to be non-null. getRelatedSkus
 * turns a comma-separated id string into a list.
 */
package com.zennevel.fittingroom.domain.model.banner;

import android.text.TextUtils;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.common.ImageSize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Article implements Serializable {
    private static final long serialVersionUID = 1300157675549197536L;

    /**
     * Values that getArticleType can be matched against; the class itself never branches on them.
     */
    public static final int ARTICLE_TYPE_SKU_LIST = 1;//套餐列表
    public static final int ARTICLE_TYPE_H5 = 2;//H5
    public static final int ARTICLE_TYPE_MULTI_SKU = 3;//多品一图
    public static final int ARTICLE_TYPE_H5_URL = 4;//H5传url
    public static final int ARTICLE_TYPE_WEB = 5;//webview open
    int id;
    /**
     * A plain id stored apart from the author object; nothing here keeps the two in sync.
     */
    int author_id;
    String title;
    String desc;
    String image;
    String image_cover;
    ImageSize image_cover_size;
    String title_desc;
    ImageSize image_size;
    int article_type;
    String content;//富文本内容
    String subtitle;
    String create_time;
    String online_time;
    String related_sku_ids;
    List<String> preview_images;
    String html_page_url;
    Favorite favorite;
    int total_comments;
    int read_count;
    Customer author;
    List<Integer> suggest_collocation_ids;
    int article_viewer_num;

    public List<Integer> getSuggestCollocationIds() {
        return suggest_collocation_ids;
    }

    public int getArticleViewerNum() {
        return article_viewer_num;
    }

    public Customer getAuthor() {
        return author;
    }

    public ImageSize getImageCoverSize() {
        return image_cover_size;
    }

    public String getImageCover() {
        return image_cover;
    }

    public String getTitleDesc() {
        return title_desc;
    }

    public ImageSize getImageSize() {
        return image_size;
    }


    /**
     * Dereferences author, so this throws NullPointerException when no author object is set.
     */
    public String getAuthorName() {
        return author.getNickName();
    }

    /**
     * Delegates to favorite, which must be non-null; the same holds for isLike, setLike and
     * setLikeCount.
     */
    public int getTotalLikes() {
        return favorite.getTotalLikes();
    }

    public int getAuthorId() {
        return author_id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAuthorAvatar() {
        return author.getAvatar();
    }

    public int getArticleType() {
        return article_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }


    public String getSubtitle() {
        return subtitle;
    }

    public boolean isLike() {
        return favorite.isUserLike();
    }

    public List<String> getRelatedSkus() {
        // Null or empty input gives a new empty ArrayList; otherwise "12,34" gives ["12","34"].
        // The result is a fixed-size list backed by the split array, so add or remove fails on it.
        // Spaces are kept, so "12, 34" yields " 34". Trailing empty pieces are dropped, so
        // "12,34," gives two items.
        return TextUtils.isEmpty(related_sku_ids) ? new ArrayList<String>() : Arrays.asList(related_sku_ids.split(","));
    }

    public void setLike(boolean like) {
        favorite.setUserLike(like);
    }

    public void setLikeCount(int count) {
        favorite.setTotalLikes(count);
    }

    /**
     * Returns the author's tags string; author must be non-null.
     */
    public String getTag() {
        return author.getTags();
    }

    public String getCreateTime() {
        return create_time;
    }

    public List<String> getPreviewImages() {
        return preview_images;
    }

    public int getTotalComments() {
        return total_comments;
    }

    public void addTotalCommentsCount(int count) {
        // Adds count to the stored total; a negative count lowers it, and nothing stops the total
        // from going below zero.
        this.total_comments += count;
    }

    public String getHtmlPageUrl() {
        return html_page_url;
    }

    public String getOnlineTime() {
        return online_time;
    }
}
