/*
 * Injects the same four dependencies into a BodyFitParamsFragment: an EventBus, two fit-parameter
 * use cases and the associated collocation lookup. The four providers are captured at construction
 * through the constructor or create. injectMembers then copies one value from each provider onto
 * the fragment's fields in a fixed order. The static single-field inject methods let a caller set
 * one dependency at a time from any provider it holds.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import com.zennevel.fittingroom.domain.interactor.collocation.GetAssociatedCollocationSpu;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetUserFitParams;
import com.zennevel.fittingroom.domain.interactor.jarvis.UpdateUserFitParams;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyFitParamsFragment_MembersInjector implements MembersInjector<BodyFitParamsFragment> {
  /**
   * One provider per injected field; the instance fields are final, so one injector always uses
   * the same four providers.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetUserFitParams> getUserFitParamsProvider;

  private final Provider<UpdateUserFitParams> updateUserFitParamsProvider;

  private final Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider;

  public BodyFitParamsFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserFitParams> getUserFitParamsProvider,
      Provider<UpdateUserFitParams> updateUserFitParamsProvider,
      Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    // The asserts only take effect with assertions enabled. Otherwise a null provider is accepted
    // here and surfaces as a NullPointerException on the first injection.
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
   * Returns a new injector each call; nothing is cached between calls.
   */
  public static MembersInjector<BodyFitParamsFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetUserFitParams> getUserFitParamsProvider,
      Provider<UpdateUserFitParams> updateUserFitParamsProvider,
      Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    return new BodyFitParamsFragment_MembersInjector(
        mEventBusProvider,
        getUserFitParamsProvider,
        updateUserFitParamsProvider,
        getAssociatedCollocationSpuProvider);
  }

  @Override
  public void injectMembers(BodyFitParamsFragment instance) {
    // Guards against a null target so the failure names the cause instead of pointing at a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens here, at injection time, not when the injector was built.
    instance.mEventBus = mEventBusProvider.get();
    instance.getUserFitParams = getUserFitParamsProvider.get();
    instance.updateUserFitParams = updateUserFitParamsProvider.get();
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpuProvider.get();
  }

  public static void injectGetUserFitParams(
      BodyFitParamsFragment instance, Provider<GetUserFitParams> getUserFitParamsProvider) {
    instance.getUserFitParams = getUserFitParamsProvider.get();
  }

  /**
   * Assigns only updateUserFitParams and leaves the other fields untouched.
   */
  public static void injectUpdateUserFitParams(
      BodyFitParamsFragment instance, Provider<UpdateUserFitParams> updateUserFitParamsProvider) {
    instance.updateUserFitParams = updateUserFitParamsProvider.get();
  }

  /**
   * Like the other static setters, this skips the null check that injectMembers performs on the
   * instance.
   */
  public static void injectGetAssociatedCollocationSpu(
      BodyFitParamsFragment instance, Provider<GetAssociatedCollocationSpu> getAssociatedCollocationSpuProvider) {
    instance.getAssociatedCollocationSpu = getAssociatedCollocationSpuProvider.get();
  }
}
