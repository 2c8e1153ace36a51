/*
 * Static setters that write each injected use case straight into its field on
 * RecommendChooseFragment. Each method sets one field and nothing else, so they may run in any
 * order, and a null is stored as given. The fields must stay non-private for these assignments to
 * compile.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.interactor.account.GetAccountUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.usecase.content.ArticleUseCase;
import com.zennevel.fittingroom.domain.usecase.content.GetSeenCollocationsUseCase;
import com.zennevel.fittingroom.domain.usecase.feed.CollocationFeedUseCase;

/**
 * Sets the injected fields of RecommendChooseFragment whose types the app has, in the form in which the
 * fitting-room component hands them over.
 */
public final class RecommendChooseFragment_MembersInjector {
  private RecommendChooseFragment_MembersInjector() {
  }

  public static void injectGetAccountUseCase(RecommendChooseFragment instance, GetAccountUseCase getAccountUseCase) {
    instance.getAccountUseCase = getAccountUseCase;
  }

  /**
   * The submitFeedbackUseCase field is filled with a CollocationFeedUseCase.
   */
  public static void injectSubmitFeedbackUseCase(RecommendChooseFragment instance, CollocationFeedUseCase submitFeedbackUseCase) {
    instance.submitFeedbackUseCase = submitFeedbackUseCase;
  }

  /**
   * The markSeenUseCase field is filled with an ArticleUseCase.
   */
  public static void injectMarkSeenUseCase(RecommendChooseFragment instance, ArticleUseCase markSeenUseCase) {
    instance.markSeenUseCase = markSeenUseCase;
  }

  public static void injectSeenCollocationsUseCase(RecommendChooseFragment instance, GetSeenCollocationsUseCase seenCollocationsUseCase) {
    instance.seenCollocationsUseCase = seenCollocationsUseCase;
  }

  /**
   * The recommendCollocationsUseCase field takes an ArticleListUseCase, the same type given to
   * other fragments' collocation fields.
   */
  public static void injectRecommendCollocationsUseCase(RecommendChooseFragment instance, ArticleListUseCase recommendCollocationsUseCase) {
    instance.recommendCollocationsUseCase = recommendCollocationsUseCase;
  }
}
