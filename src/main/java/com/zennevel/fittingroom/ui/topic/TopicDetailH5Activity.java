/*
 * Shows a topic as a web page in a BridgeWebView, under a toolbar with favourite and share
 * buttons. onCreate reads id, is_valid and url from the intent, starts initTopic to fetch the
 * topic record (share data and collected state), and fetches the current account; when the account
 * arrives, loadData builds the page URL from it and registers the JavaScript bridge handlers. The
 * is_valid field holds the collected state, 1 meaning collected, and both the topic fetch and each
 * toggle update it. EventBus events keep the icon in step with toggles made elsewhere and reload
 * the page. Each onResume shows the cart BoxView after a short delay.
 */
package com.zennevel.fittingroom.ui.topic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.BodyMakeUpSaver;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetByIdUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.home.GetSpuSetByIdResponse;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.main.Home2MedelFragment;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.ShareUtil;
import com.zennevel.fittingroom.util.CartManager;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jsbridge.BridgeHandler;
import jsbridge.BridgeWebView;
import jsbridge.CallBackFunction;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TopicDetailH5Activity extends ActivityBase {
    /**
     * Read on every favourite tap and once in onCreate to build the page URL, and again by the
     * isShowMedelTip bridge handler.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    GetSpuSetByIdUseCase getSpuSetById;
    @Inject
    BodyMakeUpSaver initMedel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Set only in the account callback in onCreate, just before loadData reads its id and key.
     */
    private Account mAccount;
    private WebViewHelper webViewUtil;
    /**
     * Intent extra "id", 0 when absent; used as the collection id, the analytics source id, the
     * share page group_id and the filter for collected events.
     */
    private int topicId;
    /**
     * Null until initTopic's response arrives; share() checks it and shows a toast instead of
     * sharing while it is still null or has no cover URL.
     */
    GetSpuSetByIdResponse topic;
    /**
     * Collected flag: the toggle sends setFavourite(is_valid == 0), so 0 asks to favourite and 1
     * (or any other value) asks to unfavourite.
     */
    int is_valid;
    private Context mContext;
    /**
     * Built on the first delayed onResume callback and reused afterwards, so its source id and ref
     * type are set only once.
     */
    private BoxView box;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before anything else so the use-case fields are set before this
        // method uses them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail_h5);
        ButterKnife.bind(this);
        mContext = this;
        // Matched by unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        // Missing extras default to 0, so without is_valid the not-liked icon shows until
        // initTopic returns.
        topicId = getIntent().getIntExtra("id", 0);
        is_valid = getIntent().getIntExtra("is_valid", 0);
        String url = getIntent().getStringExtra("url");
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle("专题详情");
        toolbar.inflateMenu(R.menu.topic_toolbar_menu);
        // Starting icon from the intent; initTopic's response and each toggle later replace it.
        toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(is_valid == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.btn_favourite) {
                AnalyticsUtil.trackLegacy("hd_click_likesoulution", "", "source", "solution", "sourceid", topicId);
                // The account is looked up on each tap: an anonymous account opens login, and a
                // user who signs in is picked up on the next tap.
                getCurrentAccount.getObservable().subscribe(account -> {
                            if (account instanceof AnonymousAccount) {
                                LoginActivity.start(this);
                            } else {
                                // Requests the opposite of the current state, e.g. is_valid 0
                                // sends favourite true.
                                postCollection.setCollectionId(topicId)
                                        .setFavourite(is_valid == 0)
                                        .setCollectionType(AddCollectionUseCase.TYPE_SET)
                                        .execute(addCollectionResponse -> {
                                            // The server's is_valid, not the requested value,
                                            // drives the icon, the broadcast event and the stored
                                            // flag, so the next tap toggles from what the server
                                            // reported.
                                            toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(addCollectionResponse.getIs_valid() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
                                            // This activity is subscribed as well, so its own
                                            // handler sets the same icon a second time.
                                            EventBus.getDefault().post(new OnTopicDetailCollectedActionEvent(topicId, addCollectionResponse.getIs_valid() == 1));
                                            is_valid = addCollectionResponse.getIs_valid();
                                            ToastUtils.showShort(addCollectionResponse.isFavourite() ? "我也喜欢你" : "这就变心啦");
                                        }, throwable -> {
                                        });
                            }
                        }, e -> ToastUtils.showShort("获取用户状态失败，请检查网络重试")
                );
            } else if (item.getItemId() == R.id.btn_share) {
                AnalyticsUtil.trackLegacy("hd_invite_friends", "", "source", "solution", "sourceid", topicId);
                share();
            }
            // Returning false reports the click as not consumed to the Toolbar.
            return false;
        });

        // initTopic and the account fetch start one after the other without waiting on each other;
        // the page loads only once the account arrives, because the URL needs its id and key.
        initTopic(url);
        getCurrentAccount.execute(account -> {
            mAccount = account;
            loadData(url);
        }, throwable -> ThrowableExtension.printStackTrace(throwable));
    }

    /**
     * Asks for storage permissions, downloads the topic's share cover with OkHttp, decodes it and
     * passes it to ShareUtil on the UI thread with a page path built from topicId. When permission
     * is granted, a HUD is shown first and dismissed on each outcome: download failure, finished
     * decode, or no cover URL.
     */
    @SuppressLint("CheckResult")
    private void share() {
        //请求读写权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits true only when every requested permission is granted; if either one
        // is denied, only a toast is shown and no download starts.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permissionGranted -> {
                    if (permissionGranted) {
                        final KProgressHUD progressHUD = KProgressHUD.create(this)
                                .setSize(115, 97)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setDetailsLabel("请稍后...")
                                .setCancellable(true)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f);
                        progressHUD.show();
                        // topic can still be null if initTopic has not returned; that and an empty
                        // cover URL both end in a toast with no request sent.
                        if (topic != null && !StringUtils.isEmpty(topic.getShare_cover_image_url())) {
                            String url = topic.getShare_cover_image_url();
                            Request request = new Request.Builder()
                                    .url(url)
                                    .build();
                            // A new OkHttpClient is built for each share.
                            OkHttpClient client = new OkHttpClient();
                            // enqueue calls back on OkHttp's background thread, so the share step
                            // after decoding is posted with runOnUiThread.
                            client.newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    progressHUD.dismiss();
                                    ToastUtils.showShort("保存分享封面失败, 请重试");
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // RGB_565 takes 2 bytes per pixel instead of the 4 of
                                    // ARGB_8888 and keeps no alpha; a 500x400 cover needs 400,000
                                    // bytes instead of 800,000.
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    // decodeStream returns null when the body cannot be decoded as
                                    // an image, and that null is passed on to ShareUtil as it is.
                                    final Bitmap bmp = BitmapFactory.decodeStream(response.body().byteStream(), new Rect(), options);
                                    progressHUD.dismiss();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            final String path = "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom";
                                            // For topicId 42 the page path is
                                            // /pages/imageText?group_id=42; the title comes from
                                            // the topic stored by initTopic.
                                            ShareUtil.shareToWeChatMiniProgram(TopicDetailH5Activity.this, bmp, path, "/pages/imageText?group_id=" + topicId, topic.getTitle(), "");
                                        }
                                    });
                                }
                            });

                        } else {
                            progressHUD.dismiss();
                            ToastUtils.showShort("获取分享封面失败");
                        }
                    } else {
                        ToastUtils.showShort("保存分享封面失败, 请重试");
                    }
                });
    }

    /**
     * Fetches the topic by topicId, keeps it for share(), and replaces the intent's collected
     * state with the server's is_collected for both the icon and is_valid.
     */
    private void initTopic(String url) {
        getSpuSetById.setSpuSetId(topicId).execute(new Consumer<GetSpuSetByIdResponse>() {
            @Override
            public void accept(GetSpuSetByIdResponse getSpuSetByIdResponse) throws Exception {
                topic = getSpuSetByIdResponse;
                toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(getSpuSetByIdResponse.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
                is_valid = getSpuSetByIdResponse.getIs_collected();
            }
        });
    }

    /**
     * Appends the account to the URL, creates the WebViewHelper over webView and progressbar, and
     * registers four bridge handlers that the page's JavaScript calls by name.
     */
    private void loadData(String url) {
        // The url must already have a query string, since the suffix starts with '&'; for id 7 and
        // key k1 it adds &user={"user_id":7,"key":"k1"} without URL-encoding.
        url = url + "&user={\"user_id\":" + mAccount.getId() + ",\"key\":\"" + mAccount.getKey() + "\"}";
        webViewUtil = new WebViewHelper(this, url, null, webView, progressbar);
        // Expects JSON with an int id and a string from; a missing field makes getInt or getString
        // throw, which is caught and printed, so no product page opens.
        webViewUtil.registerHandler("showSpuSku", (data, function) -> {
            try {
                JSONObject object = new JSONObject(data);
                int id = object.getInt("id");
                String from = object.getString("from");
                // An empty from leaves out the label pair, otherwise from is tracked as label;
                // both paths set the same source context before the product page opens.
                if (StringUtils.isEmpty(from)) {
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", String.valueOf(id), "source", "solution2", "sourceid", String.valueOf(topicId));
                    AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
                } else {
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", String.valueOf(id), "source", "solution2", "sourceid", String.valueOf(topicId), "label", from);
                    AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
                }
                SpudetailActivity.start(this, id);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        });

        // Same parsing, tracking and navigation as showSpuSku, under a second handler name.
        webViewUtil.registerHandler("showCollocationSpu", ((data, function) -> {
            try {
                JSONObject object = new JSONObject(data);
                int id = object.getInt("id");
                String from = object.getString("from");
                if (StringUtils.isEmpty(from)) {
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", String.valueOf(id), "source", "solution2", "sourceid", String.valueOf(topicId));
                    AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
                } else {
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", String.valueOf(id), "source", "solution2", "sourceid", String.valueOf(topicId), "label", from);
                    AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
                }
                SpudetailActivity.start(this, id);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }));

        // Ignores the payload and opens FullScreenTitleFragmentActivity with Home2MedelFragment
        // named as the fragment to show and BACK set to true.
        webViewUtil.registerHandler("setMedel", (data, function) -> {
            AnalyticsUtil.trackLegacy("app", "go_createmedel", "source", "solution2", "sourceid", topicId);
            AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
            Intent intent = new Intent(this, FullScreenTitleFragmentActivity.class);
            intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", Home2MedelFragment.class.getName());
            intent.putExtra("BACK", true);
            startActivity(intent);
        });

        webViewUtil.registerHandler("isShowMedelTip", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies to the page through the bridge callback with "1" when the current
                // account uses the default model, else "0".
                getCurrentAccount.execute(account -> function.onCallBack(account.isDefaultMedel() ? "1" : "0"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page view is tracked on every resume, not only the first.
        AnalyticsUtil.trackPageView("solution2", String.valueOf(topicId));
        // Counted from each resume; timer emits on RxJava's computation scheduler, so observeOn
        // moves the BoxView work to the main thread.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        if (box == null) {
                            box = new BoxView(TopicDetailH5Activity.this, null);
                            box.sourceid = topicId;
                            box.setRefType("solution2");
                        }
                        // The cart list is read from CartManager again on each resume, so changes
                        // made on other screens appear on return.
                        box.setCartInfoList(CartManager.getInstance(mContext).getCartInfoList());
                        box.showAtBottom(TopicDetailH5Activity.this);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // webViewUtil is null when the account never arrived, since only loadData creates it.
        if (webViewUtil != null) {
            webViewUtil.destroy();
        }
        // Clears the source context set by the product and model handlers.
        AnalyticsUtil.clearSourceContext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTopicDetailCollectedActionEvent(OnTopicDetailCollectedActionEvent event) {
        int topic_id = event.getTopic_id();
        // Events for other topic ids are ignored; only the icon changes here, and is_valid keeps
        // its value.
        if (topicId == topic_id) {
            boolean is_collected = event.isIs_collected();
            toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(is_collected ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder holder) {
        // Any BooleanHolder event reloads the page, whatever value it holds.
        webView.reload();
    }
}
