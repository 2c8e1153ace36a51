package com.zennevel.fittingroom.domain.model.banner;

import com.zennevel.fittingroom.domain.model.common.ImageSize;

import java.util.List;

/**
 * Holds both article_id and article. Nothing here checks that they refer to the same article.
 */
public class ArticleBanner {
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

}
