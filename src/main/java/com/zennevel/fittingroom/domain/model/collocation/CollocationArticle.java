/*
 * Holds an article's public fields: title and description, online time, author and editor ids,
 * viewer count, the author as a Customer, a Favorite, and the ids of related collocations. Only
 * getAuthor wraps a field; everything else is read directly.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Favorite;

import java.io.Serializable;
import java.util.List;

public class CollocationArticle implements Serializable {

    private static final long serialVersionUID = 6634508102469400223L;

    public int id;
    public String title;
    public String desc;
    public String online_time;
    public int author_id;
    public int editor_id;
    public int article_viewer_num;
    public Customer author;
    public Favorite favorite;
    public List<Integer> related_collocation_ids;

    public Customer getAuthor() {
        return author;
    }
}
