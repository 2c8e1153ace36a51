/*
 * Details of a message: the comment text and its times, the sending and receiving customers, the
 * article or collocation ids it concerns, and the user's own child replies.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;

import java.util.List;

public class MessageDetail {

    public String comment_parent_id;
    public int article_id;
    public String from_customer_id;
    public Customer from_customer;
    public Article article;
    public Customer to_customer;
    public String id;
    public String content;
    public String humanize_create_time;
    public String create_time;
    public List<Reply> my_comment_children;
    public int collocation_id;
    public int collocation_article_id;
}
