/*
 * Wires the index screen's object graph. A Builder collects an IndexModule and an AppComponent,
 * build() rejects a missing one, and the constructor runs initialize() to create every provider
 * once. Shared services such as Jarvis, ImageSource, CollocationService, AccountService, EventBus
 * and the executor and post thread are pulled from AppComponent through small adapter providers.
 * These feed interactor factories, which feed a presenter members injector and presenter factory,
 * and those feed the fragment injector. inject() is the single entry point and fills an
 * IndexFragment's fields from that chain.
 */
package com.zennevel.fittingroom.ui.index.component;

import com.zennevel.fittingroom.ImageSource;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.domain.executor.InteractorExecutor;
import com.zennevel.fittingroom.domain.executor.PostInteractionThread;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds;
import com.zennevel.fittingroom.domain.interactor.collocation.GetIndexSkuIds_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetNewCollocationSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetPinPaiArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku;
import com.zennevel.fittingroom.domain.interactor.collocation.GetSuprestarSku_Factory;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle;
import com.zennevel.fittingroom.domain.interactor.collocation.GetZhuanTiArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.GetJiaoDianArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle_Factory;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle_Factory;
import com.zennevel.fittingroom.domain.service.AccountService;
import com.zennevel.fittingroom.domain.service.CollocationService;
import com.zennevel.fittingroom.domain.service.Jarvis;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap_Factory;
import com.zennevel.fittingroom.ui.index.IndexFragment;
import com.zennevel.fittingroom.ui.index.IndexFragment_MembersInjector;
import com.zennevel.fittingroom.ui.index.contract.IndexContract;
import com.zennevel.fittingroom.ui.index.module.IndexModule;
import com.zennevel.fittingroom.ui.index.module.IndexModule_ProvideIndexViewFactory;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter_Factory;
import com.zennevel.fittingroom.ui.index.presenter.IndexPresenter_MembersInjector;
import com.zennevel.fittingroom.util.BitmapStore_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider or injector per binding. Every field is assigned only inside initialize(), so
 * repeated inject() calls on one component all use the same provider graph.
 */
public final class DaggerIndexComponent implements IndexComponent {
    private Provider<Jarvis> provideJarvisProvider;

    private Provider<ImageSource> provideImageSourceProvider;

    private Provider<CollocationService> provideCollocationServiceProvider;

    private Provider<PostInteractionThread> postInteractionThreadProvider;

    private Provider<InteractorExecutor> interactorExecutorProvider;

    private Provider<SynthesizeBitmap> synthesizeBitmapProvider;

    private Provider<LikeArticle> likeArticleProvider;

    private Provider<RemoveLikeArticle> removeLikeArticleProvider;

    private Provider<GetJiaoDianArticle> getJiaoDianArticleProvider;

    private Provider<GetSuprestarSku> getSuprestarSkuProvider;

    private Provider<GetIndexSkuIds> getIndexSkuIdsProvider;

    private Provider<GetZhuanTiArticle> getZhuanTiArticleProvider;

    private Provider<GetPinPaiArticle> getPinPaiArticleProvider;

    /**
     * Handed to IndexPresenter_Factory along with the view provider, and carries the twelve
     * interactor providers built in initialize().
     */
    private MembersInjector<IndexPresenter> indexPresenterMembersInjector;

    /**
     * Backed by the IndexModule instance given to the Builder; it is the only binding that comes
     * from that module.
     */
    private Provider<IndexContract.View> provideIndexViewProvider;

    private Provider<IndexPresenter> indexPresenterProvider;

    private Provider<AccountService> provideAccountServiceProvider;

    private Provider<GetCurrentAccount> getCurrentAccountProvider;

    private Provider<GetNewCollocationSku> getNewCollocationSkuProvider;

    private Provider<GetCollocation> getCollocationProvider;

    private Provider<GetCollocationSku> getCollocationSkuProvider;

    private Provider<EventBus> provideEventBusProvider;

    /**
     * The only injector inject() uses. It is built last because it needs both the EventBus adapter
     * and the presenter provider.
     */
    private MembersInjector<IndexFragment> indexFragmentMembersInjector;

