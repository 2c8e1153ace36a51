/*
 * Process-wide singleton that asks a server for newer versions of registered UpdateUnits and
 * downloads them. init builds it, injecting UpdateService, creating files/update_manager with a
 * downloads folder, and setting the check interval; start then hooks the activity lifecycle. When
 * the app's first activity starts and the interval has passed, checkUpdates sends each unit's
 * current version and emits the reply as one item per remote unit. Each item's file is downloaded
 * into downloads/<name>/unit.zip and given to the matching unit's onDownloaded.
 */
package com.zennevel.base.update2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.internal.api.UpdateService;
import com.zennevel.fittingroom.data.internal.model.HttpResult;
import com.zennevel.fittingroom.data.internal.model.update.DataUnit;
import com.zennevel.fittingroom.data.internal.model.update.UpdateParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class UpdateManager {

    /**
     * Null until init sets it; volatile so that other threads see the instance init publishes.
     */
    private static volatile UpdateManager mInstance;

    /**
     * Minimum gap between checks; init sets it to 10 seconds in debug builds and to 15 minutes
     * otherwise.
     */
    private static int checkIntervalMs = 10 * 1000;

    @Inject
    UpdateService updateService;

    public Gson gson = new Gson();

    private Application application;

    private Disposable mDisposable;

    private File cacheDir;

    private File downloadDir;

    /**
     * Starts at zero, so the first foreground after start always passes the interval test.
     */
    private long lastCheckTime;

    /**
     * Started activities minus stopped ones; a value of 1 right after an increment means the app
     * has just come to the foreground.
     */
    private int startedCount = 0;

    /**
     * Registered units keyed by name; the unit names in the server's reply are looked up here.
     */
    private Map<String, UpdateUnit> units = new HashMap<>();

    /**
     * One request object reused by every check; its unit list is cleared and refilled each time.
     */
    private UpdateParams params;

    private UpdateManager(Application app, UpdateParams params) {
        // Dagger fills updateService here, so AppApplication and its component must be ready
        // before init is called.
        AppApplication.getInstance().getAppComponent().inject(this);
        initDirs(app);
        this.application = app;
        this.params = params;
    }

    /**
     * Each call replaces any earlier instance.
     */
    public static UpdateManager init(Application app, UpdateParams params) {
        mInstance = new UpdateManager(app, params);

        if (AppApplication.isDebug()) {
            checkIntervalMs = 10 * 1000;
        } else {
            checkIntervalMs = 15 * 60 * 1000;
        }

        return mInstance;
    }

    /**
     * init must run first; a second call registers a second set of callbacks.
     */
    public static void start() {
        mInstance.registerLifecycleCallbacks();
    }

    public static UpdateManager getInstance() {
        return mInstance;
    }

    private void registerLifecycleCallbacks() {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                startedCount++;
                // Example in a release build: if the app returns 10 minutes after the last check,
                // 600000 ms does not exceed 900000 ms, so no check runs.
                if (startedCount == 1) {
                    long now = System.currentTimeMillis();
                    if (now - lastCheckTime > checkIntervalMs) {
                        Logger.verbose("update manager works, last=" + new Date(lastCheckTime) + ", now=" + new Date(now));
                        lastCheckTime = System.currentTimeMillis();
                        checkUpdates();
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                if (startedCount == 0) {
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public void release() {

    }

    public File getCacheDir() {
        return cacheDir;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public void addUnit(String name, UpdateUnit updateUnit) {
        units.put(name, updateUnit);
    }

    /**
     * Disposes a check that is still in flight before starting a new one.
     */
    private void checkUpdates() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

        DataUnit newDataUnit = null;

        params.getUnits().clear();
        for (UpdateUnit updateUnit : units.values()) {

            newDataUnit = new DataUnit();
            newDataUnit.setName(updateUnit.getName());
            // resolveVersion can move a pending download into the cache before it reports the
            // version.
            newDataUnit.setVersion(updateUnit.resolveVersion());

            params.getUnits().add(newDataUnit);
        }

        Logger.infoObject(newDataUnit);

        // The request is subscribed on the io scheduler and no observeOn follows, so the consumers
        // below are not moved to the main thread.
        mDisposable = updateService.checkUpdate(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<HttpResult<DataUnit.Remote>, ObservableSource<DataUnit.Remote>>() {
                               @Override
                               public ObservableSource<DataUnit.Remote> apply(final HttpResult<DataUnit.Remote> data) throws Exception {
                                   Logger.warn("received data");
                                   Logger.verboseObject(data);
                                   // Emits each remote unit of the reply as its own item and then
                                   // completes, so the consumer below runs once per unit.
                                   return Observable.create(new ObservableOnSubscribe<DataUnit.Remote>() {

                                       @Override
                                       public void subscribe(ObservableEmitter<DataUnit.Remote> emitter) throws Exception {

                                           for (DataUnit.Remote remote : data.units) {
                                               emitter.onNext(remote);
                                           }

                                           emitter.onComplete();
                                       }
                                   });
                               }
                           }
                )
                .subscribe(new Consumer<DataUnit.Remote>() {
                               @Override
                               public void accept(final DataUnit.Remote remote) throws Exception {
                                   Logger.verbose("start downloading " + remote.getName() + " from " + remote.getUrl());
                                   // This download subscription is not kept in mDisposable, so
                                   // disposing at the next check does not cancel downloads already
                                   // under way.
                                   updateService.downloadFile(remote.getUrl())
                                           .subscribe(new Consumer<Response<ResponseBody>>() {
                                                          @Override
                                                          public void accept(Response<ResponseBody> res) throws Exception {

                                                              // saveDownload returns null for a rejected name, and
                                                              // that null is still passed to onDownloaded if a
                                                              // unit with that name is registered.
                                                              File file = saveDownload(remote, res);

                                                              if (units.containsKey(remote.getName())) {
                                                                  units.get(remote.getName()).onDownloaded(file);
                                                              } else {
                                                                  Logger.error("clients does not contains " + remote.getName());
                                                              }
                                                          }
                                                      }, new Consumer<Throwable>() {
                                                          @Override
                                                          public void accept(Throwable throwable) throws Exception {
                                                              Logger.error(throwable.getMessage());
                                                              throwable.printStackTrace();
                                                          }
                                                      }
                                           );
                               }
                           }

                        , new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       Logger.error(throwable.getMessage());
                                       throwable.printStackTrace();
                                   }
                               }, new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       Logger.verbose("update complete");
                                   }
                               }
                );
    }

    /**
     * Rejects names that resolve outside downloadDir, then empties downloads/<name> and writes the
     * body to unit.zip inside it. The boolean from saveBody is not checked, so the same file is
     * returned whether or not the copy succeeded.
     */
    private File saveDownload(DataUnit.Remote remote, Response<ResponseBody> res) {
        if (!isChildOf(downloadDir, remote.getName())) {
            Logger.error("invalid unit name " + remote.getName());
            return null;
        }
        File downloadTargetDir = FileUtils.createDir(downloadDir, remote.getName());
        FileUtils.clearDirectory(downloadTargetDir);

        File zipFile = FileUtils.createFile(downloadTargetDir, "unit.zip");
        FileUtils.saveBody(res.body(), zipFile);
        return zipFile;
    }

    /**
     * Compares canonical paths, in which .. segments are resolved, against the parent path plus a
     * trailing separator. Examples: ../x resolves beside the parent and fails; an empty name
     * resolves to the parent itself, which lacks the separator, and fails; ../downloads2 fails
     * because downloads2 does not start with downloads/.
     */
    private static boolean isChildOf(File parent, String name) {
        if (parent == null || name == null) {
            return false;
        }
        try {
            String base = parent.getCanonicalPath() + File.separator;
            return new File(parent, name).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds files/update_manager and then files/update_manager/downloads with one mkdir each; if
     * the first createDir returns null, the second returns null as well.
     */
    private void initDirs(Context context) {
        cacheDir = context.getFilesDir();
        cacheDir = FileUtils.createDir(cacheDir, "update_manager");
        downloadDir = FileUtils.createDir(cacheDir, "downloads");
    }
}
