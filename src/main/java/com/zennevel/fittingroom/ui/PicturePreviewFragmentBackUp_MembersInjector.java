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

  private final Provider<ApplyFaceRebuild> faceRebuildRepositoryProvider;

  public PicturePreviewFragmentBackUp_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<StartFaceRebuild> faceRebuildUseCaseProvider, Provider<ApplyFaceRebuild> faceRebuildRepositoryProvider) {
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert faceRebuildUseCaseProvider != null;
    this.faceRebuildUseCaseProvider = faceRebuildUseCaseProvider;
    assert faceRebuildRepositoryProvider != null;
    this.faceRebuildRepositoryProvider = faceRebuildRepositoryProvider;
  }

  public static MembersInjector<PicturePreviewFragmentBackUp> create(Provider<EventBus> mEventBusProvider, Provider<StartFaceRebuild> faceRebuildUseCaseProvider, Provider<ApplyFaceRebuild> faceRebuildRepositoryProvider) {
    return new PicturePreviewFragmentBackUp_MembersInjector(mEventBusProvider, faceRebuildUseCaseProvider, faceRebuildRepositoryProvider);
  }

  @Override
  public void injectMembers(PicturePreviewFragmentBackUp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    instance.faceRebuildUseCase = faceRebuildUseCaseProvider.get();
    instance.faceRebuildRepository = faceRebuildRepositoryProvider.get();
  }
}