    private DaggerIndexComponent(Builder builder) {
        // The assert runs only when assertions are enabled. The constructor is private and is
        // reached only from build(), which has already checked both Builder fields.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the graph bottom-up: AppComponent adapters first, then interactor factories, then the
     * presenter and fragment injectors. Each create() receives a provider field's value at the
     * moment of the call, so moving an assignment below its first use would pass null into that
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Adapters keep only the AppComponent reference. The service itself is fetched on each
        // get(), which happens after build() has returned.
        this.provideJarvisProvider = new JarvisProvider(builder.appComponent);

        this.provideImageSourceProvider = new ImageSourceProvider(builder.appComponent);

        this.provideCollocationServiceProvider =
                new CollocationServiceProvider(builder.appComponent);

        // Both threading providers must be set before any interactor factory below, because every
        // interactor in this method takes these two.
        this.postInteractionThreadProvider = new PostInteractionThreadProvider(builder.appComponent);

        this.interactorExecutorProvider = new InteractorExecutorProvider(builder.appComponent);

        // Unlike the other interactors, this one takes no domain service; it combines the
        // threading providers with a BitmapStore factory and the ImageSource adapter. noOp() means
        // no field injection is applied to the created instance.
        this.synthesizeBitmapProvider =
                SynthesizeBitmap_Factory.create(
                        MembersInjectors.<SynthesizeBitmap>noOp(),
                        interactorExecutorProvider,
                        postInteractionThreadProvider,
                        BitmapStore_Factory.create(),
                        provideImageSourceProvider);

        // The article interactors (LikeArticle, RemoveLikeArticle, GetJiaoDianArticle,
        // GetZhuanTiArticle, GetPinPaiArticle) all draw on the Jarvis adapter.
        this.likeArticleProvider =
                LikeArticle_Factory.create(
                        MembersInjectors.<LikeArticle>noOp(),
                        provideJarvisProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.removeLikeArticleProvider =
                RemoveLikeArticle_Factory.create(
                        MembersInjectors.<RemoveLikeArticle>noOp(),
                        provideJarvisProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getJiaoDianArticleProvider =
                GetJiaoDianArticle_Factory.create(
                        MembersInjectors.<GetJiaoDianArticle>noOp(),
                        provideJarvisProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        // GetSuprestarSku, GetIndexSkuIds, GetNewCollocationSku, GetCollocation and
        // GetCollocationSku draw on the CollocationService adapter instead of Jarvis.
        this.getSuprestarSkuProvider =
                GetSuprestarSku_Factory.create(
                        MembersInjectors.<GetSuprestarSku>noOp(),
                        provideCollocationServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getIndexSkuIdsProvider =
                GetIndexSkuIds_Factory.create(
                        MembersInjectors.<GetIndexSkuIds>noOp(),
                        provideCollocationServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getZhuanTiArticleProvider =
                GetZhuanTiArticle_Factory.create(
                        MembersInjectors.<GetZhuanTiArticle>noOp(),
                        provideJarvisProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getPinPaiArticleProvider =
                GetPinPaiArticle_Factory.create(
                        MembersInjectors.<GetPinPaiArticle>noOp(),
                        provideJarvisProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        // Only GetCurrentAccount uses this adapter, so it must be assigned before that factory
        // call.
        this.provideAccountServiceProvider = new AccountServiceProvider(builder.appComponent);

        this.getCurrentAccountProvider =
                GetCurrentAccount_Factory.create(
                        MembersInjectors.<GetCurrentAccount>noOp(),
                        provideAccountServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getNewCollocationSkuProvider =
                GetNewCollocationSku_Factory.create(
                        MembersInjectors.<GetNewCollocationSku>noOp(),
                        provideCollocationServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getCollocationProvider =
                GetCollocation_Factory.create(
                        MembersInjectors.<GetCollocation>noOp(),
                        provideCollocationServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        this.getCollocationSkuProvider =
                GetCollocationSku_Factory.create(
                        MembersInjectors.<GetCollocationSku>noOp(),
                        provideCollocationServiceProvider,
                        interactorExecutorProvider,
                        postInteractionThreadProvider);

        // Gathers all twelve interactor providers in one place; apart from the view, this is where
        // the presenter's dependencies are supplied.
        this.indexPresenterMembersInjector =
                IndexPresenter_MembersInjector.create(
                        getCurrentAccountProvider,
                        getNewCollocationSkuProvider,
                        getCollocationProvider,
                        getCollocationSkuProvider,
                        synthesizeBitmapProvider,
                        likeArticleProvider,
                        removeLikeArticleProvider,
                        getJiaoDianArticleProvider,
                        getSuprestarSkuProvider,
                        getIndexSkuIdsProvider,
                        getZhuanTiArticleProvider,
                        getPinPaiArticleProvider);

        // A null module cannot reach this call, because build() has already rejected it.
        this.provideIndexViewProvider =
                IndexModule_ProvideIndexViewFactory.create(builder.indexModule);

        // Joins the members injector with the view provider, so a presenter gets its view through
        // the factory and its interactors through member injection.
        this.indexPresenterProvider =
                IndexPresenter_Factory.create(indexPresenterMembersInjector, provideIndexViewProvider);

        // Only the fragment injector uses EventBus, so its adapter is needed only before the last
        // step.
        this.provideEventBusProvider = new EventBusProvider(builder.appComponent);

        // The fragment receives an EventBus and a presenter. The presenter provider pulls in the
        // whole chain built above.
        this.indexFragmentMembersInjector =
                IndexFragment_MembersInjector.create(provideEventBusProvider, indexPresenterProvider);
    }

    /**
     * Delegates to the fragment injector. Each call goes back to indexPresenterProvider and the
     * EventBus adapter, and this component keeps no per-fragment state.
     */
    @Override
    public void inject(IndexFragment indexFragment) {
        indexFragmentMembersInjector.injectMembers(indexFragment);
    }

    /**
     * Collects the two required dependencies. Both setters must run before build(), in any order;
     * calling one twice keeps the last value.
     */
    public static final class Builder {
        private IndexModule indexModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * indexModule is checked first, so when both are missing the exception names IndexModule.
         * The Builder is passed to the constructor and read only inside initialize().
         */
        public IndexComponent build() {
            if (indexModule == null) {
                throw new IllegalStateException(IndexModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIndexComponent(this);
        }

        public Builder indexModule(IndexModule indexModule) {
            // checkNotNull throws a NullPointerException at once, so a null value never reaches
            // the checks in build().
            this.indexModule = Preconditions.checkNotNull(indexModule);
            return this;
        }

        /**
         * Rejects null in the same way as indexModule(). This AppComponent backs all seven adapter
         * providers below.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter below has the same shape. It keeps the AppComponent, calls the matching
     * component method on every get(), and turns a null result into a NullPointerException with a
     * fixed message.
     */
    private static class JarvisProvider implements Provider<Jarvis> {
        private final AppComponent appComponent;

        JarvisProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Jarvis get() {
            // No result is cached here. Whether repeated get() calls share one instance depends on
            // AppComponent.provideJarvis().
            return Preconditions.checkNotNull(
                    appComponent.provideJarvis(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageSourceProvider implements Provider<ImageSource> {
        private final AppComponent appComponent;

        ImageSourceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageSource get() {
            return Preconditions.checkNotNull(
                    appComponent.provideImageSource(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CollocationServiceProvider implements Provider<CollocationService> {
        private final AppComponent appComponent;

        CollocationServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public CollocationService get() {
            return Preconditions.checkNotNull(
                    appComponent.provideCollocationService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PostInteractionThreadProvider implements Provider<PostInteractionThread> {
        private final AppComponent appComponent;

        PostInteractionThreadProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PostInteractionThread get() {
            // A null from AppComponent surfaces only at the first get(), not when build() runs.
            return Preconditions.checkNotNull(
                    appComponent.PostInteractionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class InteractorExecutorProvider implements Provider<InteractorExecutor> {
        private final AppComponent appComponent;

        InteractorExecutorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public InteractorExecutor get() {
            return Preconditions.checkNotNull(
                    appComponent.interactorExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AccountServiceProvider implements Provider<AccountService> {
        private final AppComponent appComponent;

        AccountServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AccountService get() {
            return Preconditions.checkNotNull(
                    appComponent.provideAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final AppComponent appComponent;

        EventBusProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventBus get() {
            // Its only consumer in this component is the fragment injector.
            return Preconditions.checkNotNull(
                    appComponent.provideEventBus(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
