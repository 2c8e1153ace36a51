/*
 * Injects the four @Inject fields of the collocation preview window for Dagger. The constructor or
 * create() stores one Provider per field. injectMembers asks each provider for a value and assigns
 * the fields in declaration order: detail fetcher, layered image builder, favourite use case, then
 * upload use case. The static inject methods each set a single field directly, so a field can be
 * set without a provider.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.UploadFileUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpuMedelPopupWindow_MembersInjector implements MembersInjector<SpuMedelPopupWindow> {
  private final Provider<GetCollocationDetail> getCollocationProvider;

  private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;

  private final Provider<AddCollectionUseCase> postCollectionProvider;

  private final Provider<UploadFileUseCase> postShareCollectionProvider;

  public SpuMedelPopupWindow_MembersInjector(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UploadFileUseCase> postShareCollectionProvider) {
    this.getCollocationProvider = getCollocationProvider;
    this.synthesizeBitmapProvider = synthesizeBitmapProvider;
    this.postCollectionProvider = postCollectionProvider;
    this.postShareCollectionProvider = postShareCollectionProvider;
  }

  public static MembersInjector<SpuMedelPopupWindow> create(
      Provider<GetCollocationDetail> getCollocationProvider,
      Provider<LayeredImageInteractor> synthesizeBitmapProvider,
      Provider<AddCollectionUseCase> postCollectionProvider,
      Provider<UploadFileUseCase> postShareCollectionProvider) {
    return new SpuMedelPopupWindow_MembersInjector(
        getCollocationProvider,
        synthesizeBitmapProvider,
        postCollectionProvider,
        postShareCollectionProvider);
  }

  /**
   * Each call asks the providers for values again, so whether the window gets shared or new
   * instances depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(SpuMedelPopupWindow instance) {
    injectGetCollocation(instance, getCollocationProvider.get());
    injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
    injectPostCollection(instance, postCollectionProvider.get());
    injectPostShareCollection(instance, postShareCollectionProvider.get());
  }

  /**
   * Writes the field directly; this works because the field is package-private and both classes
   * are in the same package.
   */
  public static void injectGetCollocation(
      SpuMedelPopupWindow instance, GetCollocationDetail getCollocation) {
    instance.getCollocation = getCollocation;
  }

  public static void injectSynthesizeBitmap(
      SpuMedelPopupWindow instance, LayeredImageInteractor synthesizeBitmap) {
    instance.synthesizeBitmap = synthesizeBitmap;
  }

  public static void injectPostCollection(
      SpuMedelPopupWindow instance, AddCollectionUseCase postCollection) {
    instance.postCollection = postCollection;
  }

  public static void injectPostShareCollection(
      SpuMedelPopupWindow instance, UploadFileUseCase postShareCollection) {
    instance.postShareCollection = postShareCollection;
  }
}
