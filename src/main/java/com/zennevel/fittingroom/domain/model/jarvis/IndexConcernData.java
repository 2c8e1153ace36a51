/*
 * Followed-feed entry describing either an author, with their collocation articles or articles, or
 * a shop, with its fan count and collocations. The type string is compared with AUTHOR to tell
 * author entries apart from the rest.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationId;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class IndexConcernData {
    public final static String SHOP = "shop";
    public final static String AUTHOR = "author";

    @Retention(RetentionPolicy.SOURCE)
    @interface DataType {
    }

    /**
     * Only an exact, case-sensitive "author" counts, and a null type gives false.
     */
    public boolean isAuthor() {
        return AUTHOR.equals(type);
    }


    public Customer author;
    public List<CollocationArticle> collocation_articles;
    public List<Article> articles;

    public String type;
    public ShopWrapper shop;
    public int fans;
    public List<CollocationId> collocations;

    /**
     * Decided by presence alone: any non-null list, even an empty one, means the entry carries
     * collocation articles.
     */
    public boolean isCollocationArticle() {
        return collocation_articles != null;
    }


    public Customer getAuthor() {
        return author;
    }

    /**
     * Copies each collocation's id, in order, into a new list; ids 7 and 9 give [7, 9].
     * collocations must be non-null.
     */
    public List<Integer> getCollocationIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < collocations.size(); i++) {
            ids.add(collocations.get(i).id);
        }
        return ids;
    }
}
