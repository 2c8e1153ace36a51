/*
 * Fetches one page of notes from CollocationApi using a page number and page size held on the
 * instance, with getters and chained setters for both.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetNoteListInteractor extends RepositoryBackedInteractor<GetNoteListResponse> {
    /**
     * Both start at 0 until set.
     */
    int pageSize;
    int pageNum;

    public int getPageSize() {
        return pageSize;
    }

    public GetNoteListInteractor setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getPageNum() {
        return pageNum;
    }

    public GetNoteListInteractor setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    @Inject
    public GetNoteListInteractor(CollocationApi repository, BackgroundExecutor interactorExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
        super(repository, interactorExecutor, postInteractionThread, viewHelper);
    }

    @Override
    protected Observable<GetNoteListResponse> buildObservable() {
        // Arguments go as pageNum then pageSize, the reverse of the field order; e.g.
        // setPageNum(2).setPageSize(20) sends 2 then 20.
        return repository.getNoteList(pageNum, pageSize);
    }
}
