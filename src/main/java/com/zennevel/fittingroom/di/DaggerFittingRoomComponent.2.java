package com.zennevel.fittingroom.di;

import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCase;
import com.zennevel.fittingroom.domain.feed.HotSearchWordUseCaseFactory;
import com.zennevel.fittingroom.domain.headimage.BackHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.LeftHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.RightHeadImageObservable;
import com.zennevel.fittingroom.domain.headimage.TopHeadImageObservable;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.order.OrderSubmitTaskFactory;
import com.zennevel.fittingroom.domain.outfit.AdviceQuery;
import com.zennevel.fittingroom.domain.outfit.AdviceQueryFactory;
import com.zennevel.fittingroom.domain.outfit.AdviceSetQueryInteractor;
import com.zennevel.fittingroom.domain.outfit.AdviceSetQueryInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitCategoriesQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitImageQueryInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultByCodeQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQuery;
import com.zennevel.fittingroom.domain.outfit.OutfitResultQueryFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractor;
import com.zennevel.fittingroom.domain.outfit.OutfitSpuInteractorFactory;
import com.zennevel.fittingroom.domain.outfit.OutfitUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCase;
import com.zennevel.fittingroom.domain.outfit.SaveOutfitImageUseCaseFactory;
import com.zennevel.fittingroom.domain.outfit.UseCaseFactory;
import com.zennevel.fittingroom.domain.rebuild.task.DeleteFaceData;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModelFactory;
import com.zennevel.fittingroom.domain.rebuild.task.PollFaceRebuild;
import com.zennevel.fittingroom.domain.rebuild.task.RefreshFaceTask;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBody;
import com.zennevel.fittingroom.domain.usecase.body.GetDefaultUserBodyFactory;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractorFactory;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCaseFactory;
import com.zennevel.fittingroom.domain.usecase2.IntegerQuery;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.usecase3.GetBundle;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpu;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpuFactory;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationById;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationByIdFactory;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetMainCategories;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetByIdUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetsBrief2UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopic;
import com.zennevel.fittingroom.domain.usecase3.GetTopicFactory;
import com.zennevel.fittingroom.domain.usecase3.MainCategoriesQuery;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.RemoveCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.ShopsQuery;
import com.zennevel.fittingroom.domain.usecase3.ShopsQueryFactory;
import com.zennevel.fittingroom.interactor.LatestLocalFaceInteractor;

import dagger.internal.Preconditions;

// Builds each use case from a repository of the app component plus the shared
// imageUploader, imageCache and context dependencies.
public final class DaggerFittingRoomComponent implements AppComponent2 {
  /**
   * Source of every repository, uploader and cache handed out below. It must be set before any
   * provide method runs; while it is null, each of them throws NullPointerException at its first
   * accessor call, before any use case is built.
   */
  private AppComponent appComponent2;

