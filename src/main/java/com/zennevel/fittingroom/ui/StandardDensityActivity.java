/*
 * Rescales display density so that a design width in dp spans the full screen width. onCreate uses
 * the subclass's design width when it is positive and 360 otherwise. It passes that width to
 * setCustomDensity, which writes the same density, scaled density and densityDpi into both the
 * application's and the activity's DisplayMetrics.
 */
package com.zennevel.fittingroom.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import com.zennevel.baselibrary.BaseActivity;

public class StandardDensityActivity extends BaseActivity {

    public static final int STANDARD_DESIGN_WIDTH = 360;

    /**
     * 按设计图宽度统一设置 Application 与 Activity 的屏幕密度
     * */
    public static void setCustomDensity(@NonNull Activity activity, @NonNull final Application application, int designWidth) {
        //获取Application 的DisplayMetrics
        final DisplayMetrics applicationDisplayMetrics = application.getResources().getDisplayMetrics();
        //开始设定 适配
        final float targetDensity = (float) applicationDisplayMetrics.widthPixels / designWidth;//UI页面的默认宽度是360dp
        // 160 is the baseline dpi at which one dp is one pixel. For example, a 1080 px wide screen
        // with design width 360 gives density 3.0 and densityDpi 480. The int cast drops any
        // fraction.
        final int targetDensityDpi = (int) (160 * targetDensity);
        // Scaled density is set equal to density, so sp units scale exactly like dp and the system
        // font-size factor is not applied.
        final float targetScaleDensity = targetDensity;
        //设置给 Application
        applicationDisplayMetrics.scaledDensity = targetScaleDensity;
        applicationDisplayMetrics.density = targetDensity;
        applicationDisplayMetrics.densityDpi = targetDensityDpi;
        //设置给 Activity
        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.scaledDensity = targetScaleDensity;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

    }

    /**
     * 获取设计图宽度，单位(dp)。
     * <p>子类实现此方法以自定义屏幕适配的设计图尺寸。默认为{@link #STANDARD_DESIGN_WIDTH};
     * <p>(dp)可理解成(dip),是一个长度单位
     * @return dp
     */
    @Override
    public int setDesignWidth() {
        // -1 is not positive, so onCreate falls back to STANDARD_DESIGN_WIDTH; a subclass returns
        // a positive width to override it.
        return -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int designWidth = this.setDesignWidth() > 0 ? this.setDesignWidth() : STANDARD_DESIGN_WIDTH;
        // This runs before super.onCreate, so anything the base class inflates there already uses
        // the new metrics.
        StandardDensityActivity.setCustomDensity(this, this.getApplication(), designWidth);
        super.onCreate(savedInstanceState);
    }
}
