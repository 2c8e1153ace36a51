/*
 * Fetches a page of DarenResult entries for one category through getDarenList, passing the
 * category id, page number and page size in that order. All three values are instance state, set
 * through chained setters and read when the observable is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.DarenResult;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchDarenPage extends JarvisInteractor<PageResult<DarenResult>> {

  /**
   * If never set it is 0, and category 0 is what gets requested.
   */
  private int categoryId;

  /**
   * By default the first request asks for page 0 with five entries per page.
   */
  private int pageNo = 0;
  private int pageSize = 5;


  @Inject
  protected FetchDarenPage(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }

  @Override
  protected Observable<PageResult<DarenResult>> buildObservable() {
    // Example: setCategoryId(3).setPageNo(1) with the default size leads to getDarenList(3, 1, 5).
    return jarvis.getDarenList(categoryId, pageNo, pageSize);
  }


  public FetchDarenPage setPageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  public FetchDarenPage setPageNo(int pageNo) {
    this.pageNo = pageNo;
    return this;
  }

  public FetchDarenPage setCategoryId(int categoryId) {
    this.categoryId = categoryId;
    return this;
  }
}
