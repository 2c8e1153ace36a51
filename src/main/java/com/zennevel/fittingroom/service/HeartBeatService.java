package com.zennevel.fittingroom.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.interactor.account.GetUnreadCount;
import com.zennevel.fittingroom.event.OnUnreadEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the count of unread messages once a minute while it runs, and posts it as an
 * OnUnreadEvent for the profile badge.
 */
public class HeartBeatService extends Service {
    private static final long INTERVAL_MILLIS = 60 * 1000;

    @Inject
    GetUnreadCount getUnreadCount;
    @Inject
    EventBus mEventBus;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mBeat = new Runnable() {
        @Override
        public void run() {
            getUnreadCount.execute(count -> mEventBus.post(new OnUnreadEvent(count)), Throwable::printStackTrace);
            mHandler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mHandler.removeCallbacks(mBeat);
        mHandler.post(mBeat);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(mBeat);
        getUnreadCount.cancel();
        super.onDestroy();
    }
}
