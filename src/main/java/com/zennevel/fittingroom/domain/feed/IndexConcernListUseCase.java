/*
 * Requests one page of concern data as a plain list. When the stream is built, the current
 * pageNumber and pageSize are passed to jarvis.getConcernDataList.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.IndexConcernData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class IndexConcernListUseCase extends JarvisInteractor<List<IndexConcernData>> {
    /**
     * Package-private fields read at build time. pageNumber starts at 0 and pageSize at 5 unless a
     * setter overrides them.
     */
    int pageNumber;
    int pageSize = 5;


    @Inject
    protected IndexConcernListUseCase(CommunityApi communityApi, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
        super(communityApi, backgroundExecutor, postThread, viewHelper);
    }

    public IndexConcernListUseCase setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public IndexConcernListUseCase setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    protected Observable<List<IndexConcernData>> buildObservable() {
        // There is no range check here: the setters accept any int, including zero or negative
        // values, and pass it on unchanged.
        return jarvis.getConcernDataList(pageNumber, pageSize);
    }
}
