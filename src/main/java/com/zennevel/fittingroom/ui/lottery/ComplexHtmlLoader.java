/*
 * Hosts an H5 page inside a BridgeWebView and links it to native features through named JS bridge
 * handlers. start() passes a url and an optional title in the Intent. onCreate first fetches the
 * current account, appends the serialized user to the url, and only then builds the WebViewHelper
 * and registers handlers, so webViewUtil stays null until that call succeeds. The page calls
 * native handlers for sharing, like state, WeChat authorization, navigation and popups, and native
 * code calls page handlers such as wxAuthOk, goShare and goLike. WeChat authorization goes through
 * SharedPreferences: onWxLogin sends the request, and onResume reads and clears the returned token
 * before reporting a code to the page.
 */
package com.zennevel.fittingroom.ui.lottery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.api.ApiClient;
import com.zennevel.fittingroom.domain.usecase2.WxLoginInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.ShareUtil;
import com.zennevel.flutter.stack.FlutterRouter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import jsbridge.BridgeHandler;
import jsbridge.BridgeWebView;
import jsbridge.CallBackFunction;

/**
 * 用来加载充分利用jsapi功能的h5链接并注册各个handler
 */

public class ComplexHtmlLoader extends ActivityBase {
    /**
     * Filled by ComplexHtmlLoader_MembersInjector during onCreate. It supplies the account whose
     * fields become the user query parameter, and it is cancelled in onDestroy.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    /**
     * Exchanges the WeChat code that onResume reads from preferences. It is cancelled in
     * onDestroy.
     */
    @Inject
    WxLoginInteractor bindByWechat;

    private Unbinder unbinder;
    @BindView(R.id.btn_share)
    View btnShare;        //分享按钮
    @BindView(R.id.btn_like)
    ImageButton btnLike;     //喜欢按钮

    /**
     * The first setLike message only syncs the button, and clearing this flag lets later messages
     * post collection events.
     */
    private boolean isLikeInit = true;        //方便处理第一次初始化btnLike，防止埋点

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    /**
     * The intent url plus the user parameters. It stays null if the account fetch fails.
     */
    private StringBuilder webPerform;
    /**
     * Null until the account callback runs, so onResume, onDestroy, onBackPressed and the click
     * handlers check it before use.
     */
    private WebViewHelper webViewUtil;
    @BindView(R.id.text_title)
    TextView textTitle;
    private SpuMedelPopupWindow spuMedelPopupWindow;

    private StringBuilder webPerform_test = new StringBuilder("http://203.0.113.10:8080/h5/web/last/index.html#/singlelink/lottery");

