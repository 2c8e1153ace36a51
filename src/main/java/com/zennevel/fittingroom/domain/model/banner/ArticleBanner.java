/*
 * Banner entry that points at an article and shows the banner's own image and text. Changes made
 * through it to likes or the comment count update the embedded Article object itself.
 */
package com.zennevel.fittingroom.domain.model.banner;

import com.zennevel.fittingroom.domain.model.common.ImageSize;

import java.io.Serializable;
import java.util.List;

/**
 * Holds both article_id and article. Nothing here checks that they refer to the same article.
 * The banner's own picture, title and text come from its fields; the author, counts and like
 * state are the article's.
 */
public class ArticleBanner implements Serializable {
    public int id;
    public String image;
    public String title;
    public String desc;
    public int article_id;
    public List<Integer> suggest_collocation_ids;
    public String online_time_start;
    public String online_time_end;
    public int publication_type;
    public int priority;
    public boolean enable;
    public ImageSize image_size;
    public Article article;

    public int getId() {
        // Returns article_id, not the banner's own id field.
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDesc() {
        return desc;
    }

    public String getTitleImage() {
        return image;
    }

    public String getTitleImageForZhuanTi() {
        // Returns the same image as getTitleImage; only the paired size getter differs in naming.
        return image;
    }

    public ImageSize getTitleImageForZhuanTiImageSize() {
        return image_size;
    }

    public int getArticleType() {
        // This getter and every other article delegate below throw NullPointerException when
        // article is null.
        return article.getArticleType();
    }

    public String getAuthorAvatar() {
        return article.getAuthorAvatar();
    }

    public String getAuthorName() {
        return article.getAuthorName();
    }

    public String getCreateTime() {
        return article.getCreateTime();
    }

    public int getTotalLikes() {
        return article.getTotalLikes();
    }

    public int getTotalComments() {
        return article.getTotalComments();
    }

    public void addTotalCommentsCount(int count) {
        // Changes the embedded article's count, so any other holder of the same Article object
        // sees the new total.
        article.addTotalCommentsCount(count);
    }

    public boolean isLike() {
        return article.isLike();
    }

    public void setLike(boolean like) {
        article.setLike(like);
    }

    public void setLikeCount(int count) {
        article.setLikeCount(count);
    }
}
