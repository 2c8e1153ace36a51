/*
 * Drives the face-rebuild flow against the web service. It lists face materials through a per-user
 * cache, then uploads a local face image to the Wantu media service or uses a remote URL as given.
 * It registers that image and starts the rebuild, and lets callers poll the status and apply or
 * reset the result. The Void observables emit no items and only signal completion or an error.
 * Applying or resetting reloads the account's UserBody, clears the per-user cache and posts
 * NewFaceApplied on the EventBus. Several steps block on web calls with blockingFirst inside
 * subscribe, so they run on whichever thread subscribes.
 */
package com.zennevel.fittingroom.data;

import android.util.Log;

import com.alibaba.sdk.android.media.WantuService;
import com.alibaba.sdk.android.media.upload.UploadListener;
import com.alibaba.sdk.android.media.upload.UploadOptions;
import com.alibaba.sdk.android.media.upload.UploadTask;
import com.alibaba.sdk.android.media.utils.FailReason;
import com.google.gson.Gson;
import com.zennevel.fittingroom.data.config.WebConfig;
import com.zennevel.fittingroom.data.event.NewFaceApplied;
import com.zennevel.fittingroom.data.internal.CurrentAccountInfo;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenBody;
import com.zennevel.fittingroom.data.internal.model.facerebuild.WantuTokenWrapper;
import com.zennevel.fittingroom.data.internal.web.WebService;
import com.zennevel.fittingroom.domain.exception.facerebuild.FetchImageFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.ImageUploadFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.RebuildFailure;
import com.zennevel.fittingroom.domain.exception.facerebuild.StartFaceRebuildFailure;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.domain.service.FaceRebuildService;
import com.zennevel.fittingroom.domain.service.UserBodyService;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class FaceRebuildServiceImpl implements FaceRebuildService {

    /**
     * The same namespace is used to request the upload token and as the host prefix of the public
     * image URL, so the two stay in step.
     */
    private static final String FACE_REBUILDING_IMAGE_NAMESPACE = "hmy-user";
    private WebService webService;
    private WebConfig webConfig;
    /**
     * Supplies the current account id and the per-user cache that getFaceMaterials reads and
     * onFaceChanged clears.
     */
    private CurrentAccountInfo currentAccountInfo;
    private UserBodyService userBodyService;
    private EventBus eventBus;
    private WantuService wantuService;

    @Inject
    FaceRebuildServiceImpl(WebService webService, WantuService wantuService,
                           WebConfig webConfig, CurrentAccountInfo currentAccountInfo,
                           UserBodyService userBodyService, EventBus eventBus) {
        this.webService = webService;
        this.webConfig = webConfig;
        this.currentAccountInfo = currentAccountInfo;
        this.userBodyService = userBodyService;
        this.eventBus = eventBus;
        this.wantuService = wantuService;
    }

    @Override
    public Observable<List<FaceMaterial>> getFaceMaterials() {
        // The single key segment under which the list is stored in the current user's cache; the
        // same array is used for both reading and writing.
        String[] keySegs = new String[]{"getFaceMaterials"};
        Observable<List<FaceMaterial>> memCache = currentAccountInfo.getUserCacheRepo().getAsObject(keySegs)
                .map(o -> (List<FaceMaterial>) o);
        // concat subscribes to the network source only if the cache observable completes without
        // emitting, and elementAt(0) keeps just the first list; if neither source emits, the
        // result completes empty.
        Observable<List<FaceMaterial>> network =
                webService.getFaceMaterials()
                        .map(this::toFaceMaterials)
                        .doOnNext((faceMaterials) -> {
                            // The cast holds because toFaceMaterials always returns an ArrayList.
                            currentAccountInfo.getUserCacheRepo().put((ArrayList<FaceMaterial>) faceMaterials, 24 * 60 * 60, keySegs);
                        });
        // the cached list wins; otherwise the fetched one is cached for a day
        return Observable.concat(memCache, network).elementAt(0).toObservable();
    }

    /**
     * Wraps each URL in a FaceMaterial in input order; an empty input gives an empty list.
     */
    final List<FaceMaterial> toFaceMaterials(List<String> urls) {
        List<FaceMaterial> faceMaterials = new ArrayList<>();
        for (String url : urls) {
            faceMaterials.add(new FaceMaterial(url));
        }
        return faceMaterials;
    }

    @Override
    public Observable<Void> startRebuilding(String uri) {
        Log.d(FaceRebuildServiceImpl.class.getSimpleName(), "start face rebuilding uri:" + uri);
        // Nothing runs until subscription, and each subscriber repeats the whole upload and
        // rebuild.
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> subscriber) throws Exception {
                try {
                    // Local files are uploaded first; any other URI is passed on as an image URL
                    // the server can already reach.
                    if (uri.startsWith("file://")) {
                        File file = toFile(uri);
                        // The upload name comes from the MD5 of the file content, so uploading the
                        // same picture again reuses the same alias; for example, a.jpg with digest
                        // d is named d followed by ".jpg".
                        String digest = Md5Util.md5(file);
                        if (StringUtils.isBlank(digest)) {
                            subscriber.onError(new FetchImageFailure());
                            return;
                        }
                        String fileName = digest + getFileSuffix(file);
                        // The upload directory must equal the one getFaceImageUrl builds,
                        // otherwise the URL sent to the server would not point at the uploaded
                        // file.
                        UploadOptions options = new UploadOptions.Builder().dir(getFaceImageDir()).aliases(fileName).build();
                        // The upload token is fetched synchronously before the upload starts; a
                        // failure there is thrown into the catch below and reaches the subscriber
                        // as an error.
                        wantuService.upload(file, options, new UploadListener.BaseUploadListener() {

                            @Override
                            public void onUploadComplete(UploadTask uploadTask) {
                                // Once the upload is done, the public URL of the new file goes to
                                // the register-and-rebuild step.
                                specifiedImageAndRebuild(subscriber, getFaceImageUrl(fileName));
                            }

                            @Override
                            public void onUploadFailed(UploadTask uploadTask, FailReason failReason) {
                                subscriber.onError(new ImageUploadFailure());
                            }
                        }, ((WantuTokenWrapper) webService.getWantuToken(new Gson().toJson(new WantuTokenBody.NameSpace(FACE_REBUILDING_IMAGE_NAMESPACE))).blockingFirst()).want_token);
                    } else {
                        specifiedImageAndRebuild(subscriber, uri);
                    }
                } catch (Exception e) {
                    // This covers hashing, token and upload-setup errors; upload failures reported
                    // later through the listener never pass through here.
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Runs two server steps in order: register the image URL, then start the rebuild. The emitter
     * completes only if both steps report success; otherwise it errors with the failure of the
     * step that failed.
     */
    private void specifiedImageAndRebuild(ObservableEmitter subscriber, String url) {
        webService.uploadFaceImage(url)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(specifiedImageResult -> {
                    if (!specifiedImageResult.isSuccess()) {
                        subscriber.onError(new ImageUploadFailure());
                    } else {
                        // Blocks the io thread that delivered the registration result until the
                        // rebuild request answers.
                        RequestResult requestResult = webService.startFaceRebuild().blockingFirst();
                        if (!requestResult.isSuccess()) {
                            subscriber.onError(new StartFaceRebuildFailure());
                        } else {
                            subscriber.onComplete();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    subscriber.onError(throwable);
                });
    }

    private String getFaceImageUrl(String fileName) {
        return "http://" + FACE_REBUILDING_IMAGE_NAMESPACE + ".image.alimmdn.com" + getFaceImageDir() + "/" + fileName;
    }

    private String getFaceImageDir() {
        int accountId = currentAccountInfo.getCurrentAccount().account.getId();
        // Accounts are grouped in buckets of 1000 by integer division: account 123456 gives the
        // media dir plus "123/123456", and account 999 gives the media dir plus "0/999".
        return this.webConfig.getMediaServerFaceImageDir() + accountId / 1000 + "/" + accountId;
    }

    private String getFileSuffix(File file) {
        String name = file.getName();
        int idx = name.lastIndexOf(".");
        // The dot is kept: "face.jpg" gives ".jpg", "a.b.png" gives ".png", and a name with no dot
        // gives an empty suffix.
        return idx == -1 ? "" : name.substring(idx, name.length());
    }

    private File toFile(String localUri) {
        Log.d(FaceRebuildServiceImpl.class.getSimpleName(), "local file path:" + localUri.substring("file://".length()));
        return new File(localUri.substring("file://".length()));
    }

    @Override
    public Observable<RebuildingResult> queryRebuildingResult() {
        // Each status reply is converted to a RebuildingResult, and errors pass through unchanged.
        return webService.queryFaceRebuildStatus().map(o -> o.toRebuildingResult());
    }

    @Override
    public Observable<Void> applyResult() {
        // applyResult and reset differ only in which web call they block on before handing its
        // reply to onFaceChanged.
        return Observable.create(subscriber -> {
            try {
                RequestResult requestResult = webService.applyFaceRebuildResult().blockingFirst();
                onFaceChanged(requestResult, subscriber);
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    private void onFaceChanged(RequestResult requestResult, ObservableEmitter subscriber) {
        // The order matters: the account receives the reloaded body and the user cache is emptied
        // before NewFaceApplied is posted and completion is signalled, so listeners read fresh
        // data.
        if (requestResult.isSuccess()) {
            currentAccountInfo.getCurrentAccount().account.setUserBody(null);
            // This is a blocking reload; if it throws, the exception reaches the caller's catch
            // and becomes an error, and the account's body stays null.
            UserBody userBody = userBodyService.getUserBody().blockingFirst();
            currentAccountInfo.getCurrentAccount().account.setUserBody(userBody);
            // Clearing drops every per-user entry, including the cached face materials, so later
            // reads go back to the server.
            currentAccountInfo.getUserCacheRepo().clear();
            eventBus.post(new NewFaceApplied());
            subscriber.onComplete();
        } else {
            // Any unsuccessful reply, whether from apply or from reset, becomes this same
            // RebuildFailure.
            subscriber.onError(new RebuildFailure(-1, "apply failure", null));
        }
    }

    @Override
    public Observable<Void> reset() {
        return Observable.create(subscriber -> {
            try {
                RequestResult requestResult = webService.resetFace().blockingFirst();
                onFaceChanged(requestResult, subscriber);
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    @Override
    public Observable<FaceRebuildStatusInfo> getFaceRebuildStatus() {
        return webService.getFaceRebuildStatus();
    }
}
