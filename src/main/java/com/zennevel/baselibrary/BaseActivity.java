/*
 * Hosts a stack of BaseFragment instances in one container layout and gives the top fragment the
 * first chance at each key, touch and back event. The activity also provides screen-density
 * scaling, page analytics, progress dialogs and WeChat, Weibo and QQ share helpers. onCreate
 * rescales DisplayMetrics to a design width and sets the layout. Unless the subclass is a fragment
 * container, onCreate also takes analytics params that onResume re-applies and trackEvent merges
 * into each event. Package-private pushFragment and removeFragment maintain mFragmentStack, whose
 * last element counts as the top fragment. Page timing starts in onResume and is reported in
 * onPause whenever getSensorPv is non-empty.
 */
package com.zennevel.baselibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.sina.weibo.sdk.WeiboAppManager;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

@Deprecated
public abstract class BaseActivity extends RxAppCompatActivity implements SensorInterface, WbShareCallback {

    /**
     * Class-wide switch. When true, pushFragment and removeFragment log fragment names, and
     * removeFragment also logs when the fragment is absent from the stack.
     */
    private static boolean isPrintLifeCycleLog = false;

    /**
     * Design width used whenever setDesignWidth returns zero or a negative value.
     */
    public static final int STANDARD_DESIGN_WIDTH = 375;
    /**
     * Subclasses return a positive width to scale to their own design. The default -1 makes
     * onCreate fall back to 375. onCreate calls this twice, so it should return the same value
     * each time.
     */
    public int setDesignWidth() {
        return -1;
    }

    /**
     * Null until the first getWechatApi call creates and registers it.
     */
    @Nullable
    private IWXAPI wechatApi;

    /**
     * Set only for activities that are not fragment containers. It stays null otherwise, which is
     * why onResume and onPause check thisActivityIsFragmentContainer first.
     */
    protected AnalyticsTracker sensorsV2;

    protected Map<Object, Object> refParams;

    protected String sensorPv = null;

    /**
     * View from base_activity whose background the showActivityBg and hideActivityBg methods
     * change. Each of them checks it for null first.
     */
    private View fragmentContainer;

    /**
     * Ensures the page-create timing is reported at most once per activity instance.
     */
    private boolean isInit = false;
    /**
     * Stamped at the start of onCreate, before super.onCreate and layout inflation, so the
     * reported time covers them and everything up to the resume.
     */
    private long beforeOnCreateTime;

    public BaseActivity() {
        super();
    }

    // 按设计稿宽度重新计算 density，使设计宽度铺满屏幕宽度
    public static void setCustomDensity(@NonNull Activity activity, @NonNull final Application application, float designWidth) {
        // The application and activity metrics are both changed in place, so dp values resolved
        // through either Resources object use the new density.
        final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();

        // Example: a 1080 px wide screen with design width 375 gives density 1080 / 375 = 2.88, so
        // 375 dp spans the full width.
        final float targetDensity = appDisplayMetrics.widthPixels / designWidth;
        // 160 is the baseline dpi, and the cast truncates. With density 2.88, 160 * 2.88 = 460.8
        // becomes densityDpi 460.
        final int targetDensityDpi = (int) (160 * targetDensity);

        // scaledDensity is set equal to density, so sp sizes scale like dp and no longer follow
        // the system font scale.
        appDisplayMetrics.scaledDensity = targetDensity;
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;

        final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        activityDisplayMetrics.scaledDensity = targetDensity;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * Example: container -1 and id 3 give "dialog_fragment_-1_3". showDialogFragment and
     * dismissDialogFragment both pass -1, so they build the same tag for the same id.
     */
    static String makeDialogFragmentTag(int containerId, int dialogFragmentID) {
        return String.format(Locale.getDefault(), "dialog_fragment_%d_%d", containerId, dialogFragmentID);
    }

    /**
     * Subclasses return true to drop the title bar and hide the status bar. onCreate checks this
     * before super.onCreate and setContentView because window features must be requested before
     * content is set.
     */
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On API 23 and above, asks for dark status bar icons and a stable layout before the
        // window content exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        int designWidth = setDesignWidth() > 0 ? setDesignWidth() : STANDARD_DESIGN_WIDTH;
        setCustomDensity(this, getApplication(), designWidth);

        beforeOnCreateTime = System.currentTimeMillis();
        // Created here, so none of the stack methods may run before onCreate.
        mFragmentStack = new Stack<>();
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        fragmentContainer = findViewById(R.id.fragment_container);
        // Container activities skip analytics setup, leaving sensorsV2 and refParams null.
        if (!thisActivityIsFragmentContainer()) {
            sensorsV2 = AnalyticsTracker.getInstance();
            // These params are kept for the life of the activity and re-applied to the shared
            // tracker on every resume.
            refParams = sensorsV2.consumeParams();
        }
    }

