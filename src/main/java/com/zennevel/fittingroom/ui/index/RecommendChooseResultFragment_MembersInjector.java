/*
 * Static setters that write each injected use case straight into its field on
 * RecommendChooseResultFragment. Each method sets one field and nothing else, so they may run in
 * any order, and a null is stored as given. The fields must stay non-private for these assignments
 * to compile.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.user.GetLikeSetUseCase;
import com.zennevel.fittingroom.domain.interactor.user.SubmitSurveyUseCase;
import com.zennevel.fittingroom.domain.interactor.user.UserInfoUseCase;

/**
 * Sets the injected fields of RecommendChooseResultFragment whose types the app has, in the form in which the
 * fitting-room component hands them over.
 */
public final class RecommendChooseResultFragment_MembersInjector {
  private RecommendChooseResultFragment_MembersInjector() {
  }

  public static void injectAccountUseCase(RecommendChooseResultFragment instance, GetAccountUseCase accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  public static void injectLikeSetUseCase(RecommendChooseResultFragment instance, GetLikeSetUseCase likeSetUseCase) {
    instance.likeSetUseCase = likeSetUseCase;
  }

  /**
   * The collocationUseCase field is filled with an ArticleListUseCase.
   */
  public static void injectCollocationUseCase(RecommendChooseResultFragment instance, ArticleListUseCase collocationUseCase) {
    instance.collocationUseCase = collocationUseCase;
  }

  /**
   * The userStyleSetUseCase field takes a UserInfoUseCase; a change to the field's type must be
   * matched in this parameter.
   */
  public static void injectUserStyleSetUseCase(RecommendChooseResultFragment instance, UserInfoUseCase userStyleSetUseCase) {
    instance.userStyleSetUseCase = userStyleSetUseCase;
  }

  /**
   * As with the other setters, a second call replaces the earlier value without any check.
   */
  public static void injectSubmitSurveyUseCase(RecommendChooseResultFragment instance, SubmitSurveyUseCase submitSurveyUseCase) {
    instance.submitSurveyUseCase = submitSurveyUseCase;
  }
}
