/*
 * Makes sure an account has a saved user body and then renders its face makeup into the bitmap
 * cache. When the account has no body, each method runs updatePushSetting with false; only after
 * that completes is a body description loaded, passed to buildUserBody, and the built body saved
 * through saveUserBody with refresh on. A saved body with makeup info goes through one Rx chain.
 * The chain downloads the image on the io scheduler, stores the original and made-up bitmaps in
 * FaceBitmapCache, and posts BooleanHolder(true) on the main thread. The three methods differ in
 * whether an existing body is rendered and in when, or whether, the Callback is told.
 */
package com.zennevel.fittingroom.interactor;

import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase.body.BuildUserBody;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyDesc;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.MakeUpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The use cases are held in fields and configured through setters just before each execute, so
 * their settings persist between calls on the same instance.
 */
public class BodyMakeUpSaver {
    /**
     * Supplies the basic and decor parts of the body; it is called synchronously inside the
     * completion Action of updatePushSetting.
     */
    @Inject
    public GetBodyDesc getBodyDescUseCase;
    /**
     * Needs setBodyBasic and setBodyDecor applied before execute, because execute takes no body
     * arguments itself.
     */
    @Inject
    public BuildUserBody buildUserBody;
    /**
     * Given the built body and refresh set to true before execute; the body it emits after saving
     * is what the makeup chain renders.
     */
    @Inject
    public SaveUserBody saveUserBody;
    /**
     * Always run with setEnabled(false) before a new body is built; the build is started from its
     * completion Action, so an error from it means no body is built.
     */
    @Inject
    public UpdatePushSetting updatePushSetting;
    /**
     * Emits the current Account that saveUserBody and uploadUserBody branch on; applyMakeUp is
     * handed its account instead.
     */
    @Inject
    AccountUseCase2 accountUseCase;

