/*
 * Callback for article clicks and author follow clicks; because it extends OnAuthorClickListener,
 * implementers must also provide onAuthorClick, three methods in all.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;

public interface OnArticleClickListener extends OnAuthorClickListener {
    void onArticleClick(Article article);

    void onAuthorFollowClick(Customer customer);
}
