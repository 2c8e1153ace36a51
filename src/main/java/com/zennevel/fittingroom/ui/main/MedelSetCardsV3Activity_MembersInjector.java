/*
 * Fills seven dependency fields of a MedelSetCardsV3Activity from Dagger providers. The providers
 * are handed in once, through create or the constructor, and kept in final fields. Each
 * injectMembers call then asks every provider for a value with get() and passes it to the matching
 * static inject method, which writes it straight into the activity's field. The static methods can
 * also set a single field without an injector instance, since they read no state of their own.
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

public final class MedelSetCardsV3Activity_MembersInjector implements MembersInjector<MedelSetCardsV3Activity> {
  /**
   * Provider fields are read only inside injectMembers, and the constructor does not check them
   * for null, so a null provider fails with a NullPointerException at injection time rather than
   * at construction.
   */
  private final Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider;

  private final Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider;

  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

  private final Provider<GetCollocations> getByCollocationIdsV3Provider;

  public MedelSetCardsV3Activity_MembersInjector(
      Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider,
      Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    this.getSpuSetCardsV3Provider = getSpuSetCardsV3Provider;
    this.getSpuSetForHomeCollectionProvider = getSpuSetForHomeCollectionProvider;
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getCollocationProvider = getCollocationProvider;
    this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
    this.getByCollocationIdsV3Provider = getByCollocationIdsV3Provider;
  }

  /**
   * Arguments must come in the same order as the constructor's parameters; because each Provider
   * has a distinct type argument, a mixed-up order fails to compile instead of wiring the wrong
   * use case.
   */
  public static MembersInjector<MedelSetCardsV3Activity> create(
      Provider<GetSpuSetCardsV3UseCase> getSpuSetCardsV3Provider,
      Provider<GetSpuSetForHomeCollectionUseCase> getSpuSetForHomeCollectionProvider,
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider,
      Provider<GetCollocations> getByCollocationIdsV3Provider) {
    return new MedelSetCardsV3Activity_MembersInjector(getSpuSetCardsV3Provider, getSpuSetForHomeCollectionProvider, getCurrentAccountProvider, postCollectionProvider, getCollocationProvider, holderSynthesizeBitmapProvider, getByCollocationIdsV3Provider);
  }

  /**
   * Runs in declaration order with one get() per field on every call, so injecting the same
   * activity twice asks each provider again. If a provider throws, the fields set before it keep
   * their new values and the later ones stay as they were, leaving the activity partly filled.
   */
  @Override
  public void injectMembers(MedelSetCardsV3Activity instance) {
    injectGetSpuSetCardsV3(instance, getSpuSetCardsV3Provider.get());
    injectGetSpuSetForHomeCollection(instance, getSpuSetForHomeCollectionProvider.get());
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetCollocation(instance, getCollocationProvider.get());
    injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
    injectGetByCollocationIdsV3(instance, getByCollocationIdsV3Provider.get());
  }

  /**
   * Writes the field directly, so getSpuSetCardsV3 in the activity cannot be private; a null value
   * is stored as is, with no check.
   */
  public static void injectGetSpuSetCardsV3(
      MedelSetCardsV3Activity instance, GetSpuSetCardsV3UseCase getSpuSetCardsV3) {
    instance.getSpuSetCardsV3 = getSpuSetCardsV3;
  }

  public static void injectGetSpuSetForHomeCollection(
      MedelSetCardsV3Activity instance, GetSpuSetForHomeCollectionUseCase getSpuSetForHomeCollection) {
    instance.getSpuSetForHomeCollection = getSpuSetForHomeCollection;
  }

  public static void injectGetCurrentAccount(
      MedelSetCardsV3Activity instance, AccountUseCase2 getCurrentAccount) {
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(
      MedelSetCardsV3Activity instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetCollocation(
      MedelSetCardsV3Activity instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectHolderSynthesizeBitmap(
      MedelSetCardsV3Activity instance, LayeredImageInteractor holderSynthesizeBitmap) {
    instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
  }

  /**
   * Last of the seven writes, done after every other field has been set by injectMembers.
   */
  public static void injectGetByCollocationIdsV3(
      MedelSetCardsV3Activity instance, GetCollocations getByCollocationIdsV3) {
    instance.getByCollocationIdsV3 = getByCollocationIdsV3;
  }
}
