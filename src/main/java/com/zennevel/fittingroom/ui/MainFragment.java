package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetUserDetailInfo;
import com.zennevel.fittingroom.domain.interactor.facerebuild.GetFaceRebuildStatus;
import com.zennevel.fittingroom.domain.interactor.userbody.GetDefaultBodyDesc;

import javax.inject.Inject;

/**
 * The older home tab host that the body screens pop back to. It takes the user's face rebuild
 * status, detail info and default body description from the user component.
 */
public abstract class MainFragment extends MainTabHostFragment {

    @Inject
    GetFaceRebuildStatus mGetFaceRebuildStatus;

    @Inject
    GetUserDetailInfo mGetUserDetailInfo;

    @Inject
    GetDefaultBodyDesc mGetDefaultBodyDesc;

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }
}
