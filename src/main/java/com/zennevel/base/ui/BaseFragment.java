package com.zennevel.base.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the fragments that ActivityBase screens host. Like ActivityBase it times the page named
 * by getSensorPv and adds refParams to the events it tracks. A fragment that a tab bar shows and
 * hides returns true from isSensorOnHidden, so that its page time follows onHiddenChanged too.
 */
public abstract class BaseFragment extends RxFragment implements SensorInterface {

    protected AnalyticsTracker sensorsV2;

    protected Map<Object, Object> refParams = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorsV2 = AnalyticsTracker.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            startPageTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            endPageTimer();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isSensorOnHidden()) {
            if (hidden) {
                endPageTimer();
            } else {
                startPageTimer();
            }
        }
    }

    private void startPageTimer() {
        if (!TextUtils.isEmpty(getSensorPv())) {
            AnalyticsUtil.startTimer(getSensorPv());
        }
    }

    private void endPageTimer() {
        if (!TextUtils.isEmpty(getSensorPv())) {
            AnalyticsUtil.trackEvent(getSensorPv(), refParams, getSensorsTimeEndJson());
        }
    }

    /**
     * Page view event name; empty turns page timing off.
     */
    public String getSensorPv() {
        return "";
    }

    public boolean isSensorOnHidden() {
        return false;
    }

    public Object[] getSensorsTimeEndJson() {
        return new Object[]{};
    }

    @Override
    public AnalyticsTracker getSensors() {
        return sensorsV2;
    }

    /**
     * Params alternate key and value; refParams are added after them, as ActivityBase does.
     */
    @Override
    public void trackEvent(String event, Object... params) {
        if (params.length % 2 == 1) {
            throw new IllegalArgumentException("参数错误");
        }
        Map<Object, Object> eventParams = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            eventParams.put(params[i], params[i + 1]);
        }
        eventParams.putAll(refParams);
        sensorsV2.trackEvent(event, eventParams);
    }

    public void showProgressDialog() {
        if (getActivity() instanceof ActivityBase) {
            ((ActivityBase) getActivity()).showProgressDialog();
        }
    }

    public void hideProgressDialog() {
        if (getActivity() instanceof ActivityBase) {
            ((ActivityBase) getActivity()).hideProgressDialog();
        }
    }
}
