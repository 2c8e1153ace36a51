/*
 * A popup lets the user save the share picture from a ShareResponse to the device album, or send
 * it to WeChat chat, WeChat Moments or Weibo. Each of the four share buttons first logs a tracking
 * event through the SensorInterface. It then asks for storage permissions, shows a progress HUD,
 * downloads the bitmap on the io scheduler and hands it to the chosen target on the main thread.
 * Callers choose which tracking keys go out by calling one of the parameter setters, each of which
 * also sets sensorType. setShareType switches the WeChat chat button between a plain picture and a
 * mini-program card. The context must be an Activity, and an RxAppCompatActivity for the download
 * chains, because it is cast to both.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.util.ShareUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sina.weibo.sdk.WeiboAppManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ShareChoosePopupWindow extends BasePopupWindow {
    /**
     * Chooses what onWXClick sends: the picture from share_pic_url, or a mini-program card built
     * from share_with_friend_pic_url and the xcx path and title.
     */
    public static final int SHARE_TYPE_PICTURE = 0;
    public static final int SHARE_TYPE_MINI_PROGRAM = 1;
    /**
     * Selects which key/value set track reports. Each parameter setter assigns one of these
     * values.
     */
    public static final int SENSOR_TYPE_FX = 0;
    public static final int SENSOR_TYPE_SPU_DETAIL = 1;
    public static final int SENSOR_TYPE_ALBUM = 2;
    public static final int SENSOR_TYPE_MEDEL_POPUP = 3;
    public static final int SENSOR_TYPE_HTML_LOAD = 4;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Supplies the picture URLs, mini-program path and title, and Weibo text. It is read at click
     * time, so setShareResponse changes what later clicks send.
     */
    private ShareResponse shareResponse;
    private Context context;
    /**
     * Created on first use by getWechatApi, then reused.
     */
    private IWXAPI wechatApi;
    private WbShareHandler shareWeiboHandler;
    private int shareType = SHARE_TYPE_PICTURE;
    private SensorInterface sensorInterface;

    /**
     * Read only by track and filled by the setters. A field that the current sensorType does not
     * use keeps whatever an earlier setter stored, or null if none did.
     */
    private String collocationID;
    private String commodityName;
    private String commodityID;
    private String source;
    private String albumID;
    private String from;
    private String fromID;
    private String event;
    private String[] htmlLoaderParams;
    /**
     * Defaults to 0, which is SENSOR_TYPE_FX. If no setter was called, track sends the FX keys
     * with null values.
     */
    private int sensorType;
    /**
     * Built on the first showProgressDialog and reused by every later download.
     */
    private KProgressHUD progressHUD;

    /**
     * image must be bound before ImageLoader.load2 can draw the preview into it. The Weibo handler
     * is registered here once, so shareWeiboMessage can use it directly.
     */
    public ShareChoosePopupWindow(Context context, ShareResponse shareResponse, SensorInterface sensorInterface) {
        init(context, R.layout.spu_share_choose_popupwindow);
        this.context = context;
        this.shareResponse = shareResponse;
        this.sensorInterface = sensorInterface;
        AppApplication.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this, content);
        ImageLoader.load2(context, image, shareResponse.getShare_pic_url());
        shareWeiboHandler = new WbShareHandler((Activity) context);
        shareWeiboHandler.registerApp();
    }

    /**
     * Returns this so it can be chained after the constructor. Only onWXClick reads shareType.
     */
    public ShareChoosePopupWindow setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    /**
     * Swaps the data and reloads the preview. Clicks after this call use the new URLs and texts.
     */
    public ShareChoosePopupWindow setShareResponse(ShareResponse shareResponse) {
        this.shareResponse = shareResponse;
        ImageLoader.load2(context, image, shareResponse.getShare_pic_url());
        return this;
    }

    @OnClick(R.id.text_cancel)
    void onCancelClick() {
        dismiss();
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.local)
    void onLocalClick() {
        // Way 1 is logged before the permission prompt, so the event is recorded even when the
        // user denies access.
        track(1);

        // Emits true only when both storage permissions are granted. Otherwise the else branch
        // shows a toast and nothing is downloaded.
        new RxPermissions((Activity) context)
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showProgressDialog();
                        // fetchBitmap runs on the io scheduler and the result arrives on the main
                        // thread. bindToLifecycle ties the chain to the activity's lifecycle, so
                        // it stops when that lifecycle ends.
                        Observable.just(shareResponse.getShare_pic_url())
                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                .map(ImageLoader::fetchBitmap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    hideProgressDialog();
                                    // The popup closes only after a successful save. On failure it
                                    // stays open, so the user can try again.
                                    if (ImageUtils.saveToAlbum(context, bitmap)) {
                                        ToastUtils.showShort("已保存至相册");
                                        dismiss();
                                    } else {
                                        ToastUtils.showShort("保存失败");
                                    }
                                    // The bitmap is no longer needed once it is written, so it is
                                    // recycled here.
                                    bitmap.recycle();
                                }, throwable -> {
                                    hideProgressDialog();
                                    ToastUtils.showShort("保存失败");
                                    ThrowableExtension.printStackTrace(throwable);
                                });
                    } else {
                        ToastUtils.showShort("保存失败，请赋予权限");
                    }
                });
    }

    @OnClick(R.id.wx)
    void onWXClick() {
        // Way 0 is the WeChat chat button.
        track(0);

        new RxPermissions((Activity) context)
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showProgressDialog();

                        // shareType picks both the image URL and how the image is sent. The
                        // picture case uses share_pic_url and shareWechatBitmap. The mini-program
                        // case uses share_with_friend_pic_url and ShareUtil.
                        switch (shareType) {
                            case SHARE_TYPE_PICTURE:
                                Observable.just(shareResponse.getShare_pic_url())
                                        .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                        .map(ImageLoader::fetchBitmap)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bitmap -> {
                                            hideProgressDialog();
                                            // false sends the image to a chat session, not to
                                            // Moments.
                                            shareWechatBitmap(bitmap, false);
                                            dismiss();
                                            bitmap.recycle();
                                        }, throwable -> {
                                            hideProgressDialog();
                                            ToastUtils.showShort("保存失败");
                                            ThrowableExtension.printStackTrace(throwable);
                                        });
                                break;
                            case SHARE_TYPE_MINI_PROGRAM:
                                Observable.just(shareResponse.getShare_with_friend_pic_url())
                                        .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                        .map(ImageLoader::fetchBitmap)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(bitmap -> {
                                            hideProgressDialog();
                                            dismiss();
                                            String miniProgramUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom";
                                            // The bitmap goes to ShareUtil together with the fixed
                                            // URL, the xcx path, the xcx title and an empty last
                                            // argument.
                                            ShareUtil.shareToWeChatMiniProgram((Activity) context, bitmap, miniProgramUrl,
                                                    shareResponse.getXcx_path(),
                                                    shareResponse.getXcx_title(),
                                                    "");
                                        }, throwable -> {
                                            hideProgressDialog();
                                            ToastUtils.showShort("保存失败");
                                            ThrowableExtension.printStackTrace(throwable);
                                        });
                                break;
                        }
                    } else {
                        ToastUtils.showShort("分享失败，请赋予权限");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.wx_friend)
    void onWXFriendClick() {
        // Way 2 is the WeChat Moments button.
        track(2);

        new RxPermissions((Activity) context)
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showProgressDialog();
                        Observable.just(shareResponse.getShare_pic_url())
                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                .map(ImageLoader::fetchBitmap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    hideProgressDialog();
                                    // true targets Moments (WXSceneTimeline). shareWechatBitmap
                                    // additionally checks the WeChat support level for this scene.
                                    shareWechatBitmap(bitmap, true);
                                    dismiss();
                                    bitmap.recycle();
                                }, throwable -> {
                                    hideProgressDialog();
                                    ToastUtils.showShort("保存失败");
                                    ThrowableExtension.printStackTrace(throwable);
                                });
                    } else {
                        ToastUtils.showShort("分享失败，请赋予权限");
                    }
                });
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.wb)
    void onWBClick() {
        // Way 3 is the Weibo button.
        track(3);

        new RxPermissions((Activity) context)
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showProgressDialog();
                        Observable.just(shareResponse.getShare_pic_url())
                                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                .map(ImageLoader::fetchBitmap)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    hideProgressDialog();
                                    //setImageObject
                                    ImageObject imageObject = new ImageObject();
                                    imageObject.setImageObject(bitmap);
                                    bitmap.recycle();
                                    //setTextObject
                                    TextObject textObject = new TextObject();
                                    // The post text comes from share_words.micro_blog. The title
                                    // and action URL are left empty.
                                    textObject.text = shareResponse.getShare_words().getMicro_blog();
                                    textObject.title = "";
                                    textObject.actionUrl = "";
                                    shareWeibo(textObject, imageObject);
                                    dismiss();
                                }, throwable -> {
                                    hideProgressDialog();
                                    ToastUtils.showShort("保存失败");
                                    ThrowableExtension.printStackTrace(throwable);
                                });
                    } else {
                        ToastUtils.showShort("分享失败，请赋予权限");
                    }
                });
    }


    /**
     * Built once, with no cancel option, so the user cannot close it while the download runs.
     * Later calls only show the same instance again.
     */
    private void showProgressDialog() {
        if (progressHUD == null) {
            progressHUD = KProgressHUD.create(context)
                    .setSize(115, 97)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDetailsLabel("请稍候...")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        progressHUD.show();
    }

    private void hideProgressDialog() {
        // Does nothing when the HUD was never created or is already hidden. This lets the error
        // callbacks call it without checks.
        if (progressHUD != null && progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
    }

    /**
     * Three outcomes: if WeChat is not installed, a toast is shown; if Moments is requested and
     * getWXAppSupportAPI is below 0x21020001, another toast is shown; otherwise a WeChat request
     * is sent. Chat sharing skips the version check.
     */
    private void shareWechatBitmap(Bitmap bitmap, boolean sharePengyQuan) {
        // The support level is read before the install check. It is used only in the Moments
        // branch.
        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        if (!getWechatApi().isWXAppInstalled()) {
            ToastUtils.showShortResource(R.string.wechat_not_install);
        } else if (sharePengyQuan && wxSdkVersion < 0x21020001) {
            ToastUtils.showShort("微信版本过低，分享失败");
        } else {
            // Records wechatType 0 in the private "wechatActivity" preferences before sending.
            // apply() writes in the background and does not block the UI thread.
            SharedPreferences.Editor editor = context.getSharedPreferences("wechatActivity", context.MODE_PRIVATE).edit();
            editor.putInt("wechatType", 0);
            editor.apply();

            // 初始化一个WXImageObject对象
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            if (bitmap != null) {
                // The thumbnail is made from a compressed copy of the bitmap. The local variable
                // is reassigned, so only the thumbnail uses the compressed version.
                bitmap = AppUtils.compressBitmap(bitmap, 127.0);
                //设置缩略图
                msg.thumbData = ImageUtils.bmpToByteArray(bitmap, true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds gives each request its own transaction id, for
            // example "img" followed by that number.
            req.transaction = "img" + System.currentTimeMillis();
            req.message = msg;
            req.scene = sharePengyQuan ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // 调用api接口，发送数据到微信
            getWechatApi().sendReq(req);
        }
    }

    private IWXAPI getWechatApi() {
        // The API object is created and registered with the app id only once, on first use.
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wechatApi;
    }

    /**
     * 微博分享
     */
    public void shareWeibo(TextObject textObject, ImageObject imageObject) {
        //初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // A null text or image object is left unset, so the message can carry only text or only an
        // image.
        if (textObject != null) {
            weiboMessage.textObject = textObject;
        }
        if (imageObject != null) {
            weiboMessage.imageObject = imageObject;
        }
        shareWeiboMessage(weiboMessage);
    }

    private void shareWeiboMessage(WeiboMultiMessage weiboMessage) {
        Log.d("ShareChoosePopupWindow", "shareWeiboMessage");

        // Clear the SDK's cached Weibo app info so it is looked up again
        Field infoField = null;
        try {
            // The private wbAppInfo field is looked up by name, because WeiboAppManager exposes no
            // setter for it.
            infoField = WeiboAppManager.class.getDeclaredField("wbAppInfo");
        } catch (NoSuchFieldException e) {
            ThrowableExtension.printStackTrace(e);
        }
        infoField.setAccessible(true);
        try {
            // The field is cleared on the manager instance that getInstance returns for this
            // context.
            infoField.set(WeiboAppManager.getInstance(context), null);
        } catch (IllegalAccessException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Sends through the handler registered in the constructor.
        shareWeiboHandler.shareMessage(weiboMessage, false);
    }

    // Reports the chosen share way with the parameters of the current sensor type
    private void track(int way) {
        // Only setHtmlLoaderParams sets event. Other sensor types use "hd_click_shareWay", unless
        // an earlier HTML setter call left event non-empty.
        String shareEvent = TextUtils.isEmpty(event) ? "hd_click_shareWay" : event;
        String wayString = String.valueOf(way);

        // Each case passes trackEvent alternating key and value arguments: "way" with the button
        // code, then the keys of that sensor type. An unknown sensorType sends nothing.
        switch (sensorType) {
            case SENSOR_TYPE_FX:
                sensorInterface.trackEvent(shareEvent, "way", wayString,
                        "collocationID", collocationID,
                        "source", source);
                break;
            case SENSOR_TYPE_SPU_DETAIL:
                sensorInterface.trackEvent(shareEvent, "way", wayString,
                        "commodityName", commodityName,
                        "commodityID", commodityID,
                        "source", source);
                break;
            case SENSOR_TYPE_ALBUM:
                sensorInterface.trackEvent(shareEvent, "way", wayString,
                        "albumID", albumID,
                        "source", source);
                break;
            case SENSOR_TYPE_MEDEL_POPUP:
                sensorInterface.trackEvent(shareEvent, "way", wayString,
                        "collocationID", collocationID,
                        "from", from,
                        "fromID", fromID,
                        "source", source);
                break;
            case SENSOR_TYPE_HTML_LOAD:
                // The HTML params must form key/value pairs, so an odd length sends no event. For
                // example, {"page","home"} is copied into an array of length 4, and "way" and "1"
                // fill slots 2 and 3 for a local save.
                if (htmlLoaderParams.length % 2 == 0) {
                    Object[] params = Arrays.copyOf(htmlLoaderParams, htmlLoaderParams.length + 2);
                    params[htmlLoaderParams.length] = "way";
                    params[htmlLoaderParams.length + 1] = wayString;
                    sensorInterface.trackEvent(shareEvent, params);
                }
                break;
        }
    }

    /**
     * Each setter overwrites the shared fields it takes and switches sensorType. The last setter
     * called decides what track sends.
     */
    public void setFXSensorParams(String collocationID, String source) {
        this.collocationID = collocationID;
        this.source = source;
        sensorType = SENSOR_TYPE_FX;
    }

    public void setSpuDetailSensorParams(String source, String commodityName, String commodityID) {
        this.source = source;
        this.commodityID = commodityID;
        this.commodityName = commodityName;
        sensorType = SENSOR_TYPE_SPU_DETAIL;
    }

    public void setAlbumSensorParams(String source, String albumID) {
        this.source = source;
        this.albumID = albumID;
        sensorType = SENSOR_TYPE_ALBUM;
    }

    public void setMedelPopupSensorParams(String collocationID, String from, String fromID, String source) {
        this.collocationID = collocationID;
        this.from = from;
        this.fromID = fromID;
        this.source = source;
        sensorType = SENSOR_TYPE_MEDEL_POPUP;
    }

    /**
     * The only setter that also replaces the event name that track reports.
     */
    public void setHtmlLoaderParams(String event, String[] htmlLoaderParams) {
        this.event = event;
        this.htmlLoaderParams = htmlLoaderParams;
        sensorType = SENSOR_TYPE_HTML_LOAD;
    }
}
