/*
 * Fills the today report fragment's injectable fields from six providers. The constructor, or
 * create, stores the providers. injectMembers sets the inherited event bus first and then the
 * fragment's own five use cases, taking one value from each provider per call. It must run before
 * the fragment reads any of these fields.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.ArticleListUseCase;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.model.jarvis.GetTodayMustTry;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for BodyTodayReportFragment: the base fragment's event bus and the today list,
 * collocation, bitmap and favourite use cases.
 */
public final class BodyTodayReportFragment_MembersInjector implements MembersInjector<BodyTodayReportFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetTodayMustTry> getTodayMustTryProvider;

  private final Provider<ArticleListUseCase> getCollocationProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  private final Provider<AddFavoriteCollocation> addFavoriteCollocationProvider;

  private final Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider;

  /**
   * The providers must be passed in the same order as in create. The asserts are checked only when
   * Java assertions are enabled, so a null provider may instead fail later, inside injectMembers.
   */
  public BodyTodayReportFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetTodayMustTry> getTodayMustTryProvider, Provider<ArticleListUseCase> getCollocationProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getTodayMustTryProvider != null;
    this.getTodayMustTryProvider = getTodayMustTryProvider;
    assert getCollocationProvider != null;
    this.getCollocationProvider = getCollocationProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    assert addFavoriteCollocationProvider != null;
    this.addFavoriteCollocationProvider = addFavoriteCollocationProvider;
    assert removeFavoriteCollocationProvider != null;
    this.removeFavoriteCollocationProvider = removeFavoriteCollocationProvider;
  }

  /**
   * Returns a new injector on each call; it caches nothing.
   */
  public static MembersInjector<BodyTodayReportFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetTodayMustTry> getTodayMustTryProvider, Provider<ArticleListUseCase> getCollocationProvider, Provider<SynthesizeBitmap> synthesizeBitmapProvider, Provider<AddFavoriteCollocation> addFavoriteCollocationProvider, Provider<RemoveFavoriteCollocation> removeFavoriteCollocationProvider) {
    return new BodyTodayReportFragment_MembersInjector(mEventBusProvider, getTodayMustTryProvider, getCollocationProvider, synthesizeBitmapProvider, addFavoriteCollocationProvider, removeFavoriteCollocationProvider);
  }

  @Override
  public void injectMembers(BodyTodayReportFragment instance) {
    // A null fragment throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited event bus field is set through AppBaseFragment's injector helper. After that,
    // the subclass fields are assigned directly.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    instance.getTodayMustTry = getTodayMustTryProvider.get();
    instance.getCollocation = getCollocationProvider.get();
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
    instance.addFavoriteCollocation = addFavoriteCollocationProvider.get();
    instance.removeFavoriteCollocation = removeFavoriteCollocationProvider.get();
  }
}

