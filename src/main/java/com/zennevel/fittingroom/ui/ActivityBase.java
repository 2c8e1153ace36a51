/*
 * Base activity that sets up the window, rescales screen density to a design width, and ties page
 * analytics to the activity lifecycle. onCreate records its start time, scales the density and
 * takes the pending reference parameters from AnalyticsTracker. onResume hands those parameters
 * back, starts the page timer and may report creation time, and onPause ends the timer. Subclasses
 * steer this through thisActivityIsFragmentContainer, setDesignWidth, hideStatusBar, sensorPv and
 * getSensorsTimeEndJson. They also get a reusable progress HUD and a slide transition on
 * startActivity.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.R;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class ActivityBase extends RxAppCompatActivity implements SensorInterface {

    public static final int STANDARD_DESIGN_WIDTH = 375;

    protected Context context;
    private KProgressHUD progressHUD;
    protected AnalyticsTracker sensorsV2;
    private Handler handler = new Handler();

    protected Map<Object, Object> refParams;
    private long beforeOnCreateTime;
    /**
     * Becomes true once creation time has been reported, so it is sent at most once per instance.
     */
    private boolean isInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeOnCreateTime = System.currentTimeMillis();
        // From API 23 the status bar icons are drawn dark. When hideStatusBar returns true, the
        // layout also extends under the status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (hideStatusBar()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // A non-positive subclass width falls back to 375. The density is changed before
        // super.onCreate and before any content view is set.
        int designWidth = setDesignWidth() > 0 ? setDesignWidth() : STANDARD_DESIGN_WIDTH;
        setCustomDensity(this, getApplication(), designWidth);
        // A fragment-container activity leaves sensorsV2 and refParams null, which is why the
        // tracking paths in onResume and onPause check the same flag.
        if (!thisActivityIsFragmentContainer()) {
            sensorsV2 = AnalyticsTracker.getInstance();
            refParams = sensorsV2.consumeParams();
        }
        super.onCreate(savedInstanceState);
        context = this;
    }

    /**
     * 本Activity完全是内嵌Fragment，没有自己的页面
     * 如果是这样，请在这里return true
     */
    public boolean thisActivityIsFragmentContainer() {
        return false;
    }

    @Override
    public void trackEvent(String eventName, Object... params) {
        // An odd count cannot form key/value pairs, so ("a", 1, "b") throws. Entries from
        // refParams are copied last, so they replace an event parameter that has the same key.
        if (params.length % 2 == 1 || thisActivityIsFragmentContainer()) {
            throw new IllegalArgumentException("参数错误");
        }
        Map<Object, Object> eventParams = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            eventParams.put(params[i], params[i + 1]);
        }
        for (Map.Entry<Object, Object> entry : refParams.entrySet()) {
            eventParams.put(entry.getKey(), entry.getValue());
        }
        sensorsV2.trackEvent(eventName, eventParams);
    }

    /**
     * Writes refParams into the caller's own map before sending it.
     */
    public void trackEvent(String eventName, HashMap<Object, Object> params) {
        for (Map.Entry<Object, Object> entry : refParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        sensorsV2.trackEvent(eventName, params);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (!thisActivityIsFragmentContainer()) {
            sensorsV2.setParams(refParams);

            if (!TextUtils.isEmpty(getSensorPv())) {
                AnalyticsUtil.startTimer(getSensorPv());
            }
            long mInitTotalCost = System.currentTimeMillis();
            // Reports only when more than 500 ms have passed since onCreate began; for example,
            // 700 ms is sent as "700". If the first resume comes sooner, nothing is sent, and a
            // later resume of the same instance is measured from that same start time.
            if (!isInit && mInitTotalCost - beforeOnCreateTime > 500) {
                isInit = true;
                SensorsFacade.trackPageCreate(getClass().getSimpleName(), String.valueOf((mInitTotalCost - beforeOnCreateTime)));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(!thisActivityIsFragmentContainer()) {
            if (!TextUtils.isEmpty(getSensorPv())) {
                AnalyticsUtil.trackPageEnd(getSensorPv(), refParams, getSensorsTimeEndJson());
            }
        }
    }

    /**
     * Extra values passed to trackPageEnd in onPause; the array is empty unless a subclass
     * overrides this method.
     */
    public Object[] getSensorsTimeEndJson() {
        return new Object[]{};
    }

    protected int setDesignWidth() {
        return -1;
    }

    // scales the density so that the design width fills the screen width
    private void setCustomDensity(@NonNull Activity activity, @NonNull final Application application, float designWidth) {
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Density becomes pixels per design unit. For a 1080-pixel-wide screen and a width of 375
        // it is 2.88, and densityDpi is (int)(160 * 2.88) = 460. The application and activity
        // metrics both get these values, and scaledDensity equals density, so sp and dp scale
        // alike.
        float targetDensity = appDisplayMetrics.widthPixels / designWidth;
        int targetDensityDpi = (int) (160 * targetDensity);

        appDisplayMetrics.scaledDensity = targetDensity;
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.scaledDensity = targetDensity;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    protected boolean hideStatusBar() {
        return true;
    }

    public void showProgressDialog(int loadingResId) {
        // The HUD is built once per activity, so the label from the first call is kept and later
        // loadingResId values are ignored.
        if (progressHUD == null) {
            progressHUD = KProgressHUD.create(this)
                    .setSize(115, 97)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel(getString(loadingResId))
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        progressHUD.show();
    }

    public void showProgressDialog() {
        showProgressDialog(R.string.loading_indicator);
    }

    public void hideProgressDialog() {
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    @Override
    public AnalyticsTracker getSensors() {
        return sensorsV2;
    }

    //主要用于页面结束时需要上传页面名
    protected String sensorPv = null;

    /**
     * Null by default, which makes onResume and onPause skip the page timer.
     */
    public String getSensorPv() {
        return sensorPv;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every startActivity(Intent) from this activity slides the new screen in from the right.
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
