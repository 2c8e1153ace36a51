/*
 * Sets the four injected use-case fields of TopicDetailH5Activity from providers held since
 * construction. injectMembers takes one instance from each provider per call and writes them in a
 * fixed order: current account, add collection, topic by id, then the body make-up saver. Each
 * static setter assigns one package-visible field directly and can also be called alone.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetByIdUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailH5Activity_MembersInjector implements MembersInjector<TopicDetailH5Activity> {
  private final Provider<AccountUseCase2> getCurrentAccountProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetSpuSetByIdUseCase> getSpuSetByIdProvider;

  private final Provider<BodyMakeUpSaver> initMedelProvider;

  /**
   * Only stores the providers; none is asked for an instance until injectMembers runs.
   */
  public TopicDetailH5Activity_MembersInjector(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetSpuSetByIdUseCase> getSpuSetByIdProvider,
      Provider<BodyMakeUpSaver> initMedelProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.getSpuSetByIdProvider = getSpuSetByIdProvider;
    this.initMedelProvider = initMedelProvider;
  }

  /**
   * Static factory that forwards its four providers unchanged to the constructor.
   */
  public static MembersInjector<TopicDetailH5Activity> create(
      Provider<AccountUseCase2> getCurrentAccountProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetSpuSetByIdUseCase> getSpuSetByIdProvider,
      Provider<BodyMakeUpSaver> initMedelProvider) {
    return new TopicDetailH5Activity_MembersInjector(getCurrentAccountProvider, postCollectionProvider, getSpuSetByIdProvider, initMedelProvider);
  }

  @Override
  public void injectMembers(TopicDetailH5Activity instance) {
    // Each injectMembers call asks every provider again; this class keeps no instances of its own.
    injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectGetSpuSetById(instance, getSpuSetByIdProvider.get());
    injectInitMedel(instance, initMedelProvider.get());
  }

  public static void injectGetCurrentAccount(TopicDetailH5Activity instance,
      AccountUseCase2 getCurrentAccount) {
    // Plain assignment: any earlier value is replaced, and a null argument is stored as it is.
    instance.getCurrentAccount = getCurrentAccount;
  }

  public static void injectPostCollection(TopicDetailH5Activity instance,
      AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectGetSpuSetById(TopicDetailH5Activity instance,
      GetSpuSetByIdUseCase getSpuSetById) {
    instance.getSpuSetById = getSpuSetById;
  }

  /**
   * Writes initMedel in the same way as the other setters, with no checks on the value.
   */
  public static void injectInitMedel(TopicDetailH5Activity instance, BodyMakeUpSaver initMedel) {
    instance.initMedel = initMedel;
  }
}
