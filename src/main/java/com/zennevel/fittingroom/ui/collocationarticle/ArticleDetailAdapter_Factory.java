package com.zennevel.fittingroom.ui.collocationarticle;

import dagger.internal.Factory;

/**
 * Returns a new ArticleDetailAdapter per get(); the adapter takes nothing from the graph.
 */
public final class ArticleDetailAdapter_Factory implements Factory<ArticleDetailAdapter> {
    private static final ArticleDetailAdapter_Factory INSTANCE = new ArticleDetailAdapter_Factory();

    @Override
    public ArticleDetailAdapter get() {
        return new ArticleDetailAdapter();
    }

    public static Factory<ArticleDetailAdapter> create() {
        return INSTANCE;
    }
}
