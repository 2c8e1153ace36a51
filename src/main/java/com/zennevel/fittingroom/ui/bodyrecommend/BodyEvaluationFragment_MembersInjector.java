/*
 * Dagger members injector for BodyEvaluationFragment. It keeps a Provider for the EventBus and for
 * each of the two use cases, and injectMembers takes a value from each and writes it into the
 * fragment's fields. The EventBus goes through the base class's injector first, then
 * GetFlaggedUserBody into getUserBody and GetBodyEvaluation into getBodyEvaluation.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyEvaluationFragment_MembersInjector implements MembersInjector<BodyEvaluationFragment> {
  private final Provider<EventBus> mEventBusProvider;

  /**
   * Named after the fragment field getUserBody rather than the GetFlaggedUserBody type, because
   * injection targets that field.
   */
  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<GetBodyEvaluation> getBodyEvaluationProvider;

  public BodyEvaluationFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyEvaluation> getBodyEvaluationProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.getBodyEvaluationProvider = getBodyEvaluationProvider;
  }

  /**
   * Static factory that only forwards its three providers to the constructor.
   */
  public static MembersInjector<BodyEvaluationFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<GetBodyEvaluation> getBodyEvaluationProvider) {
    return new BodyEvaluationFragment_MembersInjector(
        mEventBusProvider, getUserBodyProvider, getBodyEvaluationProvider);
  }

  @Override
  public void injectMembers(BodyEvaluationFragment instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // each provider's scope.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectGetBodyEvaluation(instance, getBodyEvaluationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectGetUserBody(
      BodyEvaluationFragment instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectGetBodyEvaluation(
      BodyEvaluationFragment instance, GetBodyEvaluation getBodyEvaluation) {
    instance.getBodyEvaluation = getBodyEvaluation;
  }
}
