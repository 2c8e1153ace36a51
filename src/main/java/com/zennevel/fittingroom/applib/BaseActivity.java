/*
 * Hosts a stack of BaseFragment screens inside one layout, routes touch, key and back events to
 * the top fragment, and shares text, images and web pages to Weibo, WeChat and QQ. Fragments
 * register themselves through pushFragment and removeFragment. The stack order decides which
 * fragment gets input first and which one is shown again after a removal. Fragment and dialog tags
 * are built from the class name, the back stack count or a request code. The share methods lazily
 * create their SDK handles and keep them in fields for reuse. A sensor log overlay is shown or
 * hidden on each resume.
 */
package com.zennevel.fittingroom.applib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.cashow.library.memorymonitor.MemoryLog;
import com.zennevel.fittingroom.BaseApplicationLike;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.util.Analytics;
import com.sina.weibo.sdk.WeiboAppManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Stack;

public class BaseActivity extends RxAppCompatActivity implements WbShareCallback {

    /**
     * Never changed by the shown code, so it stays false and the debug logs in pushFragment and
     * removeFragment do not run.
     */
    private static boolean printLifeCycleLog = false;
    /**
     * Ordered from the oldest fragment to the newest, with the top at the last element; it is
     * created in onCreate, so the stack methods may only be called after that.
     */
    private Stack<BaseFragment> fragmentStack;
    private View fragmentContainer;
    /**
     * Stays null until getWechatApi first runs.
     */
    @Nullable
    private IWXAPI wechatApi;
    private WbShareHandler shareHandler;
    /**
     * Created by the first QQ share call and reused by later ones.
     */
    private Tencent tencentApi;
    private TextView sensorLogView;
    private View sensorLayout;
    private View clearButton;