    /**
     * The fields are filled by the user component's inject(this) call in the body, so the
     * application's user component must be available whenever an instance is created.
     */
    @Inject
    public BodyMakeUpSaver() {
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    /**
     * Every onError call in this class passes an empty string, so the message carries no detail
     * about the failure.
     */
    public interface Callback {
        void onComplete();

        void onError(String msg);
    }

    /**
     * Tells the caller onComplete at once when the account already has a body, without rendering
     * anything. Otherwise it calls onComplete only after a new body is saved and its made-up face
     * is cached. onError is called for an account read failure, a push-setting error, a save
     * failure, or an image download or makeup failure.
     */
    public void saveUserBody(final Callback callback) {
        accountUseCase.execute(new Consumer<Account>() {
            @Override
            public void accept(final Account account) throws Exception {
                // No body yet: one has to be built from the stored description and saved before
                // any makeup can be rendered.
                if (account.getUserBody() == null) {
                    // The onNext handler does nothing, so the build starts only in the Action,
                    // which Rx runs after successful completion; an error calls onError and the
                    // Action never runs.
                    updatePushSetting
                            .setEnabled(false)
                            .execute(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    handleSuccess((Void) o);
                                }

                                public void handleSuccess(Void o) {
                                }
                            }, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    handleError((Throwable) o);
                                }

                                public void handleError(Throwable throwable) {
                                    callback.onError("");
                                }
                            }, new Action() {
                                @Override
                                public void run() {
                                    // Loaded synchronously so that its basic and decor parts exist
                                    // before they are handed to buildUserBody on the next two
                                    // lines.
                                    BodyDesc bodyDesc = getBodyDescUseCase.executeSync();
                                    buildUserBody.setBodyBasic(bodyDesc.getBasic());
                                    buildUserBody.setBodyDecor(bodyDesc.getDecor());
                                    // The built body goes straight into saveUserBody, whose
                                    // setUserBody and setRefresh must be applied before its
                                    // execute call. The save result and save error are handled by
                                    // the two lambdas that follow.
                                    buildUserBody.execute(userBody -> saveUserBody
                                                    .setUserBody(userBody)
                                                    .setRefresh(true)
                                                    .execute(usr -> {
                                                        // Reads the body returned by the save. If it has no
                                                        // makeup info, neither
                                                        // onComplete nor onError is called.
                                                        if (usr != null
                                                                && usr.getUserMakeUpInfo() != null) {
                                                            // Downloads the makeup image on the io scheduler and
                                                            // stores the raw bitmap as the original face. The
                                                            // makeup info and the decor's makeup params are
                                                            // applied to the value returned by setOriFace. The
                                                            // result is stored as the made-up face before
                                                            // switching to the main thread, and the other
                                                            // methods repeat this same chain.
                                                            Observable.just(usr.getUserMakeUpInfo().getUrl())
                                                                    .observeOn(Schedulers.io())
                                                                    .map(ImageLoader::fetchBitmap)
                                                                    .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setOriFace(bitmap))
                                                                    .map((bitmap) -> MakeUpUtils.applyMakeUp(bitmap,
                                                                            usr.getUserMakeUpInfo(),
                                                                            usr.getBodyDecor().getMakeUpParams()))
                                                                    .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setMakeupFace(bitmap))
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe((bitmap) -> {
                                                                        // The caller hears of completion before
                                                                        // BooleanHolder(true) is posted, so its callback
                                                                        // code runs ahead of any event bus subscriber.
                                                                        callback.onComplete();
                                                                        EventBus.getDefault().post(new BooleanHolder(true));
                                                                    }, (error) -> {
                                                                        // An image or makeup failure is reported as an error
                                                                        // to the caller even though the body itself has
                                                                        // already been saved at this point.
                                                                        callback.onError("");
                                                                        ThrowableExtension.printStackTrace(error);
                                                                    });
                                                        }
                                                    }, (e) -> {
                                                        // Save failure: the caller is told, then the message
                                                        // is logged under the bodysaver tag and the stack
                                                        // trace printed.
                                                        callback.onError("");
                                                        Log.e("bodysaver", "save usr body ERROR, " + e.getMessage());
                                                        ThrowableExtension.printStackTrace(e);
                                                    }));

                                }
                            });
                } else {
                    // An existing body ends the call here; no save happens and the makeup chain is
                    // not run on this path.
                    callback.onComplete();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failure to read the account: the stack trace is printed before the caller is
                // told.
                ThrowableExtension.printStackTrace(throwable);
                callback.onError("");
            }
        });
    }

    /**
     * Same build-and-save flow as saveUserBody, but the callback is only called for a push-setting
     * error; saves, renders and their failures are signalled only by the event or by logging. An
     * account that already has a body with makeup info is rendered straight from the account, with
     * no save.
     */
    public void uploadUserBody(final Callback callback) {
        accountUseCase.execute(new Consumer<Account>() {
            @Override
            public void accept(final Account account) throws Exception {
                if (account.getUserBody() == null) {
                    updatePushSetting
                            .setEnabled(false)
                            .execute(new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    handleSuccess((Void) o);
                                }

                                public void handleSuccess(Void o) {
                                }
                            }, new Consumer() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    handleError((Throwable) o);
                                }

                                public void handleError(Throwable throwable) {
                                    callback.onError("");
                                }
                            }, new Action() {
                                @Override
                                public void run() {
                                    BodyDesc bodyDesc = getBodyDescUseCase.executeSync();
                                    buildUserBody.setBodyBasic(bodyDesc.getBasic());
                                    buildUserBody.setBodyDecor(bodyDesc.getDecor());
                                    buildUserBody.execute(userBody -> saveUserBody
                                                    .setUserBody(userBody)
                                                    .setRefresh(true)
                                                    .execute(usr -> {
                                                        // As in saveUserBody, nothing further happens when
                                                        // the saved body has no makeup info.
                                                        if (usr != null
                                                                && usr.getUserMakeUpInfo() != null) {
                                                            Observable.just(usr.getUserMakeUpInfo().getUrl())
                                                                    .observeOn(Schedulers.io())
                                                                    .map(ImageLoader::fetchBitmap)
                                                                    .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setOriFace(bitmap))
                                                                    .map((bitmap) -> MakeUpUtils.applyMakeUp(bitmap,
                                                                            usr.getUserMakeUpInfo(),
                                                                            usr.getBodyDecor().getMakeUpParams()))
                                                                    .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setMakeupFace(bitmap))
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe((bitmap) -> {
                                                                        // Success on this path is signalled only through the
                                                                        // event bus, never through the callback.
                                                                        EventBus.getDefault().post(new BooleanHolder(true));
                                                                    }, (error) -> {
                                                                        ThrowableExtension.printStackTrace(error);
                                                                    });
                                                        }
                                                    }, (e) -> {
                                                        // A save failure is only logged and printed; the
                                                        // callback is not told.
                                                        Log.e("bodysaver", "save usr body ERROR, " + e.getMessage());
                                                        ThrowableExtension.printStackTrace(e);
                                                    }));

                                }
                            });
                } else {
                    // The body is known to be non-null in this branch, so only the presence of
                    // makeup info decides whether the chain runs.
                    if (account.getUserBody() != null
                            && account.getUserBody().getUserMakeUpInfo() != null) {
                        // Same makeup chain, fed from the account's stored body instead of a
                        // freshly saved one; body, makeup info and decor are read from the account
                        // inside the steps.
                        Observable.just(account.getUserBody().getUserMakeUpInfo().getUrl())
                                .observeOn(Schedulers.io())
                                .map(ImageLoader::fetchBitmap)
                                .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setOriFace(bitmap))
                                .map((bitmap) -> MakeUpUtils.applyMakeUp(bitmap,
                                        account.getUserBody().getUserMakeUpInfo(),
                                        account.getUserBody().getBodyDecor().getMakeUpParams()))
                                .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setMakeupFace(bitmap))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((bitmap) -> {
                                    EventBus.getDefault().post(new BooleanHolder(true));
                                }, (error) -> {
                                    ThrowableExtension.printStackTrace(error);
                                });
                    }
                }
            }
        });
    }

    /**
     * Takes the account from the caller instead of reading it. The callback may be null and is
     * only ever given onComplete, right after a new body is saved. An existing body leads to a
     * render with no save and no callback.
     */
    public void applyMakeUp(final Account account, final Callback callback) {
        if (account.getUserBody() == null) {
            updatePushSetting
                    .setEnabled(false)
                    .execute(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleSuccess((Void) o);
                        }

                        public void handleSuccess(Void o) {
                        }
                    }, new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {
                            handleError((Throwable) o);
                        }

                        // A push-setting error ends the flow here: no body is built and the
                        // callback is not called.
                        public void handleError(Throwable throwable) {

                        }
                    }, new Action() {
                        @Override
                        public void run() {
                            BodyDesc bodyDesc = getBodyDescUseCase.executeSync();
                            buildUserBody.setBodyBasic(bodyDesc.getBasic());
                            buildUserBody.setBodyDecor(bodyDesc.getDecor());
                            buildUserBody.execute(userBody -> saveUserBody
                                            .setUserBody(userBody)
                                            .setRefresh(true)
                                            .execute(usr -> {
                                                // Logs the saved body's string form, including when
                                                // it is null.
                                                Log.i("bodysaver", "save usr body = " + usr);
                                                // Unlike the other two methods, completion is
                                                // reported as soon as the save succeeds, before the
                                                // makeup chain and whether or not makeup info
                                                // exists.
                                                if (callback != null) {
                                                    callback.onComplete();
                                                }
                                                if (usr != null
                                                        && usr.getUserMakeUpInfo() != null) {
                                                    Observable.just(usr.getUserMakeUpInfo().getUrl())
                                                            .observeOn(Schedulers.io())
                                                            .map(ImageLoader::fetchBitmap)
                                                            .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setOriFace(bitmap))
                                                            .map((bitmap) -> MakeUpUtils.applyMakeUp(bitmap,
                                                                    usr.getUserMakeUpInfo(),
                                                                    usr.getBodyDecor().getMakeUpParams()))
                                                            .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setMakeupFace(bitmap))
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe((bitmap) -> {
                                                                EventBus.getDefault().post(new BooleanHolder(true));
                                                            }, (error) -> {
                                                                ThrowableExtension.printStackTrace(error);
                                                            });
                                                }
                                            }, (e) -> {
                                                // A save failure is only logged; the callback gets
                                                // neither onComplete nor onError.
                                                Log.e("bodysaver", "save usr body ERROR, " + e.getMessage());
                                                ThrowableExtension.printStackTrace(e);
                                            }));

                        }
                    });
        } else {
            // Existing body: nothing is saved and the callback is not used; the makeup is rendered
            // again only if makeup info is present.
            if (account.getUserBody() != null
                    && account.getUserBody().getUserMakeUpInfo() != null) {
                Observable.just(account.getUserBody().getUserMakeUpInfo().getUrl())
                        .observeOn(Schedulers.io())
                        .map(ImageLoader::fetchBitmap)
                        .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setOriFace(bitmap))
                        .map((bitmap) -> MakeUpUtils.applyMakeUp(bitmap,
                                account.getUserBody().getUserMakeUpInfo(),
                                account.getUserBody().getBodyDecor().getMakeUpParams()))
                        .map((bitmap) -> FaceBitmapCache.getInstance(AppApplication.getInstance()).setMakeupFace(bitmap))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((bitmap) -> {
                            EventBus.getDefault().post(new BooleanHolder(true));
                        }, (error) -> {
                            ThrowableExtension.printStackTrace(error);
                        });
            }
        }
    }



}
