/*
 * Shows a vertically paged feed of daily recommendation cards. onCreateView puts a
 * HomeMatchAdapter into a ViewPagerLayoutManager, and initData then fetches the first batch of
 * cards, the greeting text and an optional promotional image for iv_choujiang. The page callback
 * keeps the right panel, the like icon and currentPage in step with the visible card. It also logs
 * an exposure event for each new position and calls loadMore when fewer than five cards remain
 * past the furthest page reached. The like and share handlers act on the card at currentPage;
 * share draws a fixed-size poster, saves it to internal storage and uploads it before opening a
 * share popup. EventBus events refresh collection state, rebind the list or reload everything; the
 * fragment registers in onCreateView and unregisters in onDestroy.
 */
package com.zennevel.fittingroom.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennevel.base.util.CustomToast;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.ui.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.baselibrary.swipe.ViewPagerCallback;
import com.zennevel.baselibrary.swipe.ViewPagerLayoutManager;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.HomeMatchAdapter;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.data.util.FileUtils;
import com.zennevel.fittingroom.domain.event.CollectionChangedEvent;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.BulkUpdateCollectUseCase;
import com.zennevel.fittingroom.domain.usecase3.DailyRecQuery;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetHomePageItems;
import com.zennevel.fittingroom.domain.usecase3.JsonQuery;
import com.zennevel.fittingroom.domain.usecase3.ShareFileUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetDailyRecResponse;
import com.zennevel.fittingroom.ui.DiscountsActivity;
import com.zennevel.fittingroom.ui.HomeLeftMedelActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MedelFragment;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.set.StatusBarUtil;
import com.zennevel.fittingroom.ui.spudetail.ShareChoosePopupWindow;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleEv;
import com.zennevel.fittingroom.util.AnimationUtil;
import com.zennevel.fittingroom.util.Constants;
import com.zennevel.fittingroom.util.SpUtils;
import com.zennevel.fittingroom.widget.AnimationFinishListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日一搭
 */

@SuppressLint("CheckResult")
public class FXFragment extends BaseFragment {

