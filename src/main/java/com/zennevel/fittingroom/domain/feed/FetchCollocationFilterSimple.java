/*
 * Four-filter counterpart of FetchCollocationFilter: chained setters store four strings, and
 * buildObservable passes them in order to the four-argument filterCollocations overload. Filters
 * that were never set stay null and are passed as null. Values persist on the instance across
 * builds.
 */
package com.zennevel.fittingroom.domain.feed;

import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.executor.CommunityApi;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.model.collocation.FilterResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchCollocationFilterSimple extends JarvisInteractor<FilterResult> {

  /**
   * The fields are package-private, so code in the same package can assign them directly without
   * the setters.
   */
  String firstFilter;
  String secondFilter;
  String thirdFilter;
  String fourthFilter;

  public FetchCollocationFilterSimple setFirstFilter(String firstFilter) {
    this.firstFilter = firstFilter;
    return this;
  }

  public FetchCollocationFilterSimple setSecondFilter(String secondFilter) {
    this.secondFilter = secondFilter;
    return this;
  }

  public FetchCollocationFilterSimple setThirdFilter(String thirdFilter) {
    this.thirdFilter = thirdFilter;
    return this;
  }

  public FetchCollocationFilterSimple setFourthFilter(String fourthFilter) {
    this.fourthFilter = fourthFilter;
    return this;
  }

  @Inject
  protected FetchCollocationFilterSimple(CommunityApi jarvis, BackgroundExecutor backgroundExecutor, ThreadScheduler postThread, ViewHelper viewHelper) {
    super(jarvis, backgroundExecutor, postThread, viewHelper);
  }


  /**
   * Argument order follows the setter names: first, second, third, fourth.
   */
  @Override
  protected Observable<FilterResult> buildObservable() {
    return jarvis.filterCollocations(firstFilter, secondFilter, thirdFilter, fourthFilter);
  }
}
