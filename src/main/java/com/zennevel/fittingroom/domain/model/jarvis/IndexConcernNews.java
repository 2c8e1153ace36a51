/*
 * Followed-feed news item whose data_type decides which part of the IndexConcernNewsData payload
 * applies: shop, author, or author collocation article.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IndexConcernNews {
    public final static String SHOP = "shop";
    public final static String AUTHOR = "author";
    public final static String AUTHOR_COL_ART = "author_col_art";

    @Retention(RetentionPolicy.SOURCE)
    @interface DataType {
    }

    public IndexConcernNewsData data;
    /**
     * Each check is an exact string match, so a null or unknown data_type makes all three checks
     * false.
     */
    public boolean isAuthor() {
        return AUTHOR.equals(data_type);
    }

    public boolean isShop() {
        return SHOP.equals(data_type);
    }

    public boolean isCollocationArticle() {
        return AUTHOR_COL_ART.equals(data_type);
    }

    public String data_type;
    public long update_time;

}
