/*
 * Writes each of the today presenter's dependencies straight into its field, with one static
 * setter per dependency. Nothing here reads providers or checks for null, so whatever value the
 * caller passes, null included, is stored as is. The class holds no state and cannot be
 * instantiated, so callers reach it only through its static methods. The fields these setters
 * write must therefore stay visible from this package.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.common.ImageLoader;
import com.zennevel.fittingroom.domain.feed.FetchAdvertisements;
import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.CollocationOwnerUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTry;
import com.zennevel.fittingroom.domain.usecase.account.GetFeedUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationArticlePage;

/**
 * Sets the injected fields of TodayPresenter, in the form in which the today page's component
 * hands them over.
 */
public final class TodayPresenter_MembersInjector {
  /**
   * Private and empty so that no instance can be made; all the work is in the static setters.
   */
  private TodayPresenter_MembersInjector() {
  }

  /**
   * Each setter is a plain field write with no order among them, and calling one twice keeps the
   * last value passed.
   */
  public static void injectGetAccount(TodayPresenter instance, GetAccountUseCase getAccount) {
    instance.getAccount = getAccount;
  }

  public static void injectGetAllArticlesUseCase(TodayPresenter instance, ArticleListUseCase getAllArticlesUseCase) {
    instance.getAllArticlesUseCase = getAllArticlesUseCase;
  }

  public static void injectImageLoader(TodayPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectArticleUseCase(TodayPresenter instance, ArticleUseCase articleUseCase) {
    instance.articleUseCase = articleUseCase;
  }

  public static void injectGetCollocationOwner(TodayPresenter instance, CollocationOwnerUseCase getCollocationOwner) {
    instance.getCollocationOwner = getCollocationOwner;
  }

  public static void injectGetFeedUseCase(TodayPresenter instance, GetFeedUseCase getFeedUseCase) {
    instance.getFeedUseCase = getFeedUseCase;
  }

  public static void injectFetchAdvertisements(TodayPresenter instance, FetchAdvertisements fetchAdvertisements) {
    instance.fetchAdvertisements = fetchAdvertisements;
  }

  public static void injectGetZhuanTiArticle(TodayPresenter instance, GetZhuanTiArticle getZhuanTiArticle) {
    instance.getZhuanTiArticle = getZhuanTiArticle;
  }

  public static void injectGetCollocationArticlePage(TodayPresenter instance, GetCollocationArticlePage getCollocationArticlePage) {
    instance.getCollocationArticlePage = getCollocationArticlePage;
  }

  /**
   * The field named getSeenCollocations takes a GetTodayMustTry, so a caller that passes any other
   * type here will not compile.
   */
  public static void injectGetSeenCollocations(TodayPresenter instance, GetTodayMustTry getSeenCollocations) {
    instance.getSeenCollocations = getSeenCollocations;
  }

  public static void injectGetUserDetailInfo(TodayPresenter instance, GetUserDetailInfo getUserDetailInfo) {
    instance.getUserDetailInfo = getUserDetailInfo;
  }
}
