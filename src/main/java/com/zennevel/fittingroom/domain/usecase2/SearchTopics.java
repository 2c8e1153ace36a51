/*
 * Paged keyword search returning a Topic.TopicResp: keyword and page are set through plain setters
 * and sent to getTopicPage with a fixed page size. Unlike SearchSpus it has no filters and no
 * empty-to-null mapping.
 */
package com.zennevel.fittingroom.domain.usecase2;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchTopics extends RepositoryQuery<Topic.TopicResp> {
    /**
     * Passed as the page size on every request; getPageSize returns the same value.
     */
    public static final int PAGE_SIZE = 20;

    private String keyword;
    /**
     * Starts at 0 and is never advanced here; callers set each page before running the query.
     */
    private int page;

    @Inject
    SearchTopics(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    public static int getPageSize() {
        return PAGE_SIZE;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    @Override
    protected Observable<Topic.TopicResp> buildObservable() {
        return repository.getTopicPage(keyword, page, PAGE_SIZE);
    }
}
