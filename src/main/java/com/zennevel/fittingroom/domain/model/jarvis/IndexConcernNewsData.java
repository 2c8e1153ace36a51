/*
 * Payload of a followed-feed news item. It holds an article, a collocation article, a shop with
 * its count of new collocations, and those collocations.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.CollocationId;
import com.zennevel.fittingroom.domain.model.collocation.ShopWrapper;

import java.util.ArrayList;
import java.util.List;

public class IndexConcernNewsData {
    public Article article;
    public CollocationArticle collocation_article;
    public ShopWrapper shop;
    public int new_collocation_num;
    public List<CollocationId> collocations;

    /**
     * Builds a new list of the collocation ids in their order; ids 3 and 5 give [3, 5].
     * collocations must not be null.
     */
    public List<Integer> getCollocationIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < collocations.size(); i++) {
            ids.add(collocations.get(i).id);
        }
        return ids;
    }
}
