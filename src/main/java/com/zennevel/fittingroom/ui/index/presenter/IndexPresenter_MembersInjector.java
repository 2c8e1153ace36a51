/*
 * Stores twelve providers, one per interactor field of an IndexPresenter, and injectMembers fills
 * all twelve fields from them. The static injectX methods each set a single field from one
 * provider. injectMembers rejects a null presenter up front, while the static methods only write
 * the field. Whether get() returns a shared or a new object depends on the provider passed in.
 */
package com.zennevel.fittingroom.ui.index.presenter;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the twelve interactor fields of an IndexPresenter from providers held since construction.
 * Each injectMembers call asks every provider again.
 */
public final class IndexPresenter_MembersInjector implements MembersInjector<IndexPresenter> {
  /**
   * The twelve fields are final and set once in the constructor; field, parameter and assignment
   * order are the same throughout the file.
   */
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<GetNewCollocationSku> getNewCollocationSkuProvider;

  private final Provider<GetCollocation> getCollocationProvider;

  private final Provider<GetCollocationSku> getCollocationSkuProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<LikeArticle> likeArticleProvider;

  private final Provider<RemoveLikeArticle> removeLikeArticleProvider;

  private final Provider<GetJiaoDianArticle> getJiaoDianArticleProvider;

  private final Provider<GetSuprestarSku> getSuprestarSkuProvider;

  private final Provider<GetIndexSkuIds> getIndexSkuIdsProvider;

  private final Provider<GetZhuanTiArticle> getZhuanTiArticleProvider;

  private final Provider<GetPinPaiArticle> getPinPaiArticleProvider;

  /**
   * Parameters are positional. Each has a distinct type, so passing two in the wrong order does
   * not compile.
   */
  public IndexPresenter_MembersInjector(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetNewCollocationSku> getNewCollocationSkuProvider,
      Provider<GetCollocation> getCollocationProvider,
      Provider<GetCollocationSku> getCollocationSkuProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<LikeArticle> likeArticleProvider,
      Provider<RemoveLikeArticle> removeLikeArticleProvider,
      Provider<GetJiaoDianArticle> getJiaoDianArticleProvider,
      Provider<GetSuprestarSku> getSuprestarSkuProvider,
      Provider<GetIndexSkuIds> getIndexSkuIdsProvider,
      Provider<GetZhuanTiArticle> getZhuanTiArticleProvider,
      Provider<GetPinPaiArticle> getPinPaiArticleProvider) {
    // Java checks assert only when assertions are enabled. Otherwise a null provider is stored
    // anyway and fails with NullPointerException at its first get().
    assert getCurrentAccountProvider != null;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    assert getNewCollocationSkuProvider != null;
    this.getNewCollocationSkuProvider = getNewCollocationSkuProvider;
    assert getCollocationProvider != null;
    this.getCollocationProvider = getCollocationProvider;
    assert getCollocationSkuProvider != null;
    this.getCollocationSkuProvider = getCollocationSkuProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert likeArticleProvider != null;
    this.likeArticleProvider = likeArticleProvider;
    assert removeLikeArticleProvider != null;
    this.removeLikeArticleProvider = removeLikeArticleProvider;
    assert getJiaoDianArticleProvider != null;
    this.getJiaoDianArticleProvider = getJiaoDianArticleProvider;
    assert getSuprestarSkuProvider != null;
    this.getSuprestarSkuProvider = getSuprestarSkuProvider;
    assert getIndexSkuIdsProvider != null;
    this.getIndexSkuIdsProvider = getIndexSkuIdsProvider;
    assert getZhuanTiArticleProvider != null;
    this.getZhuanTiArticleProvider = getZhuanTiArticleProvider;
    assert getPinPaiArticleProvider != null;
    this.getPinPaiArticleProvider = getPinPaiArticleProvider;
  }

