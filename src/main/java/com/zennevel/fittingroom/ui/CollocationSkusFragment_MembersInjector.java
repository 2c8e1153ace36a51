/*
 * Dagger MembersInjector for CollocationSkusFragment: it keeps one Provider for each injected
 * field and, in injectMembers, takes a value from each and writes it straight into the fragment.
 * The EventBus field belongs to the base fragment and is set through
 * AppBaseFragment_MembersInjector, before the fields declared in CollocationSkusFragment. Each
 * static inject method writes one field, and it compiles only because the fields it writes are
 * public or package-private in this package.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CollocationSkusFragment_MembersInjector implements MembersInjector<CollocationSkusFragment> {
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<GetFirstNewSpuInteractor> getNewSpuListProvider;
    private final Provider<GetNewSpuV2UseCase> getSpuListV2Provider;
    private final Provider<GetCurrentAccount> getCurrentAccountProvider;
    private final Provider<AddCollectionUseCase> postCollectionProvider;
    private final Provider<NewSpusQuery> getSkuFittingRecordProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public CollocationSkusFragment_MembersInjector(Provider<EventBus> mEventBusProvider, Provider<GetFirstNewSpuInteractor> getNewSpuListProvider, Provider<GetNewSpuV2UseCase> getSpuListV2Provider, Provider<GetCurrentAccount> getCurrentAccountProvider, Provider<AddCollectionUseCase> postCollectionProvider, Provider<NewSpusQuery> getSkuFittingRecordProvider) {
        this.mEventBusProvider = mEventBusProvider;
        this.getNewSpuListProvider = getNewSpuListProvider;
        this.getSpuListV2Provider = getSpuListV2Provider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
        this.postCollectionProvider = postCollectionProvider;
        this.getSkuFittingRecordProvider = getSkuFittingRecordProvider;
    }

    /**
     * Static factory with the same argument order as the constructor.
     */
    public static MembersInjector<CollocationSkusFragment> create(Provider<EventBus> mEventBusProvider, Provider<GetFirstNewSpuInteractor> getNewSpuListProvider, Provider<GetNewSpuV2UseCase> getSpuListV2Provider, Provider<GetCurrentAccount> getCurrentAccountProvider, Provider<AddCollectionUseCase> postCollectionProvider, Provider<NewSpusQuery> getSkuFittingRecordProvider) {
        return new CollocationSkusFragment_MembersInjector(mEventBusProvider, getNewSpuListProvider, getSpuListV2Provider, getCurrentAccountProvider, postCollectionProvider, getSkuFittingRecordProvider);
    }

    @Override
    public void injectMembers(CollocationSkusFragment instance) {
        // The base class field is filled first, then this class's fields in declaration order.
        AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
        // get() is called once for each field per injection, so whether two fragments share an
        // instance depends on how each provider is scoped.
        injectGetNewSpuList(instance, getNewSpuListProvider.get());
        injectGetSpuListV2(instance, getSpuListV2Provider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
        injectPostCollection(instance, postCollectionProvider.get());
        injectGetSkuFittingRecord(instance, getSkuFittingRecordProvider.get());
    }

    /**
     * Writes the field directly, with no null check on either argument.
     */
    public static void injectGetNewSpuList(CollocationSkusFragment instance, GetFirstNewSpuInteractor getNewSpuList) {
        instance.getNewSpuList = getNewSpuList;
    }

    public static void injectGetSpuListV2(CollocationSkusFragment instance, GetNewSpuV2UseCase getSpuListV2) {
        instance.getSpuListV2 = getSpuListV2;
    }

    public static void injectGetCurrentAccount(CollocationSkusFragment instance, GetCurrentAccount getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }

    public static void injectPostCollection(CollocationSkusFragment instance, AddCollectionUseCase postCollection) {
        instance.postCollection = postCollection;
    }

    /**
     * Setting this field is needed even for subclasses that never turn on filterHistory, because
     * onDestroyView cancels it without a null check.
     */
    public static void injectGetSkuFittingRecord(CollocationSkusFragment instance, NewSpusQuery getSkuFittingRecord) {
        instance.getSkuFittingRecord = getSkuFittingRecord;
    }
}