    @BindView(R.id.iv_like)
    ImageView iv_like;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.rl_empty_view)
    RelativeLayout rl_empty_view;

    @BindView(R.id.right_panel)
    LinearLayout rightPanel;

    @BindView(R.id.tv_hello_words)
    TextView tv_hello_words;

    @BindView(R.id.iv_choujiang)
    ImageView iv_choujiang;

    @BindView(R.id.iv_daily_tip)
    ImageView iv_daily_tip;

    @BindView(R.id.iv_down)
    ImageView iv_down;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    /**
     * Adapter behind the recycler. It is created once per view over getDailyRecResponses and later
     * gets whole lists through setNewData and extra batches through addData.
     */
    HomeMatchAdapter homePageCollocationsAdapter;
    /**
     * Starts empty and is replaced by the fetched list in initData before that list goes to the
     * adapter; the page callback reads items and the size for the load-more check from this
     * reference.
     */
    List<GetDailyRecResponse> getDailyRecResponses = new ArrayList<>();
    private ViewPagerLayoutManager mLayoutManager;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    GetHomePageItems getHomePageItems;
    @Inject
    BulkUpdateCollectUseCase postBulkUpdateCollect;
    @Inject
    DailyRecQuery getDailyRec;
    @Inject
    JsonQuery getDailyRecTitle;
    @Inject
    AccountUseCase2 getCurrentAccount;

    @Inject
    ShareFileUseCase postFXShareCollection;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    /**
     * Highest page index selected so far; together with the list size it decides when loadMore
     * runs.
     */
    int maxPosition = 0;
    /**
     * Index of the last selected card whose item type is 1. The like and share handlers read the
     * adapter item at this index, so while a type-2 card is on screen it still points at the
     * previous type-1 card.
     */
    int currentPage = 0;

    /**
     * One-shot flags: the like toast and the unlike toast each appear at most once per fragment
     * instance.
     */
    private boolean isLikeNeedToast = true;
    private boolean isDislikeNeedToast = true;

    /**
     * Created on the first successful share upload and reused afterwards with the new share
     * response.
     */
    private ShareChoosePopupWindow spuShareChoosePopupWindow;

    /**
     * Last position handled by onPageSelected; starting at -1 makes the first selection always log
     * an exposure.
     */
    private int prePosition = -1;

    /**
     * Pixel values computed in onCreateView from 45, 14 and 31 dp; dp14 and dp31 are the two end
     * points used when sliding iv_choujiang.
     */
    private int dp45, dp14, dp31;

    /**
     * True while the first-use tip is meant to show; loaded from preferences with a default of
     * true and cleared on the first page selection.
     */
    private boolean tip;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both the app component and the user component inject into this fragment before
        // super.onCreate, so the @Inject fields are filled from both graphs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fx, container, false);
        // Binding has to come before any use of the @BindView fields in the rest of this method.
        ButterKnife.bind(this, rootView);

        //状态栏兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up the content is pushed below the status bar by its height plus one
            // pixel.
            rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()) + 1, 0, 0);
        }
        // The guard prevents EventBus from throwing on a second registration when the view is
        // created again for the same fragment instance, because unregistering only happens in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The adapter receives this fragment as well as the collocation-detail and layered-bitmap
        // use cases it needs for its cards.
        homePageCollocationsAdapter = new HomeMatchAdapter(getActivity(), getDailyRecResponses, this);
        homePageCollocationsAdapter.setDependencies(getCollocation, synthesizeBitmap);
        mLayoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(homePageCollocationsAdapter);

        // ivDownAnim starts before showTip, which may hide iv_down again; initListener attaches
        // the page callbacks before initData starts the requests.
        ivDownAnim();
        initListener();
        initData();
        // showTip writes false right after this read, so the tip only appears on a view creation
        // where the stored flag is still at its default of true.
        tip = (Boolean) SpUtils.get(String.valueOf(Constants.AppConfigKey.DAILY_TIP), true);
        showTip();
        dp45 = AppUtils.dpToPx(getActivity(), 45f);
        dp14 = AppUtils.dpToPx(getActivity(), 14f);
        dp31 = AppUtils.dpToPx(getActivity(), 31f);
        // The greeting opens DiscountsActivity only in debug builds; in other builds the click
        // does nothing.
        tv_hello_words.setOnClickListener(view -> {
            if (AppApplication.isDebug()) {
                Intent intent = new Intent(getActivity(), DiscountsActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * When tip is true, shows the tip image and text, hides the down arrow and stores false so
     * later launches skip the tip; otherwise only the arrow is shown.
     */
    private void showTip() {
        if (tip) {
            SpUtils.put(String.valueOf(Constants.AppConfigKey.DAILY_TIP), false);
            iv_daily_tip.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            iv_down.setVisibility(View.GONE);
        } else {
            iv_down.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pulses iv_down between full and 20% opacity without end: each 2000 ms pass runs in reverse
     * of the one before, and fill before and after keep the alpha applied between passes.
     */
    public void ivDownAnim() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        iv_down.startAnimation(alphaAnimation);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Registers the paging callbacks that drive exposure logging, panel state, paging into more
     * data, and the slide and fade of iv_choujiang.
     */
    private void initListener() {
        mLayoutManager.setListener(new ViewPagerCallback() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean b, int i) {
            }

            // Runs for each selected page. The whole body sits in a try block, so a bad index or a
            // null field is printed and reported to Bugly instead of crashing the screen.
            @Override
            public void onPageSelected(int position, boolean b) {
                try {
                    if (prePosition != position) {
                        // List-style cards take their tags from getLabel_names and their id from
                        // getId, with card_type 1 when show_type is 7 and 2 otherwise. Cards of
                        // type "collocation" take tags from getLabels, use the collocation id and
                        // send card_type 0. Any other type logs nothing.
                        if ("collocation_card_list".equals(getDailyRecResponses.get(position).getType()) || "spu_card_list_v3".equals(getDailyRecResponses.get(position).getType())) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String tagWord : getDailyRecResponses.get(position).getData().getLabel_names()) {
                                stringBuilder.append(tagWord).append(",");
                            }
                            // tag_word joins the tags with commas and drops the trailing comma:
                            // ["a","b"] builds "a,b," and sends "a,b"; no tags sends "".
                            SensorsFacade.track("collocation_expose",
                                    "event_page", "discovery",
                                    "card_id", getDailyRecResponses.get(position).getData().getId(),
                                    "card_name", getDailyRecResponses.get(position).getData().getTitle(),
                                    "card_type", getDailyRecResponses.get(position).getData().getShow_type() == 7 ? 1 : 2,
                                    "tag_word", stringBuilder.length() > 0 ? stringBuilder.subSequence(0, stringBuilder.length() - 1) : "",
                                    "position", position,
                                    "item_ctx", getDailyRecResponses.get(position).getData().getItem_ctx());
                        } else if ("collocation".equals(getDailyRecResponses.get(position).getType())) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (GetDailyRecResponse.DataBean.LabelsBean tagWord : getDailyRecResponses.get(position).getData().getLabels()) {
                                stringBuilder.append(tagWord.getName()).append(",");
                            }
                            SensorsFacade.track("collocation_expose",
                                    "event_page", "discovery",
                                    "card_id", getDailyRecResponses.get(position).getData().getCollocation_id(),
                                    "card_name", getDailyRecResponses.get(position).getData().getTitle(),
                                    "card_type", 0,
                                    "tag_word", stringBuilder.length() > 0 ? stringBuilder.subSequence(0, stringBuilder.length() - 1) : "",
                                    "position", position,
                                    "item_ctx", getDailyRecResponses.get(position).getData().getItem_ctx());
                        }
                    }
                    prePosition = position;
                    // Set once the seventh card (index 6) has been reached and never reset, which
                    // allows the one-time slide of iv_choujiang further down.
                    if (position >= 6) {
                        hasSixPositionViewed = true;
                    }
                    // The first page selection after the tip appeared hides it for the rest of
                    // this fragment's life and brings the down arrow back.
                    if (tip) {
                        tip = !tip;
                        iv_daily_tip.setVisibility(View.GONE);
                        tv_tip.setVisibility(View.GONE);
                        iv_down.setVisibility(View.VISIBLE);
                    }
                    GetDailyRecResponse homePageCollocationsResponse = homePageCollocationsAdapter.getData().get(position);
                    // Type 1 cards turn click handling back on, since onScrollStateChanged turns
                    // it off during a drag or settle, and show the panel. currentPage is only
                    // updated here, so like and share only ever act on type 1 cards.
                    if (homePageCollocationsResponse.getItemType() == 1) {
                        iv_like.setClickable(true);
                        iv_share.setClickable(true);
                        iv_choujiang.setClickable(true);
                        rightPanel.setVisibility(View.VISIBLE);
                        tv_hello_words.setVisibility(View.VISIBLE);
                        // iv_choujiang only reappears if initData loaded the promotion
                        // successfully.
                        if (isChoujiangInit)
                            iv_choujiang.setVisibility(View.VISIBLE);

                        GetDailyRecResponse.DataBean data = homePageCollocationsResponse.getData();
                        currentPage = position;
                        iv_like.setImageResource(data.getIs_collected() == 1 ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
                    } else if (homePageCollocationsResponse.getItemType() == 2) {
                        rightPanel.setVisibility(View.GONE);
                        tv_hello_words.setVisibility(View.GONE);
                        iv_choujiang.setVisibility(View.GONE);

                        homePageCollocationsResponse.getData();
                    }
                    // Example: with 20 cards loaded, reaching page 16 gives 20 - 16 = 4, which is
                    // under 5, so loadMore runs. isGetting stops overlapping requests while later
                    // pages are selected.
                    maxPosition = maxPosition > position ? maxPosition : position;
                    if (getDailyRecResponses.size() - maxPosition < 5) {
                        loadMore();
                    }

                    // On the first selection after the seventh card, iv_choujiang slides from dp14
                    // to -dp31. choujiangHidden blocks a repeat until onChoujiangClick slides it
                    // back.
                    if (hasSixPositionViewed && !choujiangHidden && isChoujiangInit) {
                        AnimationUtil.animateTranslation(iv_choujiang, dp14, -dp31, false);
                        choujiangHidden = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }

            // States 1 and 2 match RecyclerView's dragging and settling states. While the list
            // moves, the three buttons ignore clicks and the promotion dims to 0.75. Going idle
            // restores only the alpha; clickability returns in onPageSelected, and only for type 1
            // cards. choujiangalpha keeps setAlpha from being called on every state change.
            @Override
            public void onScrollStateChanged(int i) {
                if (i == 1 || i == 2) {
                    iv_like.setClickable(false);
                    iv_share.setClickable(false);
                    iv_choujiang.setClickable(false);
                    if (choujiangalpha && isChoujiangInit) {
                        iv_choujiang.setAlpha(0.75f);
                        choujiangalpha = false;
                    }
                } else {
                    if (!choujiangalpha && isChoujiangInit) {
                        iv_choujiang.setAlpha(1f);
                        choujiangalpha = true;
                    }
                }
            }
        });
    }

    /**
     * Logs the click and then opens HomeLeftMedelActivity, naming MedelFragment as the fragment to
     * host, with a left-to-right transition.
     */
    @OnClick(R.id.iv_change_medel)
    void ivChangeMedelOnClick() {
        trackEvent("hd_click_setMedel", "source", "discovery");
        getSensors().trackSource("discovery");

        Intent intent = new Intent(getActivity(), HomeLeftMedelActivity.class);
        intent.putExtra("StartFragmentActivity.FRAGMENT_NAME", MedelFragment.class.getName());
        intent.putExtra("HOME_MEDEL_BACK", true);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    @OnClick(R.id.iv_like)
    void ivLikeOnClick() {
        GetDailyRecResponse homePageCollocationsResponse;
        // If the adapter has no item at currentPage, for instance before the first load has
        // arrived, a generic error toast is shown and nothing else happens.
        try {
            homePageCollocationsResponse = homePageCollocationsAdapter.getData().get(currentPage);
        } catch (Exception e) {
            ToastUtils.showShort("遇到一个未知的错误，请稍后再试");
            return;
        }
        if (homePageCollocationsResponse.getItemType() == 1) {
            GetDailyRecResponse.DataBean data = homePageCollocationsResponse.getData();
            // Anonymous accounts are sent to login. Other accounts send the opposite of the
            // current state: is_collected 1 sends state 0 and 0 sends 1.
            getCurrentAccount.getObservable()
                    .subscribe(account -> {
                        if (account instanceof AnonymousAccount) {
                            LoginActivity.start(getActivity());
                        } else {
                            if (data.getIs_collected() == 0 && isLikeNeedToast) {
                                isLikeNeedToast = false;
                                CustomToast.show("我也喜欢你");
                            }
                            if (data.getIs_collected() == 1 && isDislikeNeedToast) {
                                isDislikeNeedToast = false;
                                CustomToast.show("这就变心啦");
                            }
                            postBulkUpdateCollect.copy()
                                    .setIds(new Integer[]{data.getCollocation_id()})
                                    .setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION)
                                    .setState(data.getIs_collected() == 1 ? 0 : 1)
                                    .execute(bulkUpdateCollectResponse -> {
                                        // The first result's is_valid becomes the card's stored
                                        // state and chooses the icon. The posted event reaches
                                        // other subscribers, including onMedelCollectEvent here. A
                                        // null or empty response leaves both state and icon
                                        // unchanged.
                                        if (bulkUpdateCollectResponse != null && bulkUpdateCollectResponse.size() >= 1) {
                                            data.setIs_collected(bulkUpdateCollectResponse.get(0).getIs_valid());
                                            iv_like.setImageResource(bulkUpdateCollectResponse.get(0).getIs_valid() == 1 ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
                                            EventBus.getDefault().post(new CollectionChangedEvent(data.getCollocation_id(), bulkUpdateCollectResponse.get(0).isFavourite()));
                                        }
                                    }) ;
                        }
                    });
            // Both events are sent right after the account request is started, without waiting for
            // login or the server reply. label is 1 when is_collected reads 0, meaning a like, and
            // the favorite event is only sent in that case.
            AnalyticsUtil.trackLegacy("hd_click_likematch", "", "source", "discovery", "label", data.getIs_collected() == 1 ? 0 : 1);
            if (data.getIs_collected() == 0) {
                trackEvent("hd_click_favoriteColl", "source", "discovery", "collocationID", data.getCollocation_id(),"strategy",homePageCollocationsResponse.getData().getItem_ctx());
            }
        }
    }

    @OnClick(R.id.iv_share)
    void ivShareOnClick() {
        GetDailyRecResponse homePageCollocationsResponse;
        try {
            homePageCollocationsResponse = homePageCollocationsAdapter.getData().get(currentPage);
        } catch (Exception e) {
            ToastUtils.showShort("遇到一个未知的错误，请稍后再试");
            return;
        }
        if (homePageCollocationsResponse.getItemType() == 1) {
            GetDailyRecResponse.DataBean data = homePageCollocationsResponse.getData();
            // Clicks are logged before the bitmap check, so a share that stops early is still
            // counted.
            AnalyticsUtil.trackLegacy("hd_share_medel", "", "source", "discovery");
            trackEvent("hd_click_shareMedel","collocationID",data.getCollocation_id(),"source", "discovery");
            // getMedel is null until the card's model bitmap has been set, so sharing stops with a
            // loading toast.
            if (data.getMedel() == null) {
                ToastUtils.showShort("页面加载中");
                return;
            }
            // The poster is only built when both storage permissions are granted; otherwise a
            // toast asks the user to grant them.
            new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            KProgressHUD hud = KProgressHUD.create(getActivity())
                                    .setSize(115, 97)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                    .setDetailsLabel("请稍后...")
                                    .setCancellable(true)
                                    .setAnimationSpeed(2)
                                    .setDimAmount(0.5f);
                            hud.show();
                            // Scales the model image to 1226 px high while keeping its aspect
                            // ratio. Example: a 613x1000 image gives scale 1.226 and a 751x1226
                            // result, since 613 * 1.226 = 751.5 is truncated.
                            final float scale = (float) 1226 / data.getMedel().getHeight();
                            Bitmap medel = Bitmap.createScaledBitmap(
                                    data.getMedel(), (int) (scale * data.getMedel().getWidth()), 1226, true);
                            // The poster canvas is 1260x1780 and uses the scaled image's config.
                            // The model is drawn with its top-left corner at (128, 282).
                            Bitmap bitmap = Bitmap.createBitmap(1260, 1780, medel.getConfig());
                            Canvas canvas = new Canvas(bitmap);
                            canvas.drawBitmap(medel, 128, 282, new Paint());

                            // Up to four clothing tiles go into a 2x2 grid with columns at x 638
                            // and 928 and rows at y 552 and 886. Each tile copies the top-left
                            // 198x204 region of the item bitmap into a 198x204 box. Below it is a
                            // 188x68 black strip with the white price centred in it. For the first
                            // tile the strip covers 638..826 by 756..824 and the text is centred
                            // at x 732 on baseline 805. Items past the fourth are not drawn.
                            List<GetDailyRecResponse.DataBean.SpusBean> spus = data.getSpus();
                            if (spus != null) {
                                Paint black = new Paint();
                                black.setColor(Color.BLACK);
                                black.setStyle(Paint.Style.FILL);

                                Paint paintText = new Paint();
                                paintText.setTextSize(40f);
                                paintText.setColor(Color.WHITE);
                                paintText.setTextAlign(Paint.Align.CENTER);
                                if (spus.size() >= 1) {
                                    Bitmap spuBitmap = spus.get(0).getSpuBitmap();
                                    // A missing item bitmap stops the whole share. The progress
                                    // dialog is dismissed and any tiles already drawn are dropped
                                    // with the unsaved poster.
                                    if (spuBitmap == null) {
                                        hud.dismiss();
                                        ToastUtils.showShort("衣服加载中");
                                        return;
                                    }
                                    canvas.drawBitmap(spuBitmap,
                                            new Rect(0, 0, 198, 204),
                                            new RectF(638, 552, 836, 756), new Paint());
                                    canvas.drawRect(638, 756, 638 + 188, 824, black);
                                    canvas.drawText("￥" + spus.get(0).getHaoda_price(), 638 + 188 / 2, 805, paintText);
                                }
                                if (spus.size() >= 2) {
                                    Bitmap spuBitmap = spus.get(1).getSpuBitmap();
                                    if (spuBitmap == null) {
                                        hud.dismiss();
                                        ToastUtils.showShort("衣服加载中");
                                        return;
                                    }
                                    canvas.drawBitmap(spuBitmap,
                                            new Rect(0, 0, 198, 204),
                                            new RectF(928, 552, 1126, 756),
                                            new Paint());
                                    canvas.drawRect(928, 756, 928 + 188, 824, black);
                                    canvas.drawText("￥" + spus.get(1).getHaoda_price(), 928 + 188 / 2, 805, paintText);
                                }
                                if (spus.size() >= 3) {
                                    Bitmap spuBitmap = spus.get(2).getSpuBitmap();
                                    if (spuBitmap == null) {
                                        hud.dismiss();
                                        ToastUtils.showShort("衣服加载中");
                                        return;
                                    }
                                    canvas.drawBitmap(spuBitmap,
                                            new Rect(0, 0, 198, 204),
                                            new RectF(638, 886, 836, 1090), new Paint());
                                    canvas.drawRect(638, 1090, 638 + 188, 1158, black);
                                    canvas.drawText("￥" + spus.get(2).getHaoda_price(), 638 + 188 / 2, 1139, paintText);
                                }
                                if (spus.size() >= 4) {
                                    Bitmap spuBitmap = spus.get(3).getSpuBitmap();
                                    if (spuBitmap == null) {
                                        hud.dismiss();
                                        ToastUtils.showShort("衣服加载中");
                                        return;
                                    }
                                    canvas.drawBitmap(spuBitmap,
                                            new Rect(0, 0, 198, 204),
                                            new RectF(928, 886, 1126, 1090), new Paint());
                                    canvas.drawRect(928, 1090, 928 + 188, 1158, black);
                                    canvas.drawText("￥" + spus.get(3).getHaoda_price(), 928 + 188 / 2, 1139, paintText);
                                }
                            }
                            canvas.save(Canvas.ALL_SAVE_FLAG);
                            canvas.restore();
                            // The PNG is written to a fixed name in internal storage, so each
                            // share replaces the previous file; the upload reads that same path.
                            FileUtils.saveBitmapAsPng(bitmap,
                                    new File(getActivity().getFilesDir(), "picture_for_medel.png").getPath());
                            // The upload passes the card's spu id as the share type. On success
                            // the popup gets the response and this card's collocation id, and the
                            // progress dialog closes before the popup opens. On failure a toast is
                            // shown and the dialog closes.
                            postFXShareCollection.setFile(new File(getActivity().getFilesDir(), "picture_for_medel.png"))
                                    .setShareType(data.getSpu_id())
                                    .execute(shareResponse -> {
                                        if (spuShareChoosePopupWindow == null) {
                                            spuShareChoosePopupWindow = new ShareChoosePopupWindow(getActivity(), shareResponse, this);
                                        } else {
                                            spuShareChoosePopupWindow.setShareResponse(shareResponse);
                                        }
                                        spuShareChoosePopupWindow.setFXSensorParams(String.valueOf(data.getCollocation_id()), "discovery");
                                        hud.dismiss();
                                        spuShareChoosePopupWindow.show(getActivity());
                                    }, e -> {
                                        ToastUtils.showShort("分享失败");
                                        hud.dismiss();
                                        e.printStackTrace();
                                    });
                        } else {
                            ToastUtils.showShort("保存海报失败, 请授权");
                        }
                    });
        }
    }

    /**
     * Starts three separate requests: the recommendation list, the greeting text and the promotion
     * behind iv_choujiang. Each request handles its own result and errors.
     */
    private void initData() {
        getDailyRec.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(homePageCollocationsResponse -> {
                    // A null or empty result shows a no-data toast and keeps the cards already
                    // shown.
                    if (homePageCollocationsResponse == null || homePageCollocationsResponse.size() < 1) {
                        ToastUtils.showShort("暂无数据");
                        return;
                    }
                    // Exposure for the first card is logged here with the same rules as
                    // onPageSelected, using position 0.
                    getDailyRecResponses = homePageCollocationsResponse;
                    if (getDailyRecResponses != null && getDailyRecResponses.size() > 0) {
                        if ("collocation_card_list".equals(getDailyRecResponses.get(0).getType()) || "spu_card_list_v3".equals(getDailyRecResponses.get(0).getType())) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (String tagWord : getDailyRecResponses.get(0).getData().getLabel_names()) {
                                stringBuilder.append(tagWord).append(",");
                            }
                            SensorsFacade.track("collocation_expose",
                                    "event_page", "discovery",
                                    "card_id", getDailyRecResponses.get(0).getData().getId(),
                                    "card_name", getDailyRecResponses.get(0).getData().getTitle(),
                                    "card_type", getDailyRecResponses.get(0).getData().getShow_type() == 7 ? 1 : 2,
                                    "tag_word", stringBuilder.length() > 0 ? stringBuilder.subSequence(0, stringBuilder.length() - 1) : "",
                                    "position", 0,
                                    "item_ctx", getDailyRecResponses.get(0).getData().getItem_ctx());
                        } else if ("collocation".equals(getDailyRecResponses.get(0).getType())) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (GetDailyRecResponse.DataBean.LabelsBean tagWord : getDailyRecResponses.get(0).getData().getLabels()) {
                                stringBuilder.append(tagWord.getName()).append(",");
                            }
                            SensorsFacade.track("collocation_expose",
                                    "event_page", "discovery",
                                    "card_id", getDailyRecResponses.get(0).getData().getCollocation_id(),
                                    "card_name", getDailyRecResponses.get(0).getData().getTitle(),
                                    "card_type", 0,
                                    "tag_word", stringBuilder.length() > 0 ? stringBuilder.subSequence(0, stringBuilder.length() - 1) : "",
                                    "position", 0,
                                    "item_ctx", getDailyRecResponses.get(0).getData().getItem_ctx());
                        }
                    }
                    // The like icon and the panel are set up here only when the first card has
                    // type "collocation"; for other types they follow the page callback.
                    homePageCollocationsAdapter.setNewData(getDailyRecResponses);
                    if ("collocation".equals(getDailyRecResponses.get(0).getType())) {
                        iv_like.setImageResource(getDailyRecResponses.get(0).getData().getIs_collected() == 1 ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
                        rightPanel.setVisibility(View.VISIBLE);
                    }
                }, e -> {
                    // On failure the empty view appears. Tapping it runs rlEmptyViewClick, which
                    // hides the view and calls initData again.
                    ToastUtils.showShort("今日专属加载失败");
                    rl_empty_view.setVisibility(View.VISIBLE);
                });

        // The account's nickname is the key for the greeting query, and the label shows the "data"
        // entry of the result as a string.
        getCurrentAccount.execute(account -> {
            getDailyRecTitle.setKey(account.getNickName())
                    .execute(stringStringMap -> {
                        tv_hello_words.setText(stringStringMap.get("data").getAsString());
                    });
        });

        // Only the first entry of get_$4 is used. A non-empty cover image turns the promotion on
        // and loads that image into iv_choujiang. The link is kept only when its scheme is
        // "xiangyiai-local", taken from its decoded "url" query parameter; otherwise choujiangUrl
        // keeps its earlier value, which starts empty. An error turns the promotion off and hides
        // it.
        getHomePageItems.setKeyword("4")
                .getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    if (!TextUtils.isEmpty(response.get_$4().get(0).getCover_image_url())) {
                        isChoujiangInit = true;
                        iv_choujiang.setVisibility(View.VISIBLE);
                        Uri haodaUrl = Uri.parse(response.get_$4().get(0).getHaoda_url());
                        if ("xiangyiai-local".equals(haodaUrl.getScheme())) {
                            choujiangUrl = Uri.decode(haodaUrl.getQueryParameter("url"));
                        }
                        choujiangTitle = response.get_$4().get(0).getTitle();
                        Glide.with(getActivity())
                                .load(response.get_$4().get(0).getCover_image_url())
                                .into(iv_choujiang);
                    }
                }, e -> {
                    isChoujiangInit = false;
                    iv_choujiang.setVisibility(View.GONE);
                });

    }

    /**
     * True while iv_choujiang is at full opacity; onScrollStateChanged flips it so each alpha
     * change happens once per drag and idle cycle.
     */
    boolean choujiangalpha = true;
    boolean hasSixPositionViewed = false;
    /**
     * True while iv_choujiang is slid to -dp31; onPageSelected sets it and onChoujiangClick clears
     * it.
     */
    boolean choujiangHidden = false;
    /**
     * Set only when the promotion image loaded. It gates every visibility change, fade and slide
     * of iv_choujiang.
     */
    boolean isChoujiangInit = false;

    /**
     * While this is empty, a click on a promotion that is not slid away shows a toast instead of
     * opening a page.
     */
    String choujiangUrl = "";
    String choujiangTitle = "";

    /**
     * Keeps loadMore to one request at a time; both the success and the error callbacks clear it.
     */
    boolean isGetting = false;

    /**
     * Requests another batch from the same use case as initData and appends whatever it returns to
     * the adapter, even an empty list.
     */
    private void loadMore() {
        if (!isGetting) {
            isGetting = true;
            getDailyRec.execute(new Consumer<List<GetDailyRecResponse>>() {
                @Override
                public void accept(List<GetDailyRecResponse> list) throws Exception {
                    isGetting = false;
                    homePageCollocationsAdapter.addData(list);
                }
            }, e -> isGetting = false);
        }
    }

    /**
     * Retry path: hides the empty view and reruns all three requests in initData.
     */
    @OnClick(R.id.rl_empty_view)
    void rlEmptyViewClick() {
        rl_empty_view.setVisibility(View.GONE);
        initData();
    }

    /**
     * Logs the click first. If the promotion is slid away, it slides back from -dp31 to dp14 and
     * opens choujiangUrl once the animation ends, without checking that the URL is empty.
     * Otherwise the page opens straight away when there is a URL and a toast is shown when there
     * is none.
     */
    @OnClick(R.id.iv_choujiang)
    void onChoujiangClick() {
        trackEvent("hd_click_lottery", "source", "discovery");
        getSensors().trackSource("discovery");
        if (iv_choujiang != null) {
            if (choujiangHidden) {
                AnimationUtil.animateTranslation(iv_choujiang, -dp31, dp14, false, new AnimationFinishListener() {
                    @Override
                    public void onAnimationFinish(int position) {
                        ComplexHtmlLoader.start(getActivity(), choujiangUrl, "");
                    }
                });
                choujiangHidden = false;
            } else {
                if (!TextUtils.isEmpty(choujiangUrl))
                    ComplexHtmlLoader.start(getActivity(), choujiangUrl, "");
                else
                    ToastUtils.showShort("抽奖页面丢啦，请联系客服");
            }
        }
    }

    /**
     * Unregistering here matches the registration done in onCreateView, so events keep arriving
     * until the fragment itself is destroyed, not only its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Goes through every adapter item, skips those of item type 1, and for items whose collocation
     * id matches the event stores the new is_collected value and updates iv_like, whichever card
     * is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMedelCollectEvent(CollectionChangedEvent changedEvent) {
        for (int i = 0; i < homePageCollocationsAdapter.getData().size(); i++) {
            if (homePageCollocationsAdapter.getData().get(i).getItemType() == 1) continue;
            GetDailyRecResponse.DataBean data = homePageCollocationsAdapter.getData().get(i).getData();
            if (data.getCollocation_id() == changedEvent.getCollocationId()) {
                data.setIs_collected(changedEvent.isFavourite() ? 1 : 0);
                if (data.getCollocation_id() == changedEvent.getCollocationId()) {
                    iv_like.setImageResource(changedEvent.isFavourite() ? R.mipmap.home_like_selected : R.mipmap.home_like_unselect);
                }
            }
        }
    }

    /**
     * Any BooleanHolder event rebinds every visible card from the current data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder holder) {
        homePageCollocationsAdapter.notifyDataSetChanged();
    }

    /**
     * A ChooseStyleEv event reruns initData, so the list, the greeting and the promotion are all
     * fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChooseStyleEv ev) {
        initData();
    }


    @Override
    public String getSensorPv() {
        return "hd_pv_discovery";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean isSensorOnHidden() {
        return true;
    }

}
