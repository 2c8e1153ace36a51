/*
 * Adapts an OnArticleClickListener to OnAuthorClickListener by forwarding each author click to it
 * unchanged.
 */
package com.zennevel.fittingroom.widget;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.event.listener.OnArticleClickListener;
import com.zennevel.fittingroom.event.listener.OnAuthorClickListener;

final class ArticleAuthorClickListener implements OnAuthorClickListener {

    private final OnArticleClickListener listener;

    private ArticleAuthorClickListener(OnArticleClickListener listener) {
        this.listener = listener;
    }

    /**
     * The constructor is private, so this is the only way to build one. The listener isn't
     * null-checked, so a null one throws on the first click.
     */
    static OnAuthorClickListener create(OnArticleClickListener listener) {
        return new ArticleAuthorClickListener(listener);
    }

    @Override
    public void onAuthorClick(Customer author) {
        listener.onAuthorClick(author);
    }
}
