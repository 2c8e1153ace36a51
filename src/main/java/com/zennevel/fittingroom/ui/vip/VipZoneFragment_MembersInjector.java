/*
 * Assigns VipZoneFragment's six injected use cases through Dagger's MembersInjector interface.
 * create or the constructor stores one Provider per field. injectMembers then calls get on each
 * provider and passes the result to a static inject method that writes the field directly. Those
 * static methods can also be called alone to set a single field. The writes need the fragment's
 * fields to be visible from this package.
 */
package com.zennevel.fittingroom.ui.vip;

import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetJsonDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipZoneFragment_MembersInjector implements MembersInjector<VipZoneFragment> {

    /**
     * Only the providers are stored; nothing is resolved here, so every injectMembers call asks
     * each provider again.
     */
    public VipZoneFragment_MembersInjector(Provider<UserStatusInteractor> getUserStatusProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider, Provider<GetJsonDetail> getByCollocationIdsProvider, Provider<AddCollectionUseCase> postCollectionProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        this.getUserStatusProvider = getUserStatusProvider;
        this.getCollocationProvider = getCollocationProvider;
        this.holderSynthesizeBitmapProvider = holderSynthesizeBitmapProvider;
        this.getByCollocationIdsProvider = getByCollocationIdsProvider;
        this.postCollectionProvider = postCollectionProvider;
        this.getCurrentAccountProvider = getCurrentAccountProvider;
    }

    /**
     * The provider fields are final and set once in the constructor; their order in the class has
     * no effect.
     */
    private final Provider<UserStatusInteractor> getUserStatusProvider;

    /**
     * Factory with the same parameter order as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<VipZoneFragment> create(Provider<UserStatusInteractor> getUserStatusProvider, Provider<GetCollocationDetail> getCollocationProvider, Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider, Provider<GetJsonDetail> getByCollocationIdsProvider, Provider<AddCollectionUseCase> postCollectionProvider, Provider<AccountUseCase2> getCurrentAccountProvider) {
        return new VipZoneFragment_MembersInjector(getUserStatusProvider, getCollocationProvider, holderSynthesizeBitmapProvider, getByCollocationIdsProvider, postCollectionProvider, getCurrentAccountProvider);
    }

    private final Provider<GetCollocationDetail> getCollocationProvider;

    private final Provider<LayeredImageInteractor> holderSynthesizeBitmapProvider;

    private final Provider<GetJsonDetail> getByCollocationIdsProvider;

    private final Provider<AddCollectionUseCase> postCollectionProvider;

    private final Provider<AccountUseCase2> getCurrentAccountProvider;

    /**
     * Each provider's get is called once per call, in a fixed order, and each result goes to the
     * fragment field of the same type. Whether repeated calls give the same objects depends on the
     * providers passed in.
     */
    @Override
    public void injectMembers(VipZoneFragment instance) {
        injectGetUserStatus(instance, getUserStatusProvider.get());
        injectGetCollocation(instance, getCollocationProvider.get());
        injectHolderSynthesizeBitmap(instance, holderSynthesizeBitmapProvider.get());
        injectGetByCollocationIds(instance, getByCollocationIdsProvider.get());
        injectPostCollection(instance, postCollectionProvider.get());
        injectGetCurrentAccount(instance, getCurrentAccountProvider.get());
    }

    /**
     * Writes the value as given, with no null check, replacing any earlier value.
     */
    public static void injectGetUserStatus(VipZoneFragment instance, UserStatusInteractor getUserStatus) {
        instance.getUserStatus = getUserStatus;
    }

    public static void injectGetCollocation(VipZoneFragment instance, GetCollocationDetail getCollocation) {
        instance.getCollocation = getCollocation;
    }

    public static void injectHolderSynthesizeBitmap(VipZoneFragment instance, LayeredImageInteractor holderSynthesizeBitmap) {
        instance.holderSynthesizeBitmap = holderSynthesizeBitmap;
    }

    public static void injectGetByCollocationIds(VipZoneFragment instance, GetJsonDetail getByCollocationIds) {
        instance.getByCollocationIds = getByCollocationIds;
    }

    public static void injectPostCollection(VipZoneFragment instance, AddCollectionUseCase postCollection) {
        instance.postCollection = postCollection;
    }

    public static void injectGetCurrentAccount(VipZoneFragment instance, AccountUseCase2 getCurrentAccount) {
        instance.getCurrentAccount = getCurrentAccount;
    }
}
