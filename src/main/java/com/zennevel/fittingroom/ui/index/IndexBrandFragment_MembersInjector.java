/*
 * Fills IndexBrandFragment's injected fields from six providers. injectMembers sets the event bus
 * field declared in the base fragment through AppBaseFragment_MembersInjector, then sets the five
 * use-case and interactor fields through this class's static setters. It calls get() on every
 * provider each time it runs, so each provider's own scope decides whether instances are shared
 * between fragments.
 */
package com.zennevel.fittingroom.ui.index;

import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.domain.usecase3.GetShopBundle;
import com.zennevel.fittingroom.domain.usecase3.GetShopsInteractor;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IndexBrandFragment_MembersInjector implements MembersInjector<IndexBrandFragment> {
    /**
     * Supplies the event bus field, which belongs to the base fragment and is set through that
     * class's injector.
     */
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetShopsInteractor> getNewShopProvider;
    private final Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider;
    private final Provider<GetCollocationDetail> getCollocationProvider;
    private final Provider<LayeredImageInteractor> synthesizeBitmapProvider;
    private final Provider<GetShopBundle> getAllShopProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider only fails later, when
     * injectMembers calls it.
     */
    public IndexBrandFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
                                              Provider<GetShopsInteractor> getNewShopProvider,
                                              Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider,
                                              Provider<GetCollocationDetail> getCollocationProvider,
                                              Provider<LayeredImageInteractor> synthesizeBitmapProvider,
                                              Provider<GetShopBundle> getAllShopProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getNewShopProvider = getNewShopProvider;
        this.getHasNewCollocationShopByPageProvider = getHasNewCollocationShopByPageProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.synthesizeBitmapProvider = synthesizeBitmapProvider;
        this.getAllShopProvider = getAllShopProvider;
    }

    /**
     * Static factory that does the same thing as the constructor.
     */
    public static MembersInjector<IndexBrandFragment> create(Provider<EventBus> mEventBusProvider,
                                                             Provider<GetShopsInteractor> getNewShopProvider,
                                                             Provider<GetNewCollocationShops> getHasNewCollocationShopByPageProvider,
                                                             Provider<GetCollocationDetail> getCollocationProvider,
                                                             Provider<LayeredImageInteractor> synthesizeBitmapProvider,
                                                             Provider<GetShopBundle> getAllShopProvider) {
        return new IndexBrandFragment_MembersInjector(mEventBusProvider,
                getNewShopProvider,
                getHasNewCollocationShopByPageProvider,
                getCollocationProvider,
                synthesizeBitmapProvider,
                getAllShopProvider);
    }

    /**
     * Sets the base-class field first, then the subclass fields in the order they are declared in
     * the fragment.
     */
    @Override
    public void injectMembers(IndexBrandFragment instance) {
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        injectGetNewShop(instance, getNewShopProvider.get());
        injectGetHasNewCollocationShopByPage(instance, getHasNewCollocationShopByPageProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectSynthesizeBitmap(instance, synthesizeBitmapProvider.get());
        injectGetAllShop(instance, getAllShopProvider.get());
    }

    /**
     * The static setters write the fragment's fields directly, which works only because those
     * fields are package-private rather than private.
     */
    public static void injectGetNewShop(IndexBrandFragment instance, GetShopsInteractor getNewShop) {
        instance.getNewShop = getNewShop;
    }

    public static void injectGetHasNewCollocationShopByPage(IndexBrandFragment instance,
                                                            GetNewCollocationShops getHasNewCollocationShopByPage) {
        instance.getHasNewCollocationShopByPage = getHasNewCollocationShopByPage;
    }

    public static void injectGetCollocation(IndexBrandFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectSynthesizeBitmap(IndexBrandFragment instance, LayeredImageInteractor synthesizeBitmap) {
        instance.synthesizeBitmap = synthesizeBitmap;
    }

    public static void injectGetAllShop(IndexBrandFragment instance, GetShopBundle getAllShop) {
        instance.getAllShop = getAllShop;
    }
}
