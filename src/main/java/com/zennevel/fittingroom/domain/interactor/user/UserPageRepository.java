/*
 * Loads one page of the articles a user wrote. Two chained setters store the user id and the page
 * number, and buildObservable asks CommunityApi for that page with a fixed size, returning the
 * items wrapped in a PageResult.
 */
package com.zennevel.fittingroom.domain.interactor.user;

import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One page of the articles that a user wrote.
 */
public class UserPageRepository extends BaseUseCase<PageResult<Article>> {
    /**
     * Every request asks for 20 articles per page; callers cannot change it.
     */
    private static final int PAGE_SIZE = 20;

    private CommunityApi repository;
    private int userId;
    private int page;

    @Inject
    public UserPageRepository(CommunityApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(backgroundExecutor, threadScheduler, viewHelper);
        this.repository = repository;
    }

    /**
     * Despite its name this only stores the id and returns this; no request is made here.
     */
    public UserPageRepository getUserArticles(int userId) {
        this.userId = userId;
        return this;
    }

    public UserPageRepository page(int page) {
        this.page = page;
        return this;
    }

    @Override
    protected Observable<PageResult<Article>> buildObservable() {
        // For example getUserArticles(7).page(2) requests articles of user 7, page 2, 20 per page;
        // both ints default to 0 if never set.
        return repository.getArticles(userId, page, PAGE_SIZE);
    }
}
