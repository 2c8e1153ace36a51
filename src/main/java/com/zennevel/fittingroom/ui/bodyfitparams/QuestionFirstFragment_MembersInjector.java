/*
 * Supplies the EventBus to a QuestionFirstFragment. create() wraps a Provider, and each
 * injectMembers call takes a bus from it and stores it through AppBaseFragment's injector in the
 * inherited mEventBus field.
 */
package com.zennevel.fittingroom.ui.bodyfitparams;

import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class QuestionFirstFragment_MembersInjector
    implements MembersInjector<QuestionFirstFragment> {
  private final Provider<EventBus> mEventBusProvider;

  public QuestionFirstFragment_MembersInjector(Provider<EventBus> mEventBusProvider) {
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<QuestionFirstFragment> create(Provider<EventBus> mEventBusProvider) {
    return new QuestionFirstFragment_MembersInjector(mEventBusProvider);
  }

  @Override
    public void injectMembers(QuestionFirstFragment instance) {
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
  }
}
