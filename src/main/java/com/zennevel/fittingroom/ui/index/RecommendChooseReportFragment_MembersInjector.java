package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.user.GetLikeSetUseCase;

/**
 * Sets the injected fields of RecommendChooseReportFragment whose types the app has, in the form in which the
 * fitting-room component hands them over.
 */
public final class RecommendChooseReportFragment_MembersInjector {
  private RecommendChooseReportFragment_MembersInjector() {
  }

  public static void injectLikeSetUseCase(RecommendChooseReportFragment instance, GetLikeSetUseCase likeSetUseCase) {
    instance.likeSetUseCase = likeSetUseCase;
  }

  public static void injectRecommendUseCase(RecommendChooseReportFragment instance, ArticleListUseCase recommendUseCase) {
    instance.recommendUseCase = recommendUseCase;
  }

  public static void injectAccountUseCase(RecommendChooseReportFragment instance, GetAccountUseCase accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }
}
