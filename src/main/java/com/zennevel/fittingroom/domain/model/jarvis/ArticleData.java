/*
 * Holds a collocation article and an article side by side; DarenResult carries one of these as its
 * data payload.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;

public class ArticleData {
    public CollocationArticle collocation_article;
    public Article article;
}
