/*
 * Fills the dependency fields of a PowerCollocationFragment from fourteen javax.inject providers:
 * an EventBus, a GetCollocation use case, eleven outfit interactors and a SynthesizeBitmap helper.
 * The static create factory builds an injector that holds those providers. injectMembers then asks
 * each provider for one value and writes it straight into the matching fragment field, so those
 * fields must not be private and must be reachable from this package. Each static inject method
 * sets a single field from a provider the caller passes in, and leaves the stored providers alone.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitAddSPUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetBodyImageInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetChangeWearMethodInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageByCollocationIdInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageWhenChangeClothInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetShoesInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostBpInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds providers rather than finished objects, so nothing is built until injectMembers runs. One
 * injector can serve many fragment instances, and each one gets whatever its providers return at
 * the time of that call.
 */
public final class PowerCollocationFragment_MembersInjector implements MembersInjector<PowerCollocationFragment> {
  /**
   * Source for the fragment's mEventBus field. It is set once in the constructor and never
   * replaced, like every other provider field here.
   */
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<GetCollocation> getCollocationProvider;

  private final Provider<OutfitPostCoverInteractor> outfitPostCoverInteractorProvider;

  private final Provider<OutfitAddSPUInteractor> outfitAddSPUInteractorProvider;

  private final Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider;

  private final Provider<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorProvider;

  private final Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider;

  private final Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider;

  private final Provider<OutfitGetImageWhenChangeClothInteractor> outfitGetImageWhenChangeClothInteractorProvider;

  private final Provider<OutfitGetImageByCollocationIdInteractor> outfitGetImageByCollocationIdInteractorProvider;

  private final Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider;

  private final Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider;

  private final Provider<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorProvider;

  private final Provider<SynthesizeBitmap> synthesizeBitmapProvider;

