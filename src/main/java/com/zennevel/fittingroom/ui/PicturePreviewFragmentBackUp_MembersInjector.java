/*
 * Fills PicturePreviewFragmentBackUp's three injected fields. injectMembers rejects a null
 * instance before any provider is used, hands the event bus to AppBaseFragment_MembersInjector
 * because that field belongs to the base class, and then writes StartFaceRebuild into
 * faceRebuildUseCase and ApplyFaceRebuild into applyFaceRebuild.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.facerebuild.ApplyFaceRebuild;
import com.zennevel.fittingroom.domain.interactor.facerebuild.StartFaceRebuild;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger injector for PicturePreviewFragmentBackUp: the base fragment's event bus and the face
 * rebuild interactors.
 */
public final class PicturePreviewFragmentBackUp_MembersInjector implements MembersInjector<PicturePreviewFragmentBackUp> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<StartFaceRebuild> faceRebuildUseCaseProvider;

  private final Provider<ApplyFaceRebuild> applyFaceRebuildProvider;

  public PicturePreviewFragmentBackUp_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<StartFaceRebuild> faceRebuildUseCaseProvider, Provider<ApplyFaceRebuild> applyFaceRebuildProvider) {
    // These asserts act only with Java assertions enabled; without them a null provider is kept
    // and fails when injectMembers calls get().
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert faceRebuildUseCaseProvider != null;
    this.faceRebuildUseCaseProvider = faceRebuildUseCaseProvider;
    assert applyFaceRebuildProvider != null;
    this.applyFaceRebuildProvider = applyFaceRebuildProvider;
  }

  public static MembersInjector<PicturePreviewFragmentBackUp> create(Provider<EventBus> mEventBusProvider, Provider<StartFaceRebuild> faceRebuildUseCaseProvider, Provider<ApplyFaceRebuild> applyFaceRebuildProvider) {
    return new PicturePreviewFragmentBackUp_MembersInjector(mEventBusProvider, faceRebuildUseCaseProvider, applyFaceRebuildProvider);
  }

  @Override
  public void injectMembers(PicturePreviewFragmentBackUp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider for a value once; a provider that throws stops the later
    // fields from being set.
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    instance.faceRebuildUseCase = faceRebuildUseCaseProvider.get();
    instance.applyFaceRebuild = applyFaceRebuildProvider.get();
  }
}

