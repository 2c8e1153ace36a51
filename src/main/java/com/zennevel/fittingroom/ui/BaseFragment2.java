package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * Page fragment of the fragment stack: its layout is getLayoutResId under the default title bar.
 * After the views are bound it takes its fields from the app and user components (inject), and
 * it can join the event bus. onShow runs each time the page comes back on top; pagers tell their
 * pages onPageVisible and onPageInvisible.
 */
public abstract class BaseFragment2 extends BaseFragment {

    /**
     * The host activity, the same as mBaseActivity.
     */
    protected BaseActivity activity;

    protected abstract int getLayoutResId();

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return getLayoutResId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = mBaseActivity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inject(AppApplication.getInstance().getAppComponent(), AppApplication.getInstance().getUserComponent());
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return hasToolbar();
    }

    protected boolean hasToolbar() {
        return true;
    }

    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        onShow();
        trackPageView();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void trackEvent(String event, Object... params) {
        mBaseActivity.trackEvent(event, params);
    }

    public void goBack() {
        finish();
    }

    public void showLoading() {
        mBaseActivity.showProgressDialog();
    }

    public void dismissLoading() {
        mBaseActivity.hideProgressDialog();
    }

    public void trackPageView() {
    }

    public void onPageVisible() {
    }

    public void onPageInvisible() {
    }

    /**
     * Told by a parent page that the data it edits has been saved.
     */
    public void onSaveComplete() {
    }
}