  /**
   * Nothing is cached in this class: each call asks appComponent2 again and constructs, or asks
   * the factory for, another use case. Calling each of the 43 providers once therefore makes 43
   * imageUploader and 43 imageCache lookups. This provider and provideImageUseCase are the only
   * two that read fittingRepository.
   */
  private HotSearchWordUseCase provideTaskUseCase() {
    // Arguments are evaluated left to right, so a null repository fails its check before
    // imageUploader or imageCache is asked for, and provideContextModule() runs only after all
    // three checks pass. Every provider in this class keeps that same order. The message string is
    // used only in the NullPointerException thrown when an accessor returns null; otherwise
    // checkNotNull returns the value it was given.
    return HotSearchWordUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the first of 16 providers that take userRepository first. The others are
   * provideStyleRepository, provideBrandUseCase, provideAccountUseCase, provideFaceUseCase,
   * provideNewSpuV2UseCase, provideMeasureUseCase, provideSizeUseCase, provideSkuUseCase,
   * provideDiyUseCase, provideAddressUseCase, provideBrandRecommends, provideFirstIntoUseCase,
   * provideSetItemsUseCase, provideCartStore and provideTemplateUseCase. A null from
   * userRepository() makes all of them throw.
   */
  private GetCollectionSpu provideBodyRepositoryImpl() {
    return GetCollectionSpuFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the first of four providers fed by appComponent2.useCase(), together with
   * provideProductCache, provideProductStore and provideActionCollectInteractor. A null there
   * fails all four with the same message.
   */
  private FilterSizeUseCase provideFittingAction() {
    return FilterSizeUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetTopic provideStyleRepository() {
    return GetTopicFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetSpuSetsBrief2UseCase provideBrandUseCase() {
    // Built with the constructor directly rather than a factory, but it receives the same four
    // arguments in the same order as the factory-built providers.
    return new GetSpuSetsBrief2UseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetSpuSetByIdUseCase provideAccountUseCase() {
    return new GetSpuSetByIdUseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the first of four providers fed by cacheRepository, together with
   * provideNetworkSource, provideRemoteSource and provideMemberUseCase. Each call passes whatever
   * cacheRepository() returns at that moment.
   */
  private RefreshFaceTask provideLocalCache() {
    return new RefreshFaceTask(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private PollFaceRebuild provideNetworkSource() {
    return new PollFaceRebuild(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private DownloadFaceModel provideRemoteSource() {
    // This one goes through DownloadFaceModelFactory, while its two cacheRepository neighbours
    // above call their constructors. The argument list and the null checks are identical either
    // way.
    return DownloadFaceModelFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetFirstNewSpuInteractor provideFaceUseCase() {
    return new GetFirstNewSpuInteractor(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetNewSpuV2UseCase provideNewSpuV2UseCase() {
    return new GetNewSpuV2UseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private NewSpusQuery provideMeasureUseCase() {
    return new NewSpusQuery(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetCollocationById provideSizeUseCase() {
    return GetCollocationByIdFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The first argument here is appContext() rather than a repository, and provideContextModule()
   * is still passed fourth. The two are obtained separately, one from appComponent2 and one from
   * provideContextModule(), and they fill different constructor slots. This is the only provider
   * that needs no repository.
   */
  private LatestLocalFaceInteractor provideLoginPresenter() {
    return new LatestLocalFaceInteractor(
        Preconditions.checkNotNull(
            appComponent2.appContext(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetMainCategories provideSkuUseCase() {
    return new GetMainCategories(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private MainCategoriesQuery provideDiyUseCase() {
    return new MainCategoriesQuery(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private ClearCollocationCache provideAddressUseCase() {
    return new ClearCollocationCache(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private CustomerUseCase2 provideProductCache() {
    return new CustomerUseCase2(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private IntegerQuery provideProductStore() {
    return new IntegerQuery(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The result of OrderSubmitTaskFactory.newInstance is returned as OrderSetQuery, so this
   * compiles only while that factory's return type is assignable to OrderSetQuery. This is the
   * only provider that reads wardrobeRepository.
   */
  private OrderSetQuery provideTryOnUseCase() {
    return OrderSubmitTaskFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.wardrobeRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the only provider that reads hiRepository, so a null from that accessor fails here and
   * nowhere else.
   */
  private GetDefaultUserBody provideUploadUseCase() {
    return GetDefaultUserBodyFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.hiRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetBrandRecommends provideBrandRecommends() {
    return new GetBrandRecommends(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This one shares fittingRepository with provideTaskUseCase. Both check it first, so a null
   * repository stops either one before the uploader or the cache is queried.
   */
  private DailyRecommendsQuery provideImageUseCase() {
    return new DailyRecommendsQuery(
        Preconditions.checkNotNull(
            appComponent2.fittingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private RemoveCollocationCache provideFirstIntoUseCase() {
    return new RemoveCollocationCache(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private SetItemsUseCase provideSetItemsUseCase() {
    return new SetItemsUseCase(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private ActionCollectInteractor provideActionCollectInteractor() {
    return ActionCollectInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.useCase(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private GetBundle provideCartStore() {
    return new GetBundle(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the first of ten providers fed by accountRepository. Apart from provideOutfitUseCase,
   * all of them, this one included, build outfit or advice queries, and a null from
   * accountRepository() fails every one of them.
   */
  private OutfitCategoriesQuery provideBodyShapeUseCase() {
    return OutfitCategoriesQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitResultQuery provideBodyParamUseCase() {
    return OutfitResultQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitResultByCodeQuery provideAvatarUseCase() {
    return OutfitResultByCodeQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitSpuInteractor provideHairUseCase() {
    return OutfitSpuInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private ShopsQuery provideTemplateUseCase() {
    return ShopsQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private DeleteFaceData provideMemberUseCase() {
    return new DeleteFaceData(
        Preconditions.checkNotNull(
            appComponent2.cacheRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * This is the first of four head image observables, with provideHistoryUseCase,
   * provideFavoriteUseCase and provideCommentUseCase. All four take settingsRepository first and
   * differ only in the class constructed.
   */
  private TopHeadImageObservable provideRecordUseCase() {
    return new TopHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private BackHeadImageObservable provideHistoryUseCase() {
    return new BackHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private RightHeadImageObservable provideFavoriteUseCase() {
    return new RightHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private LeftHeadImageObservable provideCommentUseCase() {
    return new LeftHeadImageObservable(
        Preconditions.checkNotNull(
            appComponent2.settingsRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitImageQuery provideOutfitImageQuery() {
    return OutfitImageQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  /**
   * The accountRepository check runs before imageUploader here as everywhere else, so a null
   * account source is reported ahead of a null uploader.
   */
  private AdviceQuery provideAdviceSetUseCase() {
    return AdviceQueryFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private SaveOutfitImageUseCase provideSaveOutfitImageUseCase() {
    return SaveOutfitImageUseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitImageQueryInteractor provideOutfitImageQueryInteractor() {
    return OutfitImageQueryInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private AdviceSetQueryInteractor provideAccountFreeUseCase() {
    return AdviceSetQueryInteractorFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }

  private OutfitUseCase provideOutfitUseCase() {
    // UseCaseFactory.newInstance must keep returning a type assignable to OutfitUseCase for this
    // to compile. Like the nine providers above it, this one is fed by accountRepository.
    return UseCaseFactory.newInstance(
        Preconditions.checkNotNull(
            appComponent2.accountRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageUploader(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent2.imageCache(), "Cannot return null from a non-@Nullable component method"),
        provideContextModule());
  }
}