    /**
     * Reads the window attributes, changes only the given bits and writes them back; for example,
     * flags 0b0110 with bits 0b0100 and on false become 0b0010, and the other bits are kept.
     */
    public static void setWindowFlag(final Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MemoryLog.addLog(this, "onCreate");
        fragmentStack = new Stack<>();
        // Must run before super.onCreate and setContentView, because a window feature cannot be
        // requested once content has been set.
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        sensorLogView = findViewById(R.id.tv_sensorLog);
        sensorLayout = findViewById(R.id.layout_sensor);
        clearButton = findViewById(R.id.btn_clear);
        fragmentContainer = findViewById(R.id.fragment_container);
        // Returning false leaves each touch unconsumed, so the view's own handling still runs.
        sensorLogView.setOnTouchListener((view, motionEvent) -> false);
        clearButton.setOnClickListener((View v) -> {
            Analytics.trackClick();
            sensorLogView.setText("");
        });
        // onNewIntent passes share results to this handler, so it must exist before any new intent
        // arrives.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MemoryLog.addLog(this, "onResume");
        // Read again on every resume, so a change to the application flag takes effect when the
        // activity returns to the foreground.
        setSensorLogVisibility(BaseApplicationLike.isShowSensorToast() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MemoryLog.addLog(this, "onPause");
    }

    /**
     * Creates and registers the API only on the first call; later calls return the same instance.
     */
    public IWXAPI getWechatApi() {
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            //将应用的appId注册到微信
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wechatApi;
    }

    private void onFragmentTagChanged(String tag) {
    }

    protected boolean isFullScreen() {
        return false;
    }

    //start fragment with a intent
    public void startFragment(Intent intent) {
        BaseFragment.launch(this, intent, null, -1);
    }

    /**
     * With back stack count 2 in an activity class named a.Main, this gives "a.Main_fragment_2";
     * previousFragmentTag gives "a.Main_fragment_1".
     */
    String currentFragmentTag() {
        return buildFragmentTag(getSupportFragmentManager().getBackStackEntryCount());
    }

    String previousFragmentTag() {
        return buildFragmentTag(getSupportFragmentManager().getBackStackEntryCount() - 1);
    }

    private String buildFragmentTag(int index) {
        return getClass().getName() + "_fragment_" + index;
    }

    /**
     * Both numbers are written as decimals; for example buildDialogTag(-1, 7) gives
     * "dialog_fragment_-1_7".
     */
    static String buildDialogTag(int parentFragmentTag, int requestCode) {
        return String.format(Locale.getDefault(), "dialog_fragment_%d_%d", parentFragmentTag, requestCode);
    }

    /**
     * The tag lookup stops a second dialog with the same request code from being shown while one
     * is already attached.
     */
    protected void showDialogFragment(BaseDialog dialog, int requestCode) {
        try {
            if (getSupportFragmentManager().findFragmentByTag(buildDialogTag(-1, requestCode)) == null) {
                dialog.show(getSupportFragmentManager(), buildDialogTag(-1, requestCode));
            }
        } catch (Exception e) {
            // Any exception from the lookup or show is reported to the crash reporter with the
            // request code and is not rethrown.
            CrashReport.postCatchedException(BuglyException.createWithCause("showDialogFragment id = " + requestCode, e));
        }
    }

    protected void dismissDialogFragment(int requestCode) {
        // Gives null when no dialog is attached under this request code's tag, so dismissing twice
        // does nothing.
        BaseDialog dialog = (BaseDialog) getSupportFragmentManager().findFragmentByTag(buildDialogTag(-1, requestCode));
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    void pushFragment(BaseFragment fragment) {
        // New fragments go on top, where they become the first target for input events.
        fragmentStack.push(fragment);
        if (printLifeCycleLog) {
            Logger.debug("pushFragment " + fragment.getClass().getSimpleName());
        }
        onFragmentTagChanged(fragment.getClass().getSimpleName());
    }

    void removeFragment(BaseFragment fragment) {
        if (printLifeCycleLog) {
            Logger.debug("removeFragment " + fragment.getClass().getSimpleName());
            if (fragmentStack.indexOf(fragment) == -1) {
                Logger.debug("removeFragment " + fragment.getClass().getSimpleName() + " not exist");
            }
        }
        // Removal matches the first equal element from the bottom; if the fragment is not in the
        // stack, the stack does not change.
        fragmentStack.remove(fragment);
        BaseFragment topFragment = getTopFragment();
        // The fragment now on top, if there is one, gets onShow so it knows it is visible again.
        if (topFragment != null) {
            topFragment.onShow();
            onFragmentTagChanged(topFragment.getClass().getSimpleName());
        }
    }

    public static boolean getPrintLifeCycleLog() {
        return printLifeCycleLog;
    }

    boolean containsFragment(BaseFragment fragment) {
        return fragmentStack.indexOf(fragment) != -1;
    }

    //return previous item of item from stack, if item equals null, return top item
    BaseFragment getPreviousFragment(BaseFragment fragment) {
        // Walks from the top down. With stack [A, B, C], passing B gives A, passing A gives null,
        // passing a fragment not in the stack gives null, and passing null gives C.
        if (fragmentStack.isEmpty()) {
            return null;
        }

        if (fragment != null) {
            BaseFragment target = null;
            ListIterator<BaseFragment> iterator = fragmentStack.listIterator(fragmentStack.size());

            while (iterator.hasPrevious()) {
                // Compares by identity, so only the same instance matches.
                if (iterator.previous() == fragment) {
                    if (iterator.hasPrevious()) {
                        target = iterator.previous();
                    }
                    break;
                }
            }
            return target;
        }

        return fragmentStack.lastElement();
    }

    public boolean isFragmentInStack(Class c) {
        for (BaseFragment fragment : fragmentStack) {
            // The class must match exactly; a subclass of c does not count.
            if (fragment.getClass() == c) {
                return true;
            }
        }
        return false;
    }

    BaseFragment[] getFragments() {
        // The copy runs from the bottom of the stack to the top, and changing it does not change
        // the stack.
        BaseFragment[] fragments = new BaseFragment[fragmentStack.size()];
        fragmentStack.toArray(fragments);
        return fragments;
    }

    boolean isTopFragment(BaseFragment fragment) {
        // True only when the same instance sits on top, and false on an empty stack.
        return !fragmentStack.isEmpty() && fragmentStack.lastElement() == fragment;
    }

    private BaseFragment getTopFragment() {
        return fragmentStack.isEmpty() ? null : fragmentStack.lastElement();
    }

    public void showActivityBg() {
        // Uses the app's default color for the container background.
        showActivityBg(R.color.medel_navieblue);
    }

    public void showActivityBg(int colorRes) {
        // Does nothing until onCreate has found the container.
        if (fragmentContainer != null) {
            fragmentContainer.setBackgroundColor(getResources().getColor(colorRes));
        }
    }

    public void hideActivityBg() {
        if (fragmentContainer != null) {
            fragmentContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The top fragment sees each touch first; only if it returns false does normal dispatch
        // run.
        BaseFragment fragment = getPreviousFragment(null);
        if (fragment != null && fragment.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same order as touch dispatch: the top fragment first, then the activity's default.
        BaseFragment fragment = getPreviousFragment(null);
        if (fragment != null && fragment.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events are offered to the top fragment before the default dispatch.
        BaseFragment fragment = getPreviousFragment(null);
        if (fragment != null && fragment.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key down consumed by the top fragment never reaches the default handler.
        BaseFragment fragment = getPreviousFragment(null);
        if (fragment != null && fragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same routing as onKeyDown, applied to key releases.
        BaseFragment fragment = getPreviousFragment(null);
        if (fragment != null && fragment.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        BaseFragment fragment = getPreviousFragment(null);
        // If the top fragment does not consume back and there are at most one fragment, the
        // activity finishes; with two or more, the default back handling runs.
        if (fragment == null || !fragment.onBackPressed()) {
            if (fragmentStack.size() <= 1) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 把微博分享结果的 intent 交给 WbShareHandler 处理。
     *
     * @param intent 微博请求数据intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The handler reports the outcome to this activity's onWbShareSuccess, onWbShareCancel or
        // onWbShareFail.
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * 微博客户端接口分享的回调 - 成功
     */
    @Override
    public void onWbShareSuccess() {
        Logger.debug("onWbShareSuccess");
    }

    /**
     * 微博客户端接口分享的回调 - 取消
     */
    @Override
    public void onWbShareCancel() {
        Logger.debug("onWbShareCancel");
    }

    /**
     * 微博客户端接口分享的回调 - 失败
     */
    @Override
    public void onWbShareFail() {
        Logger.debug("onWbShareFail");
    }

    public ImageObject getWeiboImage(Bitmap bitmap) {
        // Wraps the bitmap in a Weibo image object for shareWeibo.
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    public TextObject getWeiboText(String title, String text, String link) {
        // Title, body text and link go into one text object, so a single share can carry all
        // three.
        TextObject textObject = new TextObject();
        textObject.text = text;
        textObject.title = title;
        textObject.actionUrl = link;
        return textObject;
    }

    /**
     * 分享文字到微博
     *
     * @param textObject
     */
    public void shareWeibo(TextObject textObject) {
        shareWeibo(textObject, null);
    }

    /**
     * 分享图片到微博
     *
     * @param imageObject
     */
    public void shareWeibo(ImageObject imageObject) {
        shareWeibo(null, imageObject);
    }


    /**
     * 添加多媒体（图片、文本）消息到微博请求中，然后依据微博请求创建微博信息，并发送给微博。
     *
     * @param textObject  文本对象
     * @param imageObject 图片对象
     */
    public void shareWeibo(TextObject textObject, ImageObject imageObject) {
        // 1. 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // A null part is left unset, so only the parts passed in are sent.
        if (textObject != null) {
            weiboMessage.textObject = textObject;
        }

        if (imageObject != null) {
            weiboMessage.imageObject = imageObject;
        }

        sendWeiboMessage(weiboMessage);
    }

    private void sendWeiboMessage(WeiboMultiMessage weiboMessage) {
        Field authField = null;
        // Every Weibo share takes this path, so the cached field is nulled before each send.
        Log.d("zennevel", "shareWeiboMessage");

        // 通过反射把 WeiboAppManager 缓存的 wbAppInfo 置空
        try {
            // The private field is looked up on the class and then written on the instance that
            // WeiboAppManager.getInstance gives for the application context.
            authField = WeiboAppManager.class.getDeclaredField("wbAppInfo");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        authField.setAccessible(true);
        try {
            authField.set(WeiboAppManager.getInstance(getApplicationContext()), null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Called after the field is nulled, so the share runs with the cleared manager state.
        shareHandler.shareMessage(weiboMessage, false);
    }

    public void shareWechatWebpage(String url, String webTitle, String webContent, Bitmap thumbBitmap, int type, boolean isTimelineCb) {

        // The level reported by the installed client decides whether a timeline share may go
        // ahead.
        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        // Only timeline shares check the minimum level; a chat share is sent whatever level is
        // reported.
        if (isTimelineCb && wxSdkVersion < 0x21020001) {
            ToastUtils.makeText(this, "微信版本过低，分享失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The share type is stored under wechatType in the wechatActivity preferences before
        // sending; apply writes it to disk without blocking.
        SharedPreferences sharedPreferences = getSharedPreferences("wechatActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("wechatType", type);
        editor.apply();

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = webTitle;
        msg.description = webContent;
        // With no bitmap the message is sent without a thumbnail.
        if (thumbBitmap != null){
            // The thumbnail is scaled to 120 by 120 pixels before it is turned into bytes.
            Bitmap scaleThumbBitmap = Bitmap.createScaledBitmap(thumbBitmap, 120, 120, true);
            byte[] thumbnailByteArray = ImageUtils.bmpToByteArray(scaleThumbBitmap, true);
            msg.thumbData = thumbnailByteArray;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // isTimelineCb picks the timeline scene; otherwise the message goes to a chat session.
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getWechatApi().sendReq(req);
    }

    /**
     * Same version check, type saving and scene choice as shareWechatWebpage, but it sends the
     * full bitmap as an image.
     */
    public void shareWechatBitmap(Bitmap bitmap, int type, boolean isTimelineCb) {

        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        if (isTimelineCb && wxSdkVersion < 0x21020001) {
            ToastUtils.makeText(this, "微信版本过低，分享失败", Toast.LENGTH_SHORT).show();
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("wechatActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("wechatType", type);
        editor.apply();

        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        if (bitmap != null){
            // The thumbnail is made by ImageUtils.scaleBitmap with 300 before it is turned into
            // bytes, while the full bitmap stays in the image object.
            Bitmap scaleBitmap = ImageUtils.scaleBitmap(bitmap, 300);
            byte[] imageByteArray = ImageUtils.bmpToByteArray(scaleBitmap, true);
            msg.thumbData = imageByteArray;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = isTimelineCb ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getWechatApi().sendReq(req);
    }

    private String buildTransaction(String type) {
        // Adds the current time in milliseconds to the type, so "img" at 123456 ms gives
        // "img123456"; with a null type only the number is used.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * A String argument is used as the image path directly; a Bitmap is first saved to a file; any
     * other type leaves the path empty.
     */
    public void shareToQQImage(Object object, boolean shareToQzone) {
        if (tencentApi == null){
            tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // Building the parameters, which may save a file, runs on an IO thread, and the share call
        // runs on the main thread.
        Observable.create((ObservableEmitter<Bundle> emitter) -> {
            String imageLocalUrl = "";
            if (object instanceof String) {
                imageLocalUrl = (String) object;
            } else if (object instanceof Bitmap) {
                imageLocalUrl = ImageUtils.saveToFile((Bitmap) object);
            }

            final Bundle params = new Bundle();
            params.putString("imageLocalUrl", imageLocalUrl);
            params.putString("appName", "好搭");
            params.putInt("req_type", 5);
            if (shareToQzone) {
                // cflag is set to 1 only when shareToQzone is true; otherwise the key is absent.
                params.putInt("cflag", 1);
            }
            emitter.onNext(params);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((params) -> {
                    // Success and failure each show a short toast; cancelling shows nothing.
                    tencentApi.shareToQQ(this, params, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            Toast.makeText(BaseActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(UiError uiError) {
                            Toast.makeText(BaseActivity.this, "分享失败,请重试", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                });
    }

    /**
     * Resolves the image the same way as shareToQQImage, but adds a title, summary and target link
     * and uses a different request type.
     */
    public void shareQQImageAndText(Object object, boolean shareToQzone, String webTitle, String webContent, String url){
        if (tencentApi == null){
            tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        Observable.create((ObservableEmitter<Bundle> emitter) -> {

            String imageLocalUrl = "";
            if (object instanceof String) {
                imageLocalUrl = (String) object;
            } else if (object instanceof Bitmap) {
                imageLocalUrl = ImageUtils.saveToFile((Bitmap) object);
            }

            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("imageLocalUrl", imageLocalUrl);
            // The same resolved path is put under both image keys.
            params.putString("imageUrl", imageLocalUrl);
            params.putString("appName", "好搭");
            params.putString("title", webTitle);
            params.putString("summary", webContent);
            params.putString("targetUrl", url);

            if (shareToQzone) {
                params.putInt("cflag", 1);
            }
            emitter.onNext(params);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((params) -> {
                    tencentApi.shareToQQ(this, params, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            Toast.makeText(BaseActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(UiError uiError) {
                            // The toast shows the SDK's error message, not a fixed text.
                            Toast.makeText(BaseActivity.this, uiError.errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                });
    }

    @Override
    protected void onDestroy() {
        MemoryLog.addLog(this, "onDestroy");
        super.onDestroy();
    }

    public void setSensorLog(String sensorLog) {
        // sensorLogView is found in onCreate, so this must not be called before that.
        sensorLogView.setText(sensorLog);
    }

    public void setSensorLogVisibility(int visibility) {
        // Takes a View visibility constant; onResume resets it from the application flag each time
        // the activity resumes.
        sensorLayout.setVisibility(visibility);
    }
}
