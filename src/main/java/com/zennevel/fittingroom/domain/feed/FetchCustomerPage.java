/*
 * Requests one page of customers from getFollowers, using a page number and page size held on the
 * instance. The setters return this, so both values can be set in one chain before the observable
 * is built.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchCustomerPage extends JarvisInteractor<PageResult<Customer>> {

  /**
   * Starts at 0 unless set, and is passed through without any range check.
   */
  int pageNo;

  /**
   * A default of 10 items per page applies until setPageSize changes it.
   */
  int pageSize = 10;


  @Inject
  protected FetchCustomerPage(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postInteractionThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postInteractionThread, viewHelper);
  }


  public FetchCustomerPage setPageNo(int pageNo) {
    this.pageNo = pageNo;
    return this;
  }

  public FetchCustomerPage setPageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  @Override
  protected Observable<PageResult<Customer>> buildObservable() {
    return jarvis.getFollowers(pageNo, pageSize);
  }
}
