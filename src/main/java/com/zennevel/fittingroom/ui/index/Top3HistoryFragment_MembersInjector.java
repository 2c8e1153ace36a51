/*
 * Fills a Top3HistoryFragment's injectable fields, including the EventBus field that
 * AppBaseFragment declares. Providers are stored at construction. injectMembers pulls one value
 * from each provider and assigns it. The EventBus assignment is delegated to AppBaseFragment's
 * injector, so the base-class field is written in one place. The three fields declared on the
 * subclass are then set through the static setters below.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetTop3HistoryUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Top3HistoryFragment_MembersInjector
    implements MembersInjector<Top3HistoryFragment> {
  /**
   * Feeds the inherited EventBus field. There is no setter for it here because
   * AppBaseFragment_MembersInjector performs that assignment.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<GetTop3HistoryUseCase> getSuperStarCollocationByPageProvider;

  public Top3HistoryFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetTop3HistoryUseCase> getSuperStarCollocationByPageProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.getSuperStarCollocationByPageProvider = getSuperStarCollocationByPageProvider;
  }

  /**
   * Returns the interface type so callers need not depend on this class. The arguments are stored
   * unchecked, so a null provider fails only when injectMembers calls get() on it.
   */
  public static MembersInjector<Top3HistoryFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<GetTop3HistoryUseCase> getSuperStarCollocationByPageProvider) {
    return new Top3HistoryFragment_MembersInjector(
        mEventBusProvider,
        getCollocationProvider,
        synthesizeBitmapProvider,
        getSuperStarCollocationByPageProvider);
  }

  /**
   * The base-class field is set first, then the subclass fields. Each provider's get() runs on
   * every call, so every injection receives whatever the provider returns at that moment.
   */
  @Override
  public void injectMembers(Top3HistoryFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectGetSuperStarCollocationByPage(instance, getSuperStarCollocationByPageProvider.get());
  }

  /**
   * Direct field write without checks, which requires Top3HistoryFragment to keep this field
   * non-private and visible to this package.
   */
  public static void injectGetCollocation(
      Top3HistoryFragment instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      Top3HistoryFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectGetSuperStarCollocationByPage(
      Top3HistoryFragment instance, GetTop3HistoryUseCase getSuperStarCollocationByPage) {
    instance.getSuperStarCollocationByPage = getSuperStarCollocationByPage;
  }
}
