/*
 * Sets the fragment's package-visible collection, note-list and hot-search-word fields.
 * injectMembers takes one instance from each stored provider and writes it in. The static inject
 * methods let a caller assign one field with an instance it already has. The fields stay null
 * until the fragment calls the app component's inject in onCreateView.
 */
package com.zennevel.fittingroom.ui.notes;

import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetNoteListInteractor;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * There is one provider for each injected field. Each get happens at injection time, so whether
   * instances are shared depends on how the provider is scoped.
   */
  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<GetNoteListInteractor> mGetNoteListProvider;

  private final Provider<HotSearchWordUseCase> getHotSearchWordProvider;

  public NotesFragment_MembersInjector(
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetNoteListInteractor> mGetNoteListProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider) {
    this.postCollectionProvider = postCollectionProvider;
    this.mGetNoteListProvider = mGetNoteListProvider;
    this.getHotSearchWordProvider = getHotSearchWordProvider;
  }

  public static MembersInjector<NotesFragment> create(
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<GetNoteListInteractor> mGetNoteListProvider,
      Provider<HotSearchWordUseCase> getHotSearchWordProvider) {
    return new NotesFragment_MembersInjector(
        postCollectionProvider, mGetNoteListProvider, getHotSearchWordProvider);
  }

  @Override
  public void injectMembers(NotesFragment instance) {
    // The three writes are separate field assignments, so their order does not matter.
    injectPostCollection(instance, postCollectionProvider.get());
    injectMGetNoteList(instance, mGetNoteListProvider.get());
    injectGetHotSearchWord(instance, getHotSearchWordProvider.get());
  }

  public static void injectPostCollection(
      NotesFragment instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectMGetNoteList(
      NotesFragment instance, GetNoteListInteractor mGetNoteList) {
    instance.mGetNoteList = mGetNoteList;
  }

  public static void injectGetHotSearchWord(
      NotesFragment instance, HotSearchWordUseCase getHotSearchWord) {
    instance.getHotSearchWord = getHotSearchWord;
  }
}
