/*
 * Dagger members injector for BodyCustomChangeFragment. It holds one Provider per dependency, and
 * injectMembers asks each provider for a value and assigns it straight to the fragment's fields.
 * The base class's EventBus is injected first through AppBaseFragment_MembersInjector, followed by
 * the two body-evaluation use cases.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyEvaluation;
import com.zennevel.fittingroom.domain.usecase.body.SaveBodyEvaluation;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyCustomChangeFragment_MembersInjector implements MembersInjector<BodyCustomChangeFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SaveBodyEvaluation> saveBodyEvaluationProvider;

  private final Provider<GetBodyEvaluation> getBodyEvaluationProvider;

  public BodyCustomChangeFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<SaveBodyEvaluation> saveBodyEvaluationProvider,
      Provider<GetBodyEvaluation> getBodyEvaluationProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.saveBodyEvaluationProvider = saveBodyEvaluationProvider;
    this.getBodyEvaluationProvider = getBodyEvaluationProvider;
  }

  /**
   * Static factory that only forwards its three providers to the constructor.
   */
  public static MembersInjector<BodyCustomChangeFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<SaveBodyEvaluation> saveBodyEvaluationProvider,
      Provider<GetBodyEvaluation> getBodyEvaluationProvider) {
    return new BodyCustomChangeFragment_MembersInjector(
        mEventBusProvider, saveBodyEvaluationProvider, getBodyEvaluationProvider);
  }

  @Override
  public void injectMembers(BodyCustomChangeFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a new instance
    // depends on each provider's scope.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectSaveBodyEvaluation(instance, saveBodyEvaluationProvider.get());
    injectGetBodyEvaluation(instance, getBodyEvaluationProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so those fields must stay
   * non-private and in this package for injection to compile.
   */
  public static void injectSaveBodyEvaluation(
      BodyCustomChangeFragment instance, SaveBodyEvaluation saveBodyEvaluation) {
    instance.saveBodyEvaluation = saveBodyEvaluation;
  }

  public static void injectGetBodyEvaluation(
      BodyCustomChangeFragment instance, GetBodyEvaluation getBodyEvaluation) {
    instance.getBodyEvaluation = getBodyEvaluation;
  }
}
