/*
 * An IntentService that, when created, injects its dependencies from both the application-level
 * component and the user-level component held by the app's Application object; each of its
 * lifecycle overrides only delegates to the IntentService superclass, and onHandleIntent, which
 * IntentService runs on its own worker thread for each queued intent, has an empty body.
 */
package com.zennevel.fittingroom.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zennevel.fittingroom.AppApplication;

public class CartService extends IntentService {

    /**
     * IntentService uses this name for its worker thread.
     */
    public CartService() {
        super("CartService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((AppApplication) getApplication()).getAppComponent().inject(this);
        ((AppApplication) getApplication()).getUserComponent().inject(this);
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
