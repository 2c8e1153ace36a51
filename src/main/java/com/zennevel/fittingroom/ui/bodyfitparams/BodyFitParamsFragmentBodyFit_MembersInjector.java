/*
 * Fills the four dependency fields of a BodyFitParamsFragmentBodyFit from javax.inject providers.
 * The constructor, or the static create method, stores one Provider per field. injectMembers later
 * calls get on each provider and assigns the result to the matching field on the instance. The
 * static inject methods each set a single field from a provider passed in, without building an
 * injector. Because get runs at injection time, what the fragment receives depends on how each
 * provider is scoped.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFitParamsFragmentBodyFit_MembersInjector implements MembersInjector<BodyFitParamsFragmentBodyFit> {
  /**
   * Providers are stored rather than values, so each call to injectMembers asks every provider
   * again.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetUserFitParams> getUserFitParamsProvider;

  private final Provider<UpdateUserFitParams> updateUserFitParamsProvider;

  private final Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider;

  public BodyFitParamsFragmentBodyFit_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserFitParams> getUserFitParamsProvider,
      Provider<UpdateUserFitParams> updateUserFitParamsProvider,
      Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    // These checks run only when the JVM has assertions enabled. Without them, a null provider is
    // stored as is and fails later with a NullPointerException when injectMembers calls get on it.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getUserFitParamsProvider != null;
    this.getUserFitParamsProvider = getUserFitParamsProvider;
    assert updateUserFitParamsProvider != null;
    this.updateUserFitParamsProvider = updateUserFitParamsProvider;
    assert getAssociatedCollocationSpuProvider != null;
    this.getAssociatedCollocationSpuProvider = getAssociatedCollocationSpuProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<BodyFitParamsFragmentBodyFit> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserFitParams> getUserFitParamsProvider,
      Provider<UpdateUserFitParams> updateUserFitParamsProvider,
      Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    return new BodyFitParamsFragmentBodyFit_MembersInjector(
        mEventBusProvider,
        getUserFitParamsProvider,
        updateUserFitParamsProvider,
        getAssociatedCollocationSpuProvider);
  }

  @Override
  public void injectMembers(BodyFitParamsFragmentBodyFit instance) {
    // A null instance is rejected up front with an explicit message, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order, with one get call each. The fragment's fields must be
    // reachable from this package for these plain assignments to compile.
    instance.mEventBus = mEventBusProvider.get();
    instance.getUserFitParams = getUserFitParamsProvider.get();
    instance.updateUserFitParams = updateUserFitParamsProvider.get();
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpuProvider.get();
  }

  /**
   * Sets only getUserFitParams, calling get once. There is no null check here, so a null instance
   * throws a NullPointerException at the assignment.
   */
  public static void injectGetUserFitParams(
      BodyFitParamsFragmentBodyFit instance, Provider<GetUserFitParams> getUserFitParamsProvider) {
    instance.getUserFitParams = getUserFitParamsProvider.get();
  }

  public static void injectUpdateUserFitParams(
      BodyFitParamsFragmentBodyFit instance, Provider<UpdateUserFitParams> updateUserFitParamsProvider) {
    instance.updateUserFitParams = updateUserFitParamsProvider.get();
  }

  public static void injectGetAssociatedCollocationSpu(
      BodyFitParamsFragmentBodyFit instance, Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpuProvider.get();
  }
}
