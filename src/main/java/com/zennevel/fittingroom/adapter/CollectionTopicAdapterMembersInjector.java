/*
 * Takes an AddCollectionUseCase from the provider at each injection and stores it in the adapter's
 * package-visible field. The static injectTopicUseCase lets a caller assign a given instance
 * directly.
 */
package com.zennevel.fittingroom.adapter;

import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that writes the AddCollectionUseCase into CollectionTopicAdapter's
 * topicUseCase field.
 */
public final class CollectionTopicAdapterMembersInjector implements MembersInjector<CollectionTopicAdapter> {
  private final Provider<AddCollectionUseCase> topicUseCaseProvider;

  public CollectionTopicAdapterMembersInjector(
      Provider<AddCollectionUseCase> topicUseCaseProvider) {
    this.topicUseCaseProvider = topicUseCaseProvider;
  }

  public static MembersInjector<CollectionTopicAdapter> create(
      Provider<AddCollectionUseCase> topicUseCaseProvider) {
    return new CollectionTopicAdapterMembersInjector(topicUseCaseProvider);
  }

  @Override
  public void injectMembers(CollectionTopicAdapter instance) {
    // get() runs per injection, not at construction, so the provider's scoping decides whether
    // adapters share one use case.
    injectTopicUseCase(instance, topicUseCaseProvider.get());
  }

  public static void injectTopicUseCase(
      CollectionTopicAdapter instance, AddCollectionUseCase topicUseCase) {
    instance.topicUseCase = topicUseCase;
  }
}
