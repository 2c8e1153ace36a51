/*
 * Carries a pk string and an enable flag, both fixed at construction.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class ArticleReplyBody {

    String pk;

    boolean enable;

    public ArticleReplyBody(String pk, boolean enable) {
        this.pk = pk;
        this.enable = enable;
    }
}
