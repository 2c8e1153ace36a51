/*
 * Wraps a collocation article id, storing it as text rather than a number.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class CollocationArticleIdBody {

    String collocation_article_id;

    /**
     * The int is kept as its decimal text, so 42 becomes "42".
     */
    public CollocationArticleIdBody(int collocationArticleId) {
        this.collocation_article_id = String.valueOf(collocationArticleId);
    }
}
