/*
 * Fills seven dependency fields of a SpuSetCardsV3Activity from Dagger providers. It takes the
 * same seven types as MedelSetCardsV3Activity_MembersInjector, but in its own order: the
 * collocation detail and layered image providers come before the account and add-collection ones.
 * The providers are stored once. Each injectMembers call takes one value from every provider and
 * hands it to a static inject method that writes the activity's field directly.
 */
package com.zennevel.fittingroom.ui.main;

import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuSetCardsV3Activity_MembersInjector implements MembersInjector<SpuSetCardsV3Activity> {
  /**
   * Each provider field is read only inside injectMembers; the constructor stores it without a
   * null check, so a null provider surfaces as a NullPointerException only when an activity is
   * injected.
   */
  private final Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider;

  private final Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetCollocations> getByCollocationIdsV3Provider;

  public SpuSetCardsV3Activity_MembersInjector(
      Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider,
      Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    this.getSpuSetCardsV3Provider = getSpuSetCardsV3Provider;
    this.getSpuSetForHomeCollectionProvider = getSpuSetForHomeCollectionProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getByCollocationIdsV3Provider = getByCollocationIdsV3Provider;
  }

  /**
   * The parameter order differs from the Medel injector's create, so a call written for one cannot
   * be copied to the other. The distinct Provider type arguments make a wrong order a compile
   * error rather than a silent miswiring.
   */
  public static MembersInjector<SpuSetCardsV3Activity> create(
      Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider,
      Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    return new SpuSetCardsV3Activity_MembersInjector(getSpuSetCardsV3Provider, getSpuSetForHomeCollectionProvider, getCollocationProvider, holderSynthesizeBitmapProvider, getCurrentAccountProvider, postCollectionProvider, getByCollocationIdsV3Provider);
  }

  /**
   * Calls get() on every provider in the order shown, once per injection. A provider that throws
   * stops the sequence, so the fields before it are already replaced and the ones after it keep
   * their old values.
   */
  @Override
  public void injectMembers(SpuSetCardsV3Activity instance) {
    injectGetSpuSetCardsV3(instance, getSpuSetCardsV3Provider.get());
    injectGetSpuSetForHomeCollection(instance, getSpuSetForHomeCollectionProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetByCollocationIdsV3(instance, getByCollocationIdsV3Provider.get());
  }

  /**
   * Plain field assignment with no null check; the activity's getSpuSetCardsV3 field has to be
   * reachable from this package for it to compile.
   */
  public static void injectGetSpuSetCardsV3(
      SpuSetCardsV3Activity instance, GetSpuSetCardsV3UseCase getSpuSetCardsV3) {
    instance.getSpuSetCardsV3 = getSpuSetCardsV3;
  }

  public static void injectGetSpuSetForHomeCollection(
      SpuSetCardsV3Activity instance, GetSpuSetForHomeCollectionUseCase getSpuSetForHomeCollection) {
    instance.getSpuSetForHomeCollection = getSpuSetForHomeCollection;
  }

  public static void injectGetCollocation(
      SpuSetCardsV3Activity instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  /**
   * The field named holderSynthesizeBitmap holds a LayeredImageInteractor; search by that field
   * name when tracing where the image work happens in the activity.
   */
  public static void injectHolderSynthesizeBitmap(
      SpuSetCardsV3Activity instance, LayeredImageInteractor holderSynthesizeBitmap) {
    instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
  }

  public static void injectGetCurrentAccount(
      SpuSetCardsV3Activity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(
      SpuSetCardsV3Activity instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  /**
   * Final write of injectMembers, run after the other six fields are set.
   */
  public static void injectGetByCollocationIdsV3(
      SpuSetCardsV3Activity instance, GetCollocations getByCollocationIdsV3) {
    instance.getByCollocationIdsV3 = getByCollocationIdsV3;
  }
}
