/*
 * Requests a page of Top3History entries through getTopHistory. The page number belongs to each
 * instance, but the page size is shared by the whole class.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Top3History;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchTop3History extends JarvisInteractor<PageResult<Top3History>> {

  int pageNo;
  /**
   * Static: calling setPageSize on any instance changes the size used by every FetchTop3History,
   * including instances already built. Example: one instance sets 10, so another that builds later
   * requests 10 rather than 5.
   */
  public static int pageSize = 5;

  /**
   * Writes the static field through the class name, so the value outlives this instance.
   */
  public FetchTop3History setPageSize(int pageSize) {
    FetchTop3History.pageSize = pageSize;
    return this;
  }

  public FetchTop3History setPageNo(int pageNo) {
    this.pageNo = pageNo;
    return this;
  }

  @Inject
  protected FetchTop3History(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }


  @Override
  protected Observable<PageResult<Top3History>> buildObservable() {
    return jarvis.getTopHistory(pageNo, pageSize);
  }
}
