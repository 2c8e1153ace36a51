/*
 * Supplies the model version data, face_version and the H5 host URLs, for the "medel" update unit.
 * It prefers medel/medel.json in UpdateManager's cache directory and falls back to the medel.json
 * bundled in the app assets. The constructor, onDownloaded, getFaceVersion and each loadUrl
 * subscription all call loadMedelVersion, so each read reflects the file on disk at that moment.
 * As a UrlSource, loadUrl emits one H5 entry URL, chosen by a dev flag from the default
 * SharedPreferences, and then completes.
 */
package com.zennevel.base.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.zennevel.base.update2.FileUtils;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.update2.UpdateManager;
import com.zennevel.base.update2.UpdateUnit;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.internal.model.update.MedelVersion;
import com.zennevel.fittingroom.data.server.UrlSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;

public class MedelChecker extends UpdateUnit implements UrlSource {

    private static MedelChecker instance;

    private MedelVersion medelVersion;
    private Context context;

    private MedelChecker(Context context) {
        this.context = context;
        // Loads eagerly so that medelVersion is filled before first use, provided UpdateManager
        // already has an instance.
        loadMedelVersion();
    }

    public static MedelChecker getInstance(Context context) {
        if (instance == null) {
            instance = new MedelChecker(context);
        }
        return instance;
    }

    @Override
    public String defaultVersion() {
        return "1";
    }

    @Override
    public String getName() {
        return "medel";
    }

    @Override
    public void onDownloaded(File file) {
        // Reloads after installing so the in-memory version matches the new file.
        installFromFile(file);
        loadMedelVersion();
    }

    @Override
    public void onLoaded(File file) {
    }

    @Override
    public boolean needsUpdate() {
        return false;
    }

    @Override
    public void onUpdated() {
    }

    /**
     * Does nothing when UpdateManager has no instance yet, which leaves medelVersion unchanged
     * (null right after construction). An IOException while reading the asset also keeps the
     * previous value.
     */
    private void loadMedelVersion() {
        if (UpdateManager.getInstance() != null) {
            boolean jsonExists = FileUtils.childExists(UpdateManager.getInstance().getCacheDir(), getName() + "/medel.json");
            if (!jsonExists) {
                Logger.warn("medel.json does not exists in internal storage, reading from assests dir.");
                try {
                    String json = FileUtils.readStream(context.getAssets().open("medel.json"));
                    Logger.warn("(origin)medel.json=" + json);
                    medelVersion = UpdateManager.getInstance().gson.fromJson(json, MedelVersion.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                File cacheFile = FileUtils.createFile(UpdateManager.getInstance().getCacheDir(), getName() + "/medel.json");
                medelVersion = FileUtils.readJson(cacheFile, MedelVersion.class);
            }
        }
    }

    /**
     * face version, 2 when no version info is loaded
     */
    public int getFaceVersion() {
        // Reloads on each call so the value follows the newest downloaded file. Returns 2 when
        // neither the cache nor the asset produced a version.
        loadMedelVersion();
        if (medelVersion == null) {
            return 2;
        }
        Log.i("dev", "medel ver=" + medelVersion.face_version);
        return medelVersion.face_version;
    }

    @Override
    public Observable<String> loadUrl() {
        // The flag is read once, when loadUrl is called, not at subscription time. The stored
        // "isDev" preference wins; AppApplication.isDebug() is only the default.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isDev = preferences.getBoolean("isDev", AppApplication.isDebug());

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Reloads on the subscribing thread, so a file installed between loadUrl and the
                // subscription is still picked up.
                loadMedelVersion();
                // An empty or null host field falls back to the fixed default URL for that
                // environment, so exactly one value is emitted before onComplete.
                if (isDev) {
                    if (!TextUtils.isEmpty(medelVersion.h5host_dev)) {
                        emitter.onNext(medelVersion.h5host_dev);
                    } else {
                        emitter.onNext("https://resource-qa.example/h5/appweb/default/index.html#");
                    }
                } else {
                    if (!TextUtils.isEmpty(medelVersion.h5host)) {
                        emitter.onNext(medelVersion.h5host);
                    } else {
                        emitter.onNext("https://resource-cdn.example/h5/appweb/default/index.html#");
                    }
                }
                emitter.onComplete();
            }
        });
    }
}