    /**
     * Passes an empty title, so onCreate keeps the layout's title until the page reports one.
     */
    public static void start(Activity activity, String url) {
        start(activity, url, "");
    }

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, ComplexHtmlLoader.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected boolean hideStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complex_html_loader);
        // Binding happens before the account call, so the views the handlers touch already exist
        // when its callback runs.
        unbinder = ButterKnife.bind(this);
        // Injection must come before getCurrentAccount is used below, since that field is only set
        // here.
        AppApplication.getInstance().getAppComponent().inject(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        // All web view setup runs inside this success callback, so nothing loads until the account
        // is known.
        getCurrentAccount.execute(account -> {
            user user = new user();
            user.init(account.has_wechat_info, account.key, account.medel_update_time, account.phonenumber, account.id);
            webPerform = new StringBuilder(url);
            // The separator depends on whether the url already has a query. For example,
            // "page?a=1" becomes "page?a=1&user={...}&platform=Android", while "page" becomes
            // "page?user={...}&platform=Android".
            webPerform.append(url.contains("?") ? "&" : "?").append(user.toString());
            webViewUtil = new WebViewHelper(ComplexHtmlLoader.this, webPerform.toString(), null, webView, progressbar);
            // Once the page has finished loading, the inherited refParams are pushed as JSON,
            // along with the API headers, so the page can tag its own events and requests.
            webViewUtil.setFinishListener(new WebViewHelper.FinishListener() {
                @Override
                public void onFinish() {
                    webViewUtil.callHandler("setJsSensorParams", new Gson().toJson(refParams), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.d("HtmlLoader", "onCallBack: set sensorparams success!");
                        }
                    });
                    webViewUtil.callHandler("setHttpHeader", ApiClient.getHeadersJson(), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {

                        }
                    });
                }
            });
            /**
             * 注册返回Home按钮跳转Handler
             */
            webViewUtil.registerHandler("goHome", (data, function) -> HomeActivity.start(ComplexHtmlLoader.this, 0));
            /**
             * 微信授权
             */
            webViewUtil.registerHandler("wxAuth", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.d("HtmlLoader", "handler: data = " + data);
                    // Authorization finishes outside this handler. The page learns the result
                    // later through wxAuthOk, sent from onResume or onWxLogin, and never through
                    // this handler's function callback.
                    onWxLogin();        //处理微信登录
                }
            });
            /**
             * 微信授权完成回调
             */
            webViewUtil.registerHandler("wxAuthOk", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Page calls to wxAuthOk are only logged. The native side sends wxAuthOk to
                    // the page; it does not act on it.
                    Log.d("HtmlLoader", "handler: data = " + data);
                }
            });
            /**
             * 处理分享事件
             * 包含两种类型：
             * type:1 分享的弹窗
             * type:2 保存图片，朋友圈分享模式
             */
            webViewUtil.registerHandler("share", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.d("HtmlLoader", "handler: data = " + data);
                    // Gson maps the page JSON by field name onto type, shareWxMiniProgram, ecData
                    // and shareData. A type other than 1 or 2 matches no case and does nothing.
                    shareResult shareResult = new Gson().fromJson(data, shareResult.class);
                    switch (shareResult.getType()) {
                        case 1: {
                            ShareChoosePopupWindow shareChoosePopupWindow = new ShareChoosePopupWindow(ComplexHtmlLoader.this, shareResult.getShareData(), new SensorInterface() {
                                @Override
                                public void trackEvent(String key, Object... value) {
                                    ComplexHtmlLoader.this.trackEvent(key, value);
                                }

                                @Override
                                public AnalyticsTracker getSensors() {
                                    return sensorsV2;
                                }
                            });
                            // Hands the page-supplied tracking event name and params to the popup
                            // for its own reporting.
                            shareChoosePopupWindow.setHtmlLoaderParams(shareResult.getEcData().getEvent(), shareResult.getEcData().getParams());
                            // true maps to style 1 (mini-program) and false to 0.
                            shareChoosePopupWindow.setShareType(shareResult.isShareWxMiniProgram() ? 1 : 0);  //设置下分享样式
                            shareChoosePopupWindow.show(ComplexHtmlLoader.this);
                            break;
                        }
                        case 2: {
                            // The picture is fetched on an io thread and shared on the main
                            // thread. bindToLifecycle ends the chain if the activity is destroyed
                            // first. Any fetch or share error hides the dialog and shows a toast.
                            Observable.just(shareResult.getShareData().getShare_with_friend_pic_url())
                                    .compose(((RxAppCompatActivity) context).bindToLifecycle())
                                    .map(ImageLoader::fetchBitmap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(t -> ShareUtil.shareToWeChatMiniProgram((Activity) context,
                                            t,
                                            "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                                            shareResult.getShareData().getXcx_path(),
                                            shareResult.getShareData().getXcx_title(),
                                            ""), throwable -> {
                                        hideProgressDialog();
                                        ToastUtils.showShort("保存失败");
                                        throwable.printStackTrace();
                                    });
                            break;
                        }
                    }
                }
            });
            /**
             * 控制分享按钮的显隐
             */
            webViewUtil.registerHandler("setShare", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Only code 1 shows the share button; any other value, including a missing
                    // code that Gson leaves at 0, hides it.
                    result controlShowBean = new Gson().fromJson(data, result.class);
                    btnShare.setVisibility(controlShowBean.code == 1 ? View.VISIBLE : View.GONE);
                }
            });
            /**
             * 控制like按钮的显隐
             */
            webViewUtil.registerHandler("setLike", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    setLikeResponse setLikeResponse = new Gson().fromJson(data, setLikeResponse.class);
                    // Visibility and liked state are separate. Code 0 hides the button, any other
                    // code shows it, but only 1 counts as liked. For example, code 2 gives a
                    // visible, unliked button, and isLike later decides what goLike sends.
                    btnLike.setVisibility(setLikeResponse.code == 0 ? View.GONE : View.VISIBLE);
                    isLike = setLikeResponse.code == 1;
                    setBtnLikeOrNot(setLikeResponse.code == 1);
                    // Only messages after the first reach AddCollectionUseCase, passing the item
                    // type, id and liked flag.
                    if (isLikeInit) {
                        isLikeInit = false;
                    } else {
                        AddCollectionUseCase.postEvent(setLikeResponse.type, setLikeResponse.id, setLikeResponse.code == 1);
                    }
                }
            });
            /**
             * 单品详情跳转
             */
            webViewUtil.registerHandler("goSpuDetail", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.d("HtmlLoader", "handler: data = " + data);
                    spuResult spuResult = new Gson().fromJson(data, spuResult.class);
                    // Opens the native detail screen for the spuId field of the page JSON.
                    SpudetailActivity.start(ComplexHtmlLoader.this, spuResult.getSpuId());
                }
            });
            webViewUtil.setTitleListener(new WebViewHelper.TitleListener() {
                @Override
                public void onTitleReceived(String string) {
                    // An empty page title leaves the current text, either the intent title or the
                    // layout default.
                    if (!TextUtils.isEmpty(string)) {
                        textTitle.setText(string);
                    }
                }
            });
            webViewUtil.registerHandler("setMobileSensorPv", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Stores the page's text value in the inherited sensorPv.
                    sensorPv = new Gson().fromJson(data, resultString.class).getText();
                }
            });
            webViewUtil.registerHandler("showMedelDetail", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    Log.d("HtmlLoader", "handler: data = " + data);
                    // getIds throws IllegalArgumentException when the page sends no ids or an
                    // empty list, so such a message never opens the popup.
                    MedelPopupData medelData = new Gson().fromJson(data, MedelPopupData.class);
                    spuMedelPopupWindow = new SpuMedelPopupWindow(context, medelData.getIds(), medelData.getReftype(), medelData.getRefid(), ComplexHtmlLoader.this);
                    spuMedelPopupWindow.setSelectPage(medelData.medelIndex);
                    spuMedelPopupWindow.setSource("previewCollocation");
                    spuMedelPopupWindow.show(ComplexHtmlLoader.this);
                    // The progress, tracking and sensor hooks do nothing here. Only a dismissal is
                    // reported back to the page.
                    spuMedelPopupWindow.setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                        @Override
                        public void showProgressDialog() {

                        }

                        @Override
                        public void hideProgressDialog() {

                        }

                        @Override
                        public void trackEvent(String key, Object... value) {

                        }

                        @Override
                        public AnalyticsTracker getSensors() {
                            return null;
                        }

                        @Override
                        public void onDismissClick(int collocationType) {
                            // Sends an empty payload, so the page learns only that the popup
                            // closed; collocationType is not passed on.
                            webViewUtil.callHandler("medelDetailCallback", "", new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                }
                            });
                        }
                    });
                }
            });


            /**
             * h5内容跳转flutter 笔记列表
             */
            webViewUtil.registerHandler("goLabelList", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // The page's {id, name} becomes a string map of route arguments. The separate
                    // options map carries flutter=true to FlutterRouter.
                    LabelListBean labelListBean = new Gson().fromJson(data, LabelListBean.class);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("flutter", true);
                    HashMap<String, String> idMap = new HashMap<>();
                    idMap.put("id", String.valueOf(labelListBean.getId()));
                    idMap.put("name", labelListBean.getName());
                    FlutterRouter.getInstance().navigate("xiangyiai-local://note/noteTagCollection", map, idMap);
                }
            });

        }, throwable -> {
            // On failure no WebViewHelper is built, so the page never loads and every null check
            // on webViewUtil holds.
            throwable.printStackTrace();
            ToastUtils.showShort("获取用户信息失败");
        });


    }

    /**
     * Gson target for goLabelList.
     */
    private class LabelListBean {
        int id;
        String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * 处理微信授权返回的token并通知h5结果
     */
    @Override
    protected void onResume() {
        super.onResume();
        //微信登录结束
        if (null != webViewUtil) {
            // Runs only once the web view exists. It reads the token left in the wechat_token
            // preferences after returning from WeChat.
            SharedPreferences sharedPreferences = context.getSharedPreferences("wechat_token", Context.MODE_PRIVATE);
            String token = sharedPreferences.getString("token", "");
            if (!TextUtils.isEmpty(token)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The preferences are cleared before handling, so the same token is not processed
                // again on a later resume.
                editor.clear();
                editor.apply();
                showProgressDialog();
                Log.d("HtmlLoader", "onResume: token = " + token);
                // "denied" and "cancel" both report code 1 without a network call. Any other
                // non-empty value is treated as an authorization code and exchanged through
                // bindByWechat, which reports 0 on success and 1 on failure.
                if ("denied".equals(token)) {
                    hideProgressDialog();

                    webViewUtil.callHandler("wxAuthOk", new result(1).toString(), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.d("HtmlLoader", "onCallBack: data = " + data);
                        }
                    });
                } else if ("cancel".equals(token)) {
                    hideProgressDialog();
                    webViewUtil.callHandler("wxAuthOk", new result(1).toString(), new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            Log.d("HtmlLoader", "onCallBack: data = " + data);
                        }
                    });
                } else {
                    bindByWechat.setCode(token).execute(wxLoginResponse -> {
                        hideProgressDialog();
                        webViewUtil.callHandler("wxAuthOk", new result(0).toString(), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                Log.d("HtmlLoader", "onCallBack: data = " + data);
                            }
                        });
                    }, future -> {
                        webViewUtil.callHandler("wxAuthOk", new result(1).toString(), new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                Log.d("HtmlLoader", "onCallBack: data = " + data);
                            }
                        });
                        hideProgressDialog();
                    });
                }
            } else {
                // With no pending token, any progress dialog still showing is closed.
                hideProgressDialog();
            }
            // Hides the keyboard, using the title view's window token, whenever the screen
            // resumes.
            AppUtils.hideKeyboardFromWindow(context, textTitle.getWindowToken());
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels pending use cases so their callbacks do not touch views after unbind.
        getCurrentAccount.cancel();
        bindByWechat.cancel();
        if (null != webViewUtil) {
            // Only created once the account callback has run, hence the null check.
            webViewUtil.destroy();
        }
        // Unbinding comes after the cancellations so that no callback reaches an unbound view.
        unbinder.unbind();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        //webView能后退时先在页面内后退
        if (null == webViewUtil || !webViewUtil.goBack()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.img_close)
    public void onCloseClick() {
        finish();
    }

    /**
     * 通知h5分享
     */
    @OnClick(R.id.btn_share)
    public void onShareClick() {
        if (null != webViewUtil) {
            webViewUtil.callHandler("goShare", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("HtmlLoader", "onCallBack: data = " + data);
                }
            });
        }
    }

    /**
     * 通知h5点赞
     */
    @OnClick(R.id.btn_like)
    public void onLikeClick() {
        if (null != webViewUtil) {
            // isLike true sends {"code":1} and false sends {"code":2}, so the page receives the
            // current state and decides the toggle.
            webViewUtil.callHandler("goLike", new result(isLike ? 1 : 2).toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("HtmlLoader", "onCallBack: data = " + data);
                }
            });
        }
    }

    private void setBtnLikeOrNot(boolean isLike) {
        // Picks the liked or not-liked drawable to match the state from setLike.
        btnLike.setBackground(isLike ?
                context.getResources().getDrawable(R.drawable.spu_medel_popup_like)
                : context.getResources().getDrawable(R.drawable.spu_medel_popup_dislike));
    }

    private void onWxLogin() {
        showProgressDialog();
        // The IWXAPI is created and registered on the first call and reused afterwards.
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Without the WeChat client installed, a toast is shown and code 1 is reported to the page
        // through wxAuthOk.
        if (!wechatApi.isWXAppInstalled()) {
            ToastUtils.showShort("没有检测到微信客户端");
            hideProgressDialog();
            webViewUtil.callHandler("wxAuthOk", new result(1).toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.d("HtmlLoader", "onCallBack: data = " + data);
                }
            });

        }
        // Records wechatType 2 in the wechatActivity preferences before sending the request; the
        // reply comes back through the wechat_token preferences read in onResume.
        SharedPreferences.Editor editor = context.getSharedPreferences("wechatActivity", Context.MODE_PRIVATE).edit();
        editor.putInt("wechatType", 2);
        editor.apply();
        final SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks WeChat for user-info authorization, and the state is left
        // empty.
        req.scope = "snsapi_userinfo";
        req.state = "";
        wechatApi.sendReq(req);
        hideProgressDialog();
    }

    /**
     * Gson target for showMedelDetail. Nested ids entries are converted into NewSpu.Collocation
     * for SpuMedelPopupWindow, and medelIndex picks the first page shown.
     */
    private class MedelPopupData {
        int id;
        int refid;
        List<ids> ids;
        String reftype;
        int medelIndex;

        public int getId() {
            return id;
        }

        public int getRefid() {
            return refid;
        }

        /**
         * Each entry becomes one collocation carrying its id, favored flag and converted spus, so
         * two entries give two collocations. A null or empty list throws instead of returning.
         */
        public List<NewSpu.Collocation> getIds() {
            if (ids != null && !ids.isEmpty()) {
                List<NewSpu.Collocation> collocations = new ArrayList<>();
                for (MedelPopupData.ids id : ids) {
                    NewSpu.Collocation collocation = new NewSpu.Collocation();
                    collocation.setCollocation_id(id.id);
                    collocation.setIsCollected(id.is_favored);
                    collocation.setSpus(id.convertToCSpu());
                    collocations.add(collocation);
                }
                return collocations;
            } else {
                throw new IllegalArgumentException("参数错误");
            }
        }

        public String getReftype() {
            return reftype;
        }

        public int getMedelIndex() {
            return medelIndex;
        }

        private class ids {
            int id;
            boolean is_favored;
            List<spus> spus;

            private class spus {
                int id;
                String image_url;
                String title;
                String brand_name;
                String category_name;
                int display_price;

            }

            /**
             * image_url maps to the detail image and display_price to the haoda price; brand_name
             * is not copied. A null or empty spus list yields an empty list, never null.
             */
            public List<NewSpu.CollocationSpu> convertToCSpu() {
                List<NewSpu.CollocationSpu> spuList;
                if (spus != null && !spus.isEmpty()) {
                    spuList = new ArrayList<>();
                    for (ids.spus spu : spus) {
                        NewSpu.CollocationSpu s = new NewSpu.CollocationSpu();
                        s.setId(spu.id);
                        s.setCategory_name(spu.category_name);
                        s.setDetail_image_url(spu.image_url);
                        s.setHaoda_price(spu.display_price);
                        s.setTitle(spu.title);
                        spuList.add(s);
                    }
                } else {
                    spuList = new ArrayList<>();
                }
                return spuList;
            }
        }
    }

    /**
     * Gson target for the share handler. ecData and shareData are nested objects from the page
     * JSON.
     */
    private class shareResult {
        private int type;
        private boolean shareWxMiniProgram;
        private EcData ecData;
        private ShareResponse shareData;

        public int getType() {
            return type;
        }

        public boolean isShareWxMiniProgram() {
            return shareWxMiniProgram;
        }

        public EcData getEcData() {
            return ecData;
        }

        public ShareResponse getShareData() {
            return shareData;
        }

        private class EcData {
            private String event;
            /**
             * Tracking parameters forwarded unchanged to
             * ShareChoosePopupWindow.setHtmlLoaderParams.
             */
            private String[] params;

            public String getEvent() {
                return event;
            }

            public String[] getParams() {
                return params;
            }
        }
    }


    @SuppressWarnings("FieldCanBeLocal")
    private class spuResult {
        /**
         * Read from the "spuId" key of the page JSON.
         */
        int spuId;

        public int getSpuId() {
            return spuId;
        }
    }

    @SuppressWarnings("FieldCanBeLocal")
    private class result {
        private int code;

        public result(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }

    /**
     * Gson target for setLike. id and type feed the collection event, and code drives visibility
     * and liked state.
     */
    private class setLikeResponse {
        private int code;
        private int id;
        private int type;

        public int getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Gson target for setMobileSensorPv, reading the "text" key.
     */
    private class resultString {
        private String text;

        public String getText() {
            return text;
        }
    }

    /**
     * Mirrors the last setLike code == 1 and decides the payload of goLike.
     */
    private boolean isLike = false;


    /**
     * Created lazily in onWxLogin.
     */
    private IWXAPI wechatApi;   //用来处理跳转微信授权登录功能

    /**
     * User fields appended to the page url. Gson uses the field names as JSON keys:
     * has_wechat_info, key, medel_update_time, phone, user_id.
     */
    public static class user {
        boolean has_wechat_info;
        String key;
        String medel_update_time;
        String phone;
        int user_id;

        /**
         * The phone parameter receives the account's phonenumber and user_id its id.
         */
        public void init(boolean has_wechat_info, String key, String medel_update_time, String phone, int user_id) {
            this.has_wechat_info = has_wechat_info;
            this.key = key;
            this.medel_update_time = medel_update_time;
            this.phone = phone;
            this.user_id = user_id;
        }

        @Override
        public String toString() {
            Gson gson = new Gson();
            String json = gson.toJson(this);
            try {
                URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Returns a query fragment, for example "user={"key":...}&platform=Android", ready to
            // follow "?" or "&".
            return "user=" + json + "&platform=Android";
        }
    }
}
