/*
 * Collects five filter strings through chained setters and passes them in order to the
 * five-argument filterCollocations when the observable is built. The fields are package-private
 * and start as null, so any filter that was never set is passed as null. The instance keeps its
 * values between builds, so only filters that change need their setter called again.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchCollocationFilter extends JarvisInteractor<FilterResult> {

  /**
   * These five fields are positional: their order is the order of the arguments in
   * buildObservable.
   */
  String firstFilter;
  String secondFilter;
  String thirdFilter;
  String fourthFilter;
  String fifthFilter;

  public FetchCollocationFilter setFirstFilter(String firstFilter) {
    this.firstFilter = firstFilter;
    return this;
  }

  public FetchCollocationFilter setSecondFilter(String secondFilter) {
    this.secondFilter = secondFilter;
    return this;
  }

  public FetchCollocationFilter setThirdFilter(String thirdFilter) {
    this.thirdFilter = thirdFilter;
    return this;
  }

  public FetchCollocationFilter setFourthFilter(String fourthFilter) {
    this.fourthFilter = fourthFilter;
    return this;
  }

  public FetchCollocationFilter setFifthFilter(String fifthFilter) {
    this.fifthFilter = fifthFilter;
    return this;
  }

  @Inject
  protected FetchCollocationFilter(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postThread, viewHelper);
  }


  /**
   * Reads all five fields when it is called, so a setter called afterwards only affects the next
   * build.
   */
  @Override
  protected Observable<FilterResult> buildObservable() {
    return jarvis.filterCollocations(firstFilter, secondFilter, thirdFilter, fourthFilter, fifthFilter);
  }
}