  /**
   * Calls the constructor with the same twelve providers in the same order and adds nothing of its
   * own.
   */
  public static MembersInjector<IndexPresenter> create(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetNewCollocationSku> getNewCollocationSkuProvider,
      Provider<GetCollocation> getCollocationProvider,
      Provider<GetCollocationSku> getCollocationSkuProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider,
      Provider<LikeArticle> likeArticleProvider,
      Provider<RemoveLikeArticle> removeLikeArticleProvider,
      Provider<GetJiaoDianArticle> getJiaoDianArticleProvider,
      Provider<GetSuprestarSku> getSuprestarSkuProvider,
      Provider<GetIndexSkuIds> getIndexSkuIdsProvider,
      Provider<GetZhuanTiArticle> getZhuanTiArticleProvider,
      Provider<GetPinPaiArticle> getPinPaiArticleProvider) {
    return new IndexPresenter_MembersInjector(
        getCurrentAccountProvider,
        getNewCollocationSkuProvider,
        getCollocationProvider,
        getCollocationSkuProvider,
        synthesizeBitmapProvider,
        likeArticleProvider,
        removeLikeArticleProvider,
        getJiaoDianArticleProvider,
        getSuprestarSkuProvider,
        getIndexSkuIdsProvider,
        getZhuanTiArticleProvider,
        getPinPaiArticleProvider);
  }

  /**
   * Calls get() twelve times, one per field, in the order the fields are declared.
   */
  @Override
  public void injectMembers(IndexPresenter instance) {
    // This check comes before any get(), so a null presenter causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time. If a provider throws partway through, the fields before
    // it are already set and the rest keep their old values.
    instance.getCurrentAccount = getCurrentAccountProvider.get();
    instance.getNewCollocationSku = getNewCollocationSkuProvider.get();
    instance.getCollocation = getCollocationProvider.get();
    instance.getCollocationSku = getCollocationSkuProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.likeArticle = likeArticleProvider.get();
    instance.removeLikeArticle = removeLikeArticleProvider.get();
    instance.getJiaoDianArticle = getJiaoDianArticleProvider.get();
    instance.getSuprestarSku = getSuprestarSkuProvider.get();
    instance.getIndexSkuIds = getIndexSkuIdsProvider.get();
    instance.getZhuanTiArticle = getZhuanTiArticleProvider.get();
    instance.getPinPaiArticle = getPinPaiArticleProvider.get();
  }

  /**
   * Each static setter takes the Provider, not the value, and calls get() exactly once per call.
   */
  public static void injectGetCurrentAccount(IndexPresenter instance, Provider<GetCurrentAccount> getCurrentAccountProvider) {
    instance.getCurrentAccount = getCurrentAccountProvider.get();
  }

  public static void injectGetNewCollocationSku(IndexPresenter instance, Provider<GetNewCollocationSku> getNewCollocationSkuProvider) {
    instance.getNewCollocationSku = getNewCollocationSkuProvider.get();
  }

  public static void injectGetCollocation(IndexPresenter instance, Provider<GetCollocation> getCollocationProvider) {
    instance.getCollocation = getCollocationProvider.get();
  }

  public static void injectGetCollocationSku(IndexPresenter instance, Provider<GetCollocationSku> getCollocationSkuProvider) {
    instance.getCollocationSku = getCollocationSkuProvider.get();
  }

  /**
   * The only provider here whose type comes from the interactor package instead of domain.
   */
  public static void injectSynthesizeBitmap(IndexPresenter instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  public static void injectLikeArticle(IndexPresenter instance, Provider<LikeArticle> likeArticleProvider) {
    instance.likeArticle = likeArticleProvider.get();
  }

  public static void injectRemoveLikeArticle(IndexPresenter instance, Provider<RemoveLikeArticle> removeLikeArticleProvider) {
    instance.removeLikeArticle = removeLikeArticleProvider.get();
  }

  public static void injectGetJiaoDianArticle(IndexPresenter instance, Provider<GetJiaoDianArticle> getJiaoDianArticleProvider) {
    instance.getJiaoDianArticle = getJiaoDianArticleProvider.get();
  }

  public static void injectGetSuprestarSku(IndexPresenter instance, Provider<GetSuprestarSku> getSuprestarSkuProvider) {
    instance.getSuprestarSku = getSuprestarSkuProvider.get();
  }

  public static void injectGetIndexSkuIds(IndexPresenter instance, Provider<GetIndexSkuIds> getIndexSkuIdsProvider) {
    instance.getIndexSkuIds = getIndexSkuIdsProvider.get();
  }

  public static void injectGetZhuanTiArticle(IndexPresenter instance, Provider<GetZhuanTiArticle> getZhuanTiArticleProvider) {
    instance.getZhuanTiArticle = getZhuanTiArticleProvider.get();
  }

  /**
   * No null check here: with a null instance, get() still runs first, and Java then throws
   * NullPointerException on the field write.
   */
  public static void injectGetPinPaiArticle(IndexPresenter instance, Provider<GetPinPaiArticle> getPinPaiArticleProvider) {
    instance.getPinPaiArticle = getPinPaiArticleProvider.get();
  }
}
