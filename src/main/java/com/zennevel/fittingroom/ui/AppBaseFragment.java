package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.text.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for fragments that take their fields from the app and user components and can opt in to the
 * event bus.
 */
@Deprecated
public abstract class AppBaseFragment extends BaseFragment {

    @Inject
    public EventBus mEventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isShowActivityBg()) {
            mBaseActivity.showActivityBg();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // appComponent.inject must fill mEventBus before the register call below; doInject lets
        // subclasses add user-component fields after it.
        AppComponent appComponent = AppApplication.getInstance().getAppComponent();
        appComponent.inject(this);
        UserComponent userComponent = AppApplication.getInstance().getUserComponent();
        doInject(appComponent, userComponent);

        // Registered here and unregistered in onDestroyView, so isEventBusEnabled must return the
        // same value at both points.
        if (isEventBusEnabled()) {
            mEventBus.register(this);
        }

        // Posted, so loading runs after onViewCreated (and subclass setup after the super call)
        // has returned.
        view.post(mActionLoadData);
        // The activity background is hidden 500 ms after the view is created.
        mContentContainer.postDelayed(mChangeActivityBg, 500);
    }

    protected void doInject(AppComponent mainApplication, UserComponent applicationComponent) {

    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    private Runnable mActionLoadData = new Runnable() {
        @Override
        public void run() {
            loadDataDelay();
        }
    };

    private Runnable mChangeActivityBg = () -> {
        if (isShowActivityBg()) {
            mBaseActivity.hideActivityBg();
        }
    };

    @Override
    public void onDestroyView() {
        if (isEventBusEnabled()) {
            mEventBus.unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // When the container is null, nothing is removed and the event is only logged.
        if (mContentContainer != null) {
            mContentContainer.removeCallbacks(mActionLoadData);
            mContentContainer.removeCallbacks(mChangeActivityBg);
        } else {
            Logger.debug(this.getClass().getSimpleName() + " : onDestroy mContentContainer = null");
        }
        super.onDestroy();
    }

}