    /**
     * Subclasses that only host fragments return true. That turns off page analytics in onCreate,
     * onResume and onPause, and makes trackEvent throw.
     */
    public boolean thisActivityIsFragmentContainer() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!thisActivityIsFragmentContainer()) {
            // The tracker is shared, so this page's params are applied again each time it resumes,
            // after another page may have replaced them.
            sensorsV2.setParams(refParams);
            // Starts the timer keyed by the page name. The matching trackEvent call in onPause
            // ends it.
            if (!TextUtils.isEmpty(getSensorPv())) {
                AnalyticsUtil.startTimer(getSensorPv());
            }
            long now = System.currentTimeMillis();
            // Only a resume more than 500 ms after creation began is reported, and only once.
            // Example: a first resume at 800 ms reports "800". A first resume at 300 ms reports
            // nothing and leaves isInit false, so a later resume, say 60000 ms after creation,
            // reports "60000".
            if (!isInit && now - beforeOnCreateTime > 500) {
                isInit = true;
                SensorsFacade.trackPageCreate(new Object[]{getClass().getSimpleName(), String.valueOf((now - beforeOnCreateTime))});
            }
        }
    }

    /**
     * Page name for view timing. Returning an empty string turns timing off for this activity.
     */
    protected String getSensorPv() {
        return "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!thisActivityIsFragmentContainer()) {
            if (!TextUtils.isEmpty(getSensorPv())) {
                // Sends the page event with the creation-time params and the subclass's extra
                // properties from getSensorsTimeEndJson.
                AnalyticsUtil.trackEvent(getSensorPv(), refParams, getSensorsTimeEndJson());
            }
        }
    }

    /**
     * onPause中上报页面事件时附加的属性，子类可重写该方法
     *
     * @return 默认是空数组
     */
    public Object[] getSensorsTimeEndJson() {
        return new Object[0];
    }

    public IWXAPI getWechatApi() {
        // Created with the app id and registered on first use only. Later calls return the same
        // instance.
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wechatApi;
    }

    /**
     * Receives the simple class name of the new top fragment, both after a push and after a
     * removal that leaves a top fragment.
     */
    private void onTopFragmentChanged(String className) {
    }

    public void startFragment(Intent intent) {
        BaseFragment.startFragmentForResult(this, intent, null, -1);
    }

    protected void startFragment(BaseFragment fragment) {
        BaseFragment.startFragment(this, fragment);
    }

    /**
     * Uses the current back-stack count as the index. Example: with 2 entries the new fragment's
     * tag ends in "_fragment_2", and getBelowFragmentTag gives the tag ending in "_fragment_1".
     */
    String obtainFragmentTag() {
        return getFragmentTag(getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * With an empty back stack the index becomes -1.
     */
    String getBelowFragmentTag() {
        return getFragmentTag(getSupportFragmentManager().getBackStackEntryCount() - 1);
    }

    private String getFragmentTag(int index) {
        return getClass().getName() + "_fragment_" + index;
    }

    /**
     * The tag lookup stops a second dialog with the same id from being shown. Any exception from
     * show is sent to crash reporting instead of propagating.
     */
    protected void showDialogFragment(BaseDialogFragment configHost, int dialogFragmentID) {
        try {
            int containerId = -1;
            if (getSupportFragmentManager().findFragmentByTag(makeDialogFragmentTag(containerId, dialogFragmentID)) == null) {
                configHost.show(getSupportFragmentManager(), makeDialogFragmentTag(containerId, dialogFragmentID));
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("showDialogFragment id = " + dialogFragmentID, e));
        }
    }

    protected void dismissDialogFragment(int dialogFragmentID) {
        int containerId = -1;
        // Casts whatever is found under the tag, so only BaseDialogFragment instances may be shown
        // with these tags. Nothing happens when no fragment has that tag.
        BaseDialogFragment f = (BaseDialogFragment) getSupportFragmentManager().findFragmentByTag(makeDialogFragmentTag(containerId, dialogFragmentID));
        if (f != null) {
            f.dismiss();
        }
    }

    void pushFragment(BaseFragment f) {
        // Push order defines the stack, and the latest push is the top that receives events.
        mFragmentStack.push(f);
        if (isPrintLifeCycleLog) {
            Logger.debug("pushFragment " + f.getClass().getSimpleName());
        }
        onTopFragmentChanged(f.getClass().getSimpleName());
    }

    void removeFragment(BaseFragment f) {
        if (isPrintLifeCycleLog) {
            Logger.debug("removeFragment " + f.getClass().getSimpleName());
            int index = mFragmentStack.indexOf(f);
            if (index == -1) Logger.debug("removeFragment " + f.getClass().getSimpleName() + " not exist");
        }
        // Removes the first equal element. A fragment that is not in the stack leaves the stack
        // unchanged.
        mFragmentStack.remove(f);
        BaseFragment topFragment = getTopFragment();
        // After the removal the new top fragment is resumed and reported as the top. Neither
        // happens when the removed fragment's simple class name is "RecommendCollocationFragment",
        // or when the stack is now empty.
        if (topFragment != null && !"RecommendCollocationFragment".equals(f.getClass().getSimpleName())) {
            topFragment.callResumeView();
            onTopFragmentChanged(topFragment.getClass().getSimpleName());
        }
    }

    boolean isInStack(BaseFragment f) {
        // Uses equals, whereas getPreviousFragment and isFragmentOnTop compare by identity.
        return mFragmentStack.indexOf(f) != -1;
    }

    // f 为 null 时返回栈顶 Fragment，否则返回栈中 f 下面的那个
    BaseFragment getPreviousFragment(BaseFragment f) {
        BaseFragment prevFragment = null;
        if (!mFragmentStack.isEmpty()) {
            if (f != null) {
                // Walks down from the top, comparing by identity. Example: for stack [A, B, C], f
                // = C returns B. f = A, or an f not in the stack, returns null.
                ListIterator<BaseFragment> iter = mFragmentStack.listIterator(mFragmentStack.size());
                while (iter.hasPrevious()) {
                    if (iter.previous() == f) {
                        if (iter.hasPrevious()) {
                            prevFragment = iter.previous();
                        }
                        break;
                    }
                }
            } else {
                prevFragment = mFragmentStack.lastElement();
            }
        }
        return prevFragment;
    }

    public boolean isFragmentInStack(Class clazz) {
        boolean isInStack = false;
        for (BaseFragment f : mFragmentStack) {
            // Matches the exact runtime class only. Instances of subclasses of clazz are not
            // counted.
            if (f.getClass() == clazz) {
                isInStack = true;
                break;
            }
        }
        return isInStack;
    }

    public BaseFragment[] getStackedFragments() {
        // Returns a new array ordered bottom to top, so changing the array does not change the
        // stack.
        BaseFragment[] ret = new BaseFragment[mFragmentStack.size()];
        mFragmentStack.toArray(ret);
        return ret;
    }

    boolean isFragmentOnTop(BaseFragment f) {
        return !mFragmentStack.isEmpty() && mFragmentStack.lastElement() == f;
    }

    private BaseFragment getTopFragment() {
        return mFragmentStack.isEmpty() ? null : mFragmentStack.lastElement();
    }

    public void showActivityBg() {
        // Falls back to the library's default color resource.
        showActivityBg(R.color.medel_navieblue);
    }

    public void showActivityBg(int color) {
        if (null != fragmentContainer)
            fragmentContainer.setBackgroundColor(getResources().getColor(color));
    }

    public void hideActivityBg() {
        if (null != fragmentContainer)
            fragmentContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The top fragment sees the event first. If it returns true, the activity's normal
        // dispatch is skipped and the views never receive the event. The key and touch overrides
        // below follow the same pattern.
        BaseFragment topFragment = getPreviousFragment(null);
        if (topFragment != null && topFragment.dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BaseFragment topFragment = getPreviousFragment(null);
        if (topFragment != null && topFragment.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        BaseFragment topFragment = getPreviousFragment(null);
        if (topFragment != null && topFragment.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BaseFragment topFragment = getPreviousFragment(null);
        if (topFragment != null && topFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        BaseFragment topFragment = getPreviousFragment(null);
        if (topFragment != null && topFragment.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        BaseFragment topFragment = getPreviousFragment(null);
        // An empty branch means the top fragment handled the back press itself.
        if (topFragment != null && topFragment.onBackPressed()) {
        } else {
            // With zero or one fragment the activity finishes directly instead of popping its last
            // fragment and leaving an empty container. With more fragments the default handling
            // pops the back stack.
            if (mFragmentStack.size() <= 1)
                finish();
            else
                super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * The Weibo share result callbacks only write a debug log.
     */
    @Override
    public void onWbShareSuccess() {
        Logger.debug("onWbShareSuccess");
    }

    @Override
    public void onWbShareCancel() {
        Logger.debug("onWbShareCancel");
    }

    @Override
    public void onWbShareFail() {
        Logger.debug("onWbShareFail");
    }

    public ImageObject getWeiboImage(Bitmap bitmap) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        return imageObject;
    }

    /**
     * Puts the title, text and link into one Weibo text object for shareWeibo.
     */
    public TextObject getWeiboText(String title, String text, String actionUrl) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        textObject.title = title;
        textObject.actionUrl = actionUrl;
        return textObject;
    }

    public void shareWeibo(TextObject textObject) {
        // Each one-part overload passes null for the part it lacks.
        shareWeibo(textObject, null);
    }

    public void shareWeibo(ImageObject imageObject) {
        shareWeibo(null, imageObject);
    }

    public void shareWeibo(TextObject textObject, ImageObject imageObject) {
    }

    private void shareWeiboMessage(WeiboMultiMessage weiboMultiMessage) {
        Log.d("demoapp", "shareWeiboMessage");
        Field field = null;
        try {
            field = WeiboAppManager.class.getDeclaredField("wbAppInfo");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        field.setAccessible(true);
        try {
            field.set(WeiboAppManager.getInstance(getApplicationContext()), null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void shareWechatWebpage(String webpageUrl, String title, String description, Bitmap scaledBitmap,
                                   int shareWeChat, boolean toTimeLine) {
        // Only timeline sharing is refused, with a toast, when the client's supported API is below
        // 0x21020001. Sharing to a chat goes ahead whatever that value is.
        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        if (toTimeLine && wxSdkVersion < 0x21020001) {
            ToastUtils.makeToast(BaseActivity.this, "微信版本过低，分享失败", Toast.LENGTH_SHORT).show();
        } else {
            // Stores the caller's share type under "wechatType" before sending the request. apply
            // writes asynchronously.
            SharedPreferences sharedPreferences = getSharedPreferences("wechatActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("wechatType", shareWeChat);
            editor.apply();

            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = title;
            msg.description = description;
            if (null != scaledBitmap) {
                // The thumbnail is always 120 x 120, so a non-square image is stretched.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(scaledBitmap, 120, 120, true);
                msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is "webpage" followed by the current milliseconds, which keeps
            // requests made at different times distinct.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // true targets the timeline scene and false a single chat.
            req.scene = toTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            getWechatApi().sendReq(req);
        }
    }

    public void shareWechatBitmap(Bitmap scaledBitmap, int shareWeChat, boolean toTimeLine) {
        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        if (toTimeLine && wxSdkVersion < 0x21020001) {
            ToastUtils.makeToast(BaseActivity.this, "微信版本过低，分享失败", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("wechatActivity", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("wechatType", shareWeChat);
            editor.apply();

            // The image object is built even when the bitmap is null. Only the thumbnail depends
            // on the null check.
            WXImageObject imageObject = new WXImageObject(scaledBitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            if (null != scaledBitmap) {
                Bitmap thumbBmp = ImageUtils.scaleBitmap(scaledBitmap, 300);
                msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Tagged "img" so image transactions differ from webpage ones.
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = toTimeLine ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            getWechatApi().sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Created lazily by either QQ share method and then shared between them.
     */
    private Tencent mTencent;

    public void shareToQQImage(Object imagePathOrBitmap, boolean isShareToStory) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // Saving a Bitmap to a file runs on the io scheduler, and shareToQQ is then called on the
        // main thread with the built Bundle. A String argument is used as the path as is. Any
        // other type leaves imageLocalUrl empty.
        Observable.create((ObservableOnSubscribe<Bundle>) e -> {
            String filePath;
            if (imagePathOrBitmap instanceof String) {
                filePath = (String) imagePathOrBitmap;
            } else if (imagePathOrBitmap instanceof Bitmap) {
                filePath = ImageUtils.saveToFile((Bitmap) imagePathOrBitmap);
            } else {
                filePath = "";
            }

            Bundle params = new Bundle();
            params.putString("imageLocalUrl", filePath);
            params.putString("appName", "示例应用");
            // Request type 5 is used here, whereas the image-and-text share uses 1.
            params.putInt("req_type", 5);
            // cflag is added only when sharing to a story. Otherwise the key is absent.
            if (isShareToStory) {
                params.putInt("cflag", 1);
            }
            e.onNext(params);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> mTencent.shareToQQ(BaseActivity.this, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        // Success shows a toast, errors show a fixed retry message, and a cancel
                        // does nothing.
                        Toast.makeText(BaseActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        Toast.makeText(BaseActivity.this, "分享失败,请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    /**
     * Builds its request the same way as shareToQQImage but with request type 1. It adds title,
     * summary and target link, and puts the local path under both image keys.
     */
    public void shareQQImageAndText(Object imagePathOrBitmap, boolean isShareToStory, String title, String summary, String jumpUrl) {
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        Observable.create((ObservableOnSubscribe<Bundle>) e -> {
            String filePath;
            if (imagePathOrBitmap instanceof String) {
                filePath = (String) imagePathOrBitmap;
            } else if (imagePathOrBitmap instanceof Bitmap) {
                filePath = ImageUtils.saveToFile((Bitmap) imagePathOrBitmap);
            } else {
                filePath = "";
            }
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("imageLocalUrl", filePath);
            params.putString("imageUrl", filePath);
            params.putString("appName", "示例应用");
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", jumpUrl);
            if (isShareToStory) {
                params.putInt("cflag", 1);
            }
            e.onNext(params);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(params -> mTencent.shareToQQ(BaseActivity.this, params, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        Toast.makeText(BaseActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(UiError uiError) {
                        // Shows the error text supplied by the SDK instead of a fixed message.
                        Toast.makeText(BaseActivity.this, uiError.errorMessage, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created on the first showProgressDialog call. Its label comes from that first messageId, and
     * later calls with another id keep the first label.
     */
    private KProgressHUD progressHUD;
    /**
     * Separate HUD that the user can dismiss. Its label is always the loading string.
     */
    private KProgressHUD progressHUDCancelable;
    private Stack<BaseFragment> mFragmentStack;

    public String getSensorEvent() {
        return "";
    }

    @Override
    public void trackEvent(String event, Object... sensorsEventProperties) {
        // Properties come as key and value pairs. An odd count throws, and so does any call from a
        // fragment-container activity, where sensorsV2 and refParams are null.
        if (sensorsEventProperties.length % 2 == 1 || thisActivityIsFragmentContainer()) {
            throw new IllegalArgumentException("参数错误");
        }
        Map<Object, Object> sensorsParams = new HashMap<>();
        for (int i = 0; i < sensorsEventProperties.length; i += 2) {
            sensorsParams.put(sensorsEventProperties[i], sensorsEventProperties[i + 1]);
        }
        // refParams are copied after the pairs, so a page param wins over a passed key. Example:
        // ("from", "btn", "page", "x") with refParams {page: home} sends {from: btn, page: home}.
        for (Map.Entry<Object, Object> entry : refParams.entrySet()) {
            sensorsParams.put(entry.getKey(), entry.getValue());
        }
        sensorsV2.trackEvent(event, sensorsParams);
    }

    @Override
    public AnalyticsTracker getSensors() {
        return null;
    }


    public void showProgressDialog(int messageId) {
        if (progressHUD == null) {
            progressHUD = KProgressHUD.create(this).
                    setSize(115, 97).
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).
                    setDetailsLabel(getString(messageId)).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f);
        }
        // The isShowing check avoids showing twice. Any exception from show is sent to crash
        // reporting instead of crashing.
        try {
            if (!progressHUD.isShowing()) {
                progressHUD.show();
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(BuglyException.createWithCause("kprogresshub error", e));
        }

    }

    public void showProgressDialog() {
        showProgressDialog(R.string.loading_indicator);
    }

    @SuppressLint("CheckResult")
    public void hideProgressDialog() {
        // isShowing is checked on the calling thread. The dismiss is posted through the
        // main-thread scheduler, so it runs later on the main thread even when called from it.
        if (progressHUD != null && progressHUD.isShowing()) {
            // 在主线程中关闭弹窗
            Observable.just("").subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                progressHUD.dismiss();
            });
        }
    }

    public void showProgressDialogCancelable() {
        if (progressHUDCancelable == null) {
            progressHUDCancelable = KProgressHUD.create(this).
                    setSize(115, 97).
                    setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).
                    setDetailsLabel(getString(R.string.loading_indicator)).setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f);
        }

        // The show is always posted to the main thread, without an isShowing check.
        Observable.just("").subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            progressHUDCancelable.show();
        });
    }

    public void hideProgressDialogCancelable() {
        if (progressHUDCancelable != null && progressHUDCancelable.isShowing()) {
            // Unlike hideProgressDialog, this dismisses at once on the calling thread.
            progressHUDCancelable.dismiss();
        }
    }

    public static boolean getPrintLifeCycleLog() {
        return isPrintLifeCycleLog;
    }
}
