/*
 * Fills a BodyRecommendFragment's injected fields from two providers: the event bus through the
 * base fragment's injector, then the user detail query. Each injectMembers call asks each provider
 * once.
 */
package com.zennevel.fittingroom.ui.bodyrecommend;

import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BodyRecommendFragment_MembersInjector implements MembersInjector<BodyRecommendFragment> {
	private final Provider<EventBus> mEventBusProvider;

	private final Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider;

	public BodyRecommendFragment_MembersInjector(
			Provider<EventBus> mEventBusProvider,
			Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider) {
		this.mEventBusProvider = mEventBusProvider;
		this.mGetUserDetailInfoProvider = mGetUserDetailInfoProvider;
	}

	@Override
	public void injectMembers(BodyRecommendFragment instance) {
		// The base fragment's field is set first, then this class's own field.
		AppBaseFragment_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
		injectMGetUserDetailInfo(instance, mGetUserDetailInfoProvider.get());
	}

	public static MembersInjector<BodyRecommendFragment> create(
			Provider<EventBus> mEventBusProvider,
			Provider<UserDetailInfoQuery> mGetUserDetailInfoProvider) {
		return new BodyRecommendFragment_MembersInjector(mEventBusProvider, mGetUserDetailInfoProvider);
	}

	/**
	 * Static so other injectors can set the field without an instance of this class; it writes the
	 * package-private field directly.
	 */
	public static void injectMGetUserDetailInfo(BodyRecommendFragment instance,
												UserDetailInfoQuery mGetUserDetailInfo) {
		instance.mGetUserDetailInfo = mGetUserDetailInfo;
	}
}
