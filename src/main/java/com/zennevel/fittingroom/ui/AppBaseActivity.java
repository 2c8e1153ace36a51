/*
 * Base activity that gets the shared EventBus from the application component in onCreate and lets
 * subclasses inject more through two doInject hooks. Both hooks receive the same user component,
 * cast to AppComponent2 and to ActivityComponent. The bus is registered only after injection and
 * unregistered in onDestroy.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.b.Sentinel;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.di.ActivityComponent;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public abstract class AppBaseActivity extends BaseActivity {
    @Inject
    EventBus mEventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = AppApplication.getInstance().getAppComponent();
        // Must come before any use of mEventBus below, which is null until this call.
        appComponent.inject(this);
        doInject(appComponent, (AppComponent2) AppApplication.getInstance().getUserComponent());
        // The same user component object is cast twice, so it must implement both types or
        // onCreate fails with a ClassCastException.
        doInject(appComponent, (ActivityComponent) AppApplication.getInstance().getUserComponent());
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // a second registration.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    /**
     * Empty by default; subclasses override the overload matching the component they need.
     */
    protected void doInject(AppComponent appComponent, AppComponent2 component2) {
    }

    protected void doInject(AppComponent appComponent, ActivityComponent activityComponent) {
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Gives every subclass at least one subscriber method. EventBus rejects registration of a
     * class that has none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPopToMainActivity(Sentinel sentinel) {

    }
}
