/*
 * Dagger Factory for SynthesizeBitmap. It holds a members injector and providers for the executor,
 * post-interaction thread, BitmapStore and ImageSource. get takes one value from each provider,
 * builds a new SynthesizeBitmap with the @Inject constructor, and runs the members injector on it
 * before returning it. Each get therefore returns a separate instance with its own default Config,
 * so configuring one leaves the others unchanged.
 */
package com.zennevel.fittingroom.interactor;

import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.util.BitmapStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SynthesizeBitmap_Factory implements Factory<SynthesizeBitmap> {
  /**
   * Runs after the constructor in get, so any member injection is applied to the fully built
   * instance.
   */
  private final MembersInjector<SynthesizeBitmap> synthesizeBitmapMembersInjector;

  private final Provider<InteractorExecutor> interactorExecutorProvider;

  private final Provider<PostInteractionThread> postInteractionThreadProvider;

  private final Provider<BitmapStore> bitmapStoreProvider;

  private final Provider<ImageSource> imageSourceProvider;

  public SynthesizeBitmap_Factory(
      MembersInjector<SynthesizeBitmap> synthesizeBitmapMembersInjector,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider,
      Provider<BitmapStore> bitmapStoreProvider,
      Provider<ImageSource> imageSourceProvider) {
    // Null arguments are caught here only when assertions are enabled; otherwise they surface
    // later as a failure inside get.
    assert synthesizeBitmapMembersInjector != null;
    this.synthesizeBitmapMembersInjector = synthesizeBitmapMembersInjector;
    assert interactorExecutorProvider != null;
    this.interactorExecutorProvider = interactorExecutorProvider;
    assert postInteractionThreadProvider != null;
    this.postInteractionThreadProvider = postInteractionThreadProvider;
    assert bitmapStoreProvider != null;
    this.bitmapStoreProvider = bitmapStoreProvider;
    assert imageSourceProvider != null;
    this.imageSourceProvider = imageSourceProvider;
  }

  @Override
  public SynthesizeBitmap get() {
    return MembersInjectors.injectMembers(
        synthesizeBitmapMembersInjector,
        new SynthesizeBitmap(
            interactorExecutorProvider.get(),
            postInteractionThreadProvider.get(),
            bitmapStoreProvider.get(),
            imageSourceProvider.get()));
  }

  /**
   * Static shortcut that passes its five arguments to the constructor unchanged.
   */
  public static Factory<SynthesizeBitmap> create(
      MembersInjector<SynthesizeBitmap> synthesizeBitmapMembersInjector,
      Provider<InteractorExecutor> interactorExecutorProvider,
      Provider<PostInteractionThread> postInteractionThreadProvider,
      Provider<BitmapStore> bitmapStoreProvider,
      Provider<ImageSource> imageSourceProvider) {
    return new SynthesizeBitmap_Factory(
        synthesizeBitmapMembersInjector,
        interactorExecutorProvider,
        postInteractionThreadProvider,
        bitmapStoreProvider,
        imageSourceProvider);
  }
}
