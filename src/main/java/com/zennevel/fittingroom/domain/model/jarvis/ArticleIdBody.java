/*
 * Wraps one article id under the field name article_id.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class ArticleIdBody {

    int article_id;

    public ArticleIdBody(int articleId) {
        this.article_id = articleId;
    }
}
