package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.fittingroom.di.ActivityComponent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.di.FittingRoomComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.di.UiComponent;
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

    protected AnalyticsTracker sensorsV2 = AnalyticsTracker.getInstance();

    private boolean mEmbed;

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
        // Subclasses name the user component by the part of it that they use.
        FittingRoomComponent component = AppApplication.getInstance().getUserComponent();
        doInject(appComponent, (AppComponent2) component);
        doInject(appComponent, (FragmentComponent) component);
        doInject(appComponent, (ActivityComponent) component);
        doInject(appComponent, (UiComponent) component);

        if (getTitleLeftTextResId() != 0 && btnBack != null) {
            btnBack.setOnClickListener(v -> onLeftTextClick());
        }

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

    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
    }

    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
    }

    protected void doInject(AppComponent appComponent, ActivityComponent activityComponent) {
    }

    protected void doInject(AppComponent appComponent, UiComponent uiComponent) {
    }

    /**
     * Runs once the view is laid out (posted from onViewCreated): the place to load the page.
     */
    protected void loadDataDelay() {
    }

    /**
     * True for pages that show the activity's background while they appear.
     */
    protected boolean isShowActivityBg() {
        return false;
    }

    /**
     * An embedded page draws its own top bar instead of the default title bar.
     */
    protected void setEmbed(boolean embed) {
        mEmbed = embed;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return !mEmbed && super.isTitleBarEnabled();
    }

    protected AnalyticsTracker getSensors() {
        return sensorsV2;
    }

    public void trackEvent(String event, Object... params) {
        mBaseActivity.trackEvent(event, params);
    }

    /**
     * The page name that analytics reports the visit under; none by default.
     */
    public String getSensorPv() {
        return null;
    }

    /**
     * The page's analytics event name; none by default.
     */
    public String getSensorEvent() {
        return "";
    }

    /**
     * Key and value pairs that go with the page's time event; none by default.
     */
    public Object[] getSensorsTimeEndJson() {
        return new Object[]{};
    }

    /**
     * A page hook for entering the page; the base does nothing.
     */
    public void entryPage() {
    }

    /**
     * A text in place of the back button of the title bar; its click goes to onLeftTextClick.
     */
    protected int getTitleLeftTextResId() {
        return 0;
    }

    protected void onLeftTextClick() {
        sendKeyBackEvent();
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
