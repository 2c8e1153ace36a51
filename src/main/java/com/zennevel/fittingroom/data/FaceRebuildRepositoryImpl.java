package com.zennevel.fittingroom.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.media.WantuService;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.zennevel.fittingroom.data.event.NewFaceApplied;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.RequestResult;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenBody;
import com.zennevel.fittingroom.data.internal.model.facerebuild.OSSTokenWrapper;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.domain.exception.specific.AuthException;
import com.zennevel.fittingroom.domain.exception.specific.ParseException2;
import com.zennevel.fittingroom.domain.exception.specific.QuotaException;
import com.zennevel.fittingroom.domain.exception.specific.RebuildFailedException;
import com.zennevel.fittingroom.domain.executor.BodyMeasureApi;
import com.zennevel.fittingroom.domain.executor.FaceRebuildApi;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.facerebuild.BuildFaceBody;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;
import com.zennevel.fittingroom.domain.model.facerebuild.UploadFaceImageBody;
import com.zennevel.fittingroom.domain.rebuild.task.DownloadFaceModel.DownloadParams;
import com.zennevel.fittingroom.domain.text.Md5Util;
import com.zennevel.fittingroom.domain.text.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

@Singleton
public class FaceRebuildRepositoryImpl implements FaceRebuildApi {

    private ApiService fittingApi;
    private WantuService mediaService;
    private ServerConfig pathProvider;
    private static final String userBucketName = "demo-profiles";
    private AccountManager dataManager;
    private BodyMeasureApi bodyMeasureApi;
    private EventBus eventBus;
    private Context context;
    private EnvironmentConfig environmentConfig;

    @Inject
    FaceRebuildRepositoryImpl(ApiService fittingApi,
                              WantuService mediaService,
                              ServerConfig pathProvider,
                              AccountManager dataManager,
                              BodyMeasureApi bodyMeasureApi, EventBus eventBus,
                              Context context, EnvironmentConfig environmentConfig) {
        this.fittingApi = fittingApi;
        this.pathProvider = pathProvider;
        this.dataManager = dataManager;
        this.bodyMeasureApi = bodyMeasureApi;
        this.eventBus = eventBus;
        this.mediaService = mediaService;
        this.context = context;
        this.environmentConfig = environmentConfig;
    }

    @Override
    public Observable<List<FaceMaterial>> getFaceMaterials() {
        // The same key array is used to read and to write, so the list cached after a network load
        // is what the next call finds.
        String[] keys = new String[]{"getFaceMaterials"};

        Observable<List<FaceMaterial>> diskResponse = dataManager.getSession()
                .getObject(keys).map(r -> (List<FaceMaterial>) r);

        Observable<List<FaceMaterial>> networkResponse = fittingApi
                .getFaceMaterials()
                .map(webUrls -> toFaceMaterials(webUrls))
                .doOnNext(faceMaterials -> {
                    // The cast holds because toFaceMaterials always builds an ArrayList; 86400 is
                    // the expiry handed to the session.
                    dataManager.getSession().putObject((ArrayList<FaceMaterial>) faceMaterials, 86400, keys);
                });

        // the cached list wins; otherwise the list is loaded from the server and cached
        return Observable.concat(diskResponse, networkResponse).elementAt(0).toObservable();
    }

    /**
     * Wraps each URL in a FaceMaterial in input order; an empty list gives an empty list.
     */
    private List<FaceMaterial> toFaceMaterials(List<String> urls) {
        List<FaceMaterial> materialList = new ArrayList<>();
        for (String u : urls) {
            materialList.add(new FaceMaterial(u));
        }
        return materialList;
    }