  /**
   * The constructor takes its parameters in the same order as create and as the fields are
   * declared. Every parameter has a distinct type, so passing two of them in the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public PowerCollocationFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<GetCollocation> getCollocationProvider,
      Provider<OutfitPostCoverInteractor> outfitPostCoverInteractorProvider,
      Provider<OutfitAddSPUInteractor> outfitAddSPUInteractorProvider,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorProvider,
      Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider,
      Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider,
      Provider<OutfitGetImageWhenChangeClothInteractor>
          outfitGetImageWhenChangeClothInteractorProvider,
      Provider<OutfitGetImageByCollocationIdInteractor> outfitGetImageByCollocationIdInteractorProvider,
      Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider,
      Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider,
      Provider<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    // These assert checks run only when the JVM has assertions enabled. Without them a null
    // provider is stored silently and fails later, as a NullPointerException on get() inside
    // injectMembers.
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert getCollocationProvider != null;
    this.getCollocationProvider = getCollocationProvider;
    assert outfitPostCoverInteractorProvider != null;
    this.outfitPostCoverInteractorProvider = outfitPostCoverInteractorProvider;
    assert outfitAddSPUInteractorProvider != null;
    this.outfitAddSPUInteractorProvider = outfitAddSPUInteractorProvider;
    assert outfitGetShoesInteractorProvider != null;
    this.outfitGetShoesInteractorProvider = outfitGetShoesInteractorProvider;
    assert outfitGetBodyImageInteractorProvider != null;
    this.outfitGetBodyImageInteractorProvider = outfitGetBodyImageInteractorProvider;
    assert outfitGetImageFromOutFitInteractorProvider != null;
    this.outfitGetImageFromOutFitInteractorProvider = outfitGetImageFromOutFitInteractorProvider;
    assert outfitPostBpInteractorProvider != null;
    this.outfitPostBpInteractorProvider = outfitPostBpInteractorProvider;
    assert outfitGetImageWhenChangeClothInteractorProvider != null;
    this.outfitGetImageWhenChangeClothInteractorProvider =
        outfitGetImageWhenChangeClothInteractorProvider;
    assert outfitGetImageByCollocationIdInteractorProvider != null;
    this.outfitGetImageByCollocationIdInteractorProvider =
        outfitGetImageByCollocationIdInteractorProvider;
    assert outfitGetSKUInteractorProvider != null;
    this.outfitGetSKUInteractorProvider = outfitGetSKUInteractorProvider;
    assert outfitGetClothStyleInteractorProvider != null;
    this.outfitGetClothStyleInteractorProvider = outfitGetClothStyleInteractorProvider;
    assert outfitGetChangeWearMethodInteractorProvider != null;
    this.outfitGetChangeWearMethodInteractorProvider = outfitGetChangeWearMethodInteractorProvider;
    assert synthesizeBitmapProvider != null;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor. It returns the MembersInjector
   * interface, so callers depend only on injectMembers and not on this class.
   */
  public static MembersInjector<PowerCollocationFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<GetCollocation> getCollocationProvider,
      Provider<OutfitPostCoverInteractor> outfitPostCoverInteractorProvider,
      Provider<OutfitAddSPUInteractor> outfitAddSPUInteractorProvider,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider,
      Provider<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorProvider,
      Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider,
      Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider,
      Provider<OutfitGetImageWhenChangeClothInteractor>
          outfitGetImageWhenChangeClothInteractorProvider,
      Provider<OutfitGetImageByCollocationIdInteractor> outfitGetImageByCollocationIdInteractorProvider,
      Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider,
      Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider,
      Provider<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorProvider,
      Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    return new PowerCollocationFragment_MembersInjector(
        mEventBusProvider,
        getCollocationProvider,
        outfitPostCoverInteractorProvider,
        outfitAddSPUInteractorProvider,
        outfitGetShoesInteractorProvider,
        outfitGetBodyImageInteractorProvider,
        outfitGetImageFromOutFitInteractorProvider,
        outfitPostBpInteractorProvider,
        outfitGetImageWhenChangeClothInteractorProvider,
        outfitGetImageByCollocationIdInteractorProvider,
        outfitGetSKUInteractorProvider,
        outfitGetClothStyleInteractorProvider,
        outfitGetChangeWearMethodInteractorProvider,
        synthesizeBitmapProvider);
  }

  /**
   * The fields are assigned in declaration order, and each provider's get() is called exactly once
   * per fragment. Whether two fragments end up sharing an interactor therefore depends on how each
   * provider handles repeated get() calls.
   */
  @Override
  public void injectMembers(PowerCollocationFragment instance) {
    // Rejects a null fragment with a descriptive message before any provider is asked for a value.
    // A failed call therefore leaves no provider invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the bus reference is stored; nothing here registers the fragment with the bus.
    instance.mEventBus = mEventBusProvider.get();
    instance.getCollocation = getCollocationProvider.get();
    instance.outfitPostCoverInteractor = outfitPostCoverInteractorProvider.get();
    instance.outfitAddSPUInteractor = outfitAddSPUInteractorProvider.get();
    instance.outfitGetShoesInteractor = outfitGetShoesInteractorProvider.get();
    instance.outfitGetBodyImageInteractor = outfitGetBodyImageInteractorProvider.get();
    instance.outfitGetImageFromOutFitInteractor = outfitGetImageFromOutFitInteractorProvider.get();
    instance.outfitPostBpInteractor = outfitPostBpInteractorProvider.get();
    // This is split across two lines only because of its length; it follows the same
    // one-provider-one-field pattern as the rest.
    instance.outfitGetImageWhenChangeClothInteractor =
        outfitGetImageWhenChangeClothInteractorProvider.get();
    instance.outfitGetImageByCollocationIdInteractor =
        outfitGetImageByCollocationIdInteractorProvider.get();
    instance.outfitGetSKUInteractor = outfitGetSKUInteractorProvider.get();
    instance.outfitGetClothStyleInteractor = outfitGetClothStyleInteractorProvider.get();
    instance.outfitGetChangeWearMethodInteractor =
        outfitGetChangeWearMethodInteractorProvider.get();
    // The last assignment. Once it returns, every injectable field on the fragment has been
    // replaced, even if the fragment already held values.
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }

  /**
   * Writes one field from a provider the caller supplies, bypassing the stored providers and the
   * null check in injectMembers. A null instance therefore fails with a plain NullPointerException
   * when the field is written.
   */
  public static void injectGetCollocation(
      PowerCollocationFragment instance, Provider<GetCollocation> getCollocationProvider) {
    instance.getCollocation = getCollocationProvider.get();
  }

  /**
   * Same pattern as injectGetCollocation. Calling it after injectMembers overwrites the value
   * injectMembers set.
   */
  public static void injectOutfitPostCoverInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitPostCoverInteractor> outfitPostCoverInteractorProvider) {
    instance.outfitPostCoverInteractor = outfitPostCoverInteractorProvider.get();
  }

  public static void injectOutfitAddSPUInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitAddSPUInteractor> outfitAddSPUInteractorProvider) {
    instance.outfitAddSPUInteractor = outfitAddSPUInteractorProvider.get();
  }

  public static void injectOutfitGetShoesInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetShoesInteractor> outfitGetShoesInteractorProvider) {
    instance.outfitGetShoesInteractor = outfitGetShoesInteractorProvider.get();
  }

  /**
   * Calls the given provider's get() on every invocation, so repeated calls may store a different
   * object each time.
   */
  public static void injectOutfitGetBodyImageInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetBodyImageInteractor> outfitGetBodyImageInteractorProvider) {
    instance.outfitGetBodyImageInteractor = outfitGetBodyImageInteractorProvider.get();
  }

  public static void injectOutfitGetImageFromOutFitInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetImageFromOutFitInteractor> outfitGetImageFromOutFitInteractorProvider) {
    instance.outfitGetImageFromOutFitInteractor = outfitGetImageFromOutFitInteractorProvider.get();
  }

  public static void injectOutfitPostBpInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitPostBpInteractor> outfitPostBpInteractorProvider) {
    instance.outfitPostBpInteractor = outfitPostBpInteractorProvider.get();
  }

  public static void injectOutfitGetImageWhenChangeClothInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetImageWhenChangeClothInteractor>
          outfitGetImageWhenChangeClothInteractorProvider) {
    instance.outfitGetImageWhenChangeClothInteractor =
        outfitGetImageWhenChangeClothInteractorProvider.get();
  }

  /**
   * The provider is used once and not kept; later calls must pass a provider again.
   */
  public static void injectOutfitGetImageByCollocationIdInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetImageByCollocationIdInteractor> outfitGetImageByCollocationIdInteractorProvider) {
    instance.outfitGetImageByCollocationIdInteractor =
        outfitGetImageByCollocationIdInteractorProvider.get();
  }

  public static void injectOutfitGetSKUInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetSKUInteractor> outfitGetSKUInteractorProvider) {
    instance.outfitGetSKUInteractor = outfitGetSKUInteractorProvider.get();
  }

  public static void injectOutfitGetClothStyleInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetClothStyleInteractor> outfitGetClothStyleInteractorProvider) {
    instance.outfitGetClothStyleInteractor = outfitGetClothStyleInteractorProvider.get();
  }

  /**
   * Only this one field changes; the fragment's other interactor fields are left untouched.
   */
  public static void injectOutfitGetChangeWearMethodInteractor(
      PowerCollocationFragment instance,
      Provider<OutfitGetChangeWearMethodInteractor> outfitGetChangeWearMethodInteractorProvider) {
    instance.outfitGetChangeWearMethodInteractor =
        outfitGetChangeWearMethodInteractorProvider.get();
  }

  /**
   * Like the other static helpers, this only assigns the field and does not check the instance or
   * the provider for null.
   */
  public static void injectSynthesizeBitmap(
      PowerCollocationFragment instance, Provider<SynthesizeBitmap> synthesizeBitmapProvider) {
    instance.synthesizeBitmap = synthesizeBitmapProvider.get();
  }
}
