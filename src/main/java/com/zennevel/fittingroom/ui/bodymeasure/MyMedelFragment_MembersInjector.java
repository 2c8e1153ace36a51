/*
 * Fills the injected fields of a MyMedelFragment from three providers. The base fragment's event
 * bus goes first, through AppBaseFragment_MembersInjector, followed by the user body use case and
 * then the layered-image interactor. Each injectMembers call runs get on every provider and
 * assigns the results to package-private fields through the static inject methods.
 */
package com.zennevel.fittingroom.ui.bodymeasure;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyMedelFragment_MembersInjector implements MembersInjector<MyMedelFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetFlaggedUserBody> getUserBodyProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  public MyMedelFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.getUserBodyProvider = getUserBodyProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  /**
   * Same as the constructor. Arguments must keep the order event bus, user body, layered image.
   */
  public static MembersInjector<MyMedelFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<GetFlaggedUserBody> getUserBodyProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider) {
    return new MyMedelFragment_MembersInjector(
        mEventBusProvider, getUserBodyProvider, synthesizeBitmapProvider);
  }

  @Override
  public void injectMembers(MyMedelFragment instance) {
    // The base-class field is filled first, so the event bus is set before the subclass fields.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    injectGetUserBody(instance, getUserBodyProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
  }

  /**
   * Direct assignment, so the fields it writes must stay non-private.
   */
  public static void injectGetUserBody(
      MyMedelFragment instance, GetFlaggedUserBody getUserBody) {
    instance.getUserBody = getUserBody;
  }

  public static void injectSynthesizeBitmap(
      MyMedelFragment instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }
}