    @Override
    public Observable<Void> submitFaceInfo(String uri, String version) {
        Log.d("dev", "start face rebuilding uri:" + uri);
        // No scheduler is chosen here, so hashing, the blocking token request and the upload run
        // on the subscribing thread.
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> e) {
                try {
                    if (uri.startsWith("file://")) {
                        File file = toLocalFile(uri);

                        Log.i("dev", "file=" + file);
                        // The MD5 of the content becomes the object name, so the same photo always
                        // maps to the same key: a hash h with extension .jpg gives h.jpg.
                        String MD5 = Md5Util.md5(file);

                        // A blank hash ends the stream with AuthException before any token is
                        // requested.
                        if (StringUtils.isBlank(MD5)) {
                            e.onError(new AuthException());
                        } else {
                            String fileExtension = getFileExtension(file);
                            String fileName = MD5 + fileExtension;

                            // blockingFirst waits for the token and throws if the call fails; the
                            // catch below turns that into onError.
                            OSSTokenWrapper ossTokenWrapper = fittingApi.requestOssToken(new OSSTokenBody("demo-bucket")).blockingFirst();

                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossTokenWrapper.getAccessKeyId(), ossTokenWrapper.getAccessKeySecret(), ossTokenWrapper.getSecurityToken()) {
                            };

                            OSSClient ossClient = new OSSClient(context, "oss-cn-hangzhou.aliyuncs.com", credentialProvider);

                            // The object key is the environment folder plus the file name, e.g.
                            // test/facebuild/h.jpg in a test environment. putObject is
                            // synchronous, so the URL below is built only after the upload
                            // returns.
                            PutObjectRequest putObject = new PutObjectRequest("demo-bucket", getOssFolder() + fileName, file.getAbsolutePath());
                            ossClient.putObject(putObject);

                            // Must use the same folder and name as the key above, or the
                            // registered URL would not point at the uploaded object.
                            String url = buildOssUrl(fileName);

                            submitFaceBuild(e, url, version);

                        }
                    } else {
                        submitFaceBuild(e, uri, version);
                    }
                } catch (Exception ex) {
                    // Any failure in hashing, token fetch or upload reaches the subscriber as
                    // onError.
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * Chains two server calls on the io scheduler: uploadFaceImage registers the image URL, and
     * only if it succeeds is startFaceRebuild called, blocking. The outcome goes to
     * submitFaceInfo's emitter: onComplete when both succeed, QuotaException when the start is
     * rejected, ParseException2 when the upload is rejected, and the raw error when a call fails.
     * An exception thrown inside the success consumer is routed to the error consumer, so it also
     * reaches the emitter.
     */
    @SuppressLint("CheckResult")
    private void submitFaceBuild(ObservableEmitter emitter, String url, String version) {
        fittingApi.uploadFaceImage(new UploadFaceImageBody(url))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe((requestResult) -> {
                    if (requestResult.isSuccess()) {
                        BuildFaceBody buildFaceBody = new BuildFaceBody();
                        // Only "v2" sets the algorithm version; any other value, null included,
                        // leaves the body's default.
                        if ("v2".equals(version))
                            buildFaceBody.setAlgorithm_version("v2");
                        RequestResult result = fittingApi.startFaceRebuild(buildFaceBody).blockingFirst();
                        if (result.isSuccess()) {
                            emitter.onComplete();
                        } else
                            emitter.onError(new QuotaException());

                    } else {
                        emitter.onError(new ParseException2());
                    }

                }, (e) -> {
                    e.printStackTrace();
                    emitter.onError(e);
                });
    }

    /**
     * Joins the scheme, the bucket host and the same folder as the object key with the file name.
     */
    private String buildOssUrl(String fileName) {
        StringBuilder builder = new StringBuilder();
        builder.append("http://").append("demo-bucket").
                append(".").append("oss.example").append("/")
                .append(getOssFolder())
                .append(fileName);

        return builder.toString();
    }

    private String getOssFolder() {
        // Test and production uploads land in separate folders of the same bucket.
        return environmentConfig.isTestEnvironment() ? "test/facebuild/" : "facebuild/";
    }

    private String getUserFolder() {
        int userId = dataManager.getCurrentAccount().account.getId();
        return pathProvider.getRawImagesPath() + (userId / 1000) + "/" + userId;
    }

    private String getFileExtension(File file) {
        String filename = file.getName();
        int index = filename.lastIndexOf(".");

        // Keeps the dot and uses the last one: photo.jpg gives .jpg, a.b.png gives .png, and a
        // name with no dot gives an empty string.
        return index == -1 ? "" : filename.substring(index, filename.length());
    }

    private File toLocalFile(String uri) {
        Log.d(FaceRebuildRepositoryImpl.class.getSimpleName(), "local file path:" + uri.substring("file://".length()));
        return new File(uri.substring("file://".length()));
    }


    /**
     * Maps the server status to a RebuildingResult. When it is complete, the user body's image
     * bundle is replaced by one holding only the layer image, its make-up info is stored, and the
     * account is saved before the result is passed on. Incomplete results pass through unchanged,
     * and the save runs on whatever thread delivers the status.
     */
    @Override
    public Observable<RebuildingResult> getRebuildingResult() {
        return fittingApi.getCustomLayerRebuildStatus()
                .map(wrapper -> wrapper.toRebuildingResult())
                .map(result -> {
                    if(result.isComplete()){
                        Bundle<BodyImage> layerImageBundle = new Bundle<>();
                        layerImageBundle.addItem(new BodyImage(result.getLayerImage()));
                        dataManager.getCurrentAccount().account.getUserBody().setBodyImageBundle(layerImageBundle);
                        dataManager.getCurrentAccount().account.getUserBody().setUserMakeUpInfo(result.makeUpInfo);
                        dataManager.saveCurrentAccount();
                    }
                    return result;
                });
    }

    @Override
    public Observable getRebuildStream() {
        return fittingApi.applyFaceRebuildResult();
    }

    /**
     * On success, the user body (flag true) is reloaded into the account and the session cache is
     * cleared, so cached lists are fetched again. NewFaceApplied is posted only after that, so
     * listeners see the new body.
     */
    private void handleApplyResult(RequestResult result, ObservableEmitter emitter) {
        if (result.isSuccess()) {
            // Blocks for the body; if this fails, the exception leaves this method into
            // startRebuild's catch, so the session is not cleared and no event is posted.
            UserBody userBody = bodyMeasureApi.getUserBodyByFlag(true).blockingFirst();
            dataManager.getCurrentAccount().account.setUserBody(userBody);

            dataManager.getSession().clear();

            eventBus.post(new NewFaceApplied());

            emitter.onComplete();
        } else {
            emitter.onError(new RebuildFailedException(-1, "apply failure", null));
        }

    }

    /**
     * Resets the custom layers on the server, blocking on the subscribing thread, and hands the
     * result to handleApplyResult; any exception becomes onError.
     */
    @Override
    public Observable<Void> startRebuild() {
        return Observable.create(e -> {
            try {
                RequestResult apply = fittingApi.resetCustomLayers().blockingFirst();
                handleApplyResult(apply, e);
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        });
    }

    @Override
    public Observable<FaceRebuildStatusInfo> getFaceRebuildStatus() {
        return fittingApi.getFaceRebuildStatus();
    }

    /**
     * Sends tempFile as the multipart part named image along with the six DownloadParams values;
     * the request runs on the io scheduler and the response body is delivered on the main thread.
     */
    @Override
    public Observable<ResponseBody> downloadFaceModel(DownloadParams params, File tempFile) {
        RequestBody imageTypeBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("image", tempFile.getName(), imageTypeBody);

        return fittingApi.updateBeautyImage(params.getValue0(),
                params.getValue1(), params.getValue2(),
                params.getValue3(), params.getValue4(),
                params.getValue5(), fileBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
