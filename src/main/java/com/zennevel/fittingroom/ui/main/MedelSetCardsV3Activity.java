/*
 * Shows one set of outfit cards in a swipeable pager, for the set id passed in the launching
 * intent. Two requests start side by side. The cards request fills the pager and the per-card
 * title and description. The header request fills the set title and the favourite icon. Both
 * responses are stored in fields that the menu, the page listener, the adapter and the analytics
 * read, and each may still be null when those run. The toolbar toggles the favourite state (login
 * required) or shares a downloaded cover image. Tapping a page's composited model image opens a
 * popup through showBigMedel.
 */
package com.zennevel.fittingroom.ui.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetCardsV3UseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuSetForHomeCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetForHomeCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.BreathingLightHelper;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.util.ShareUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MedelSetCardsV3Activity extends ActivityBase {
    /**
     * Callers must put the set id under this key as an int; onCreate reads it with getInt.
     */
    public static final String MEDEL_SET_ID_KEY = "com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity";

    private Context mContext;
    /**
     * Set id from the intent, reused by both requests, the favourite toggle, the share path and
     * every analytics event.
     */
    private int id;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.tv_set_title)
    TextView tv_set_title;
    @BindView(R.id.tv_current_page)
    TextView tv_current_page;
    @BindView(R.id.tv_total_page)
    TextView tv_total_page;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.ll_about_spu)
    LinearLayout ll_about_spu;

    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetSpuSetForHomeCollectionUseCase getSpuSetForHomeCollection;
    @Inject
    GetSpuSetCardsV3UseCase getSpuSetCardsV3;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    LayeredImageInteractor holderSynthesizeBitmap;
    @Inject
    GetCollocations getByCollocationIdsV3;
    @Inject
    GetCollocationDetail getCollocation;

    /**
     * Null until the cards request succeeds; the adapter's getCount and the page listener treat
     * null as no pages.
     */
    private GetSpuSetCardsV3Response getSpuSetCardsV3Response;
    /**
     * Last selected page index, starting at 0, so the listener does not report the first page;
     * initData reports position 0 itself.
     */
    private int prePosition;

    /**
     * Null until the header request succeeds; menu clicks and card-show tracking are skipped while
     * it is null.
     */
    private GetSpuSetForHomeCollectionResponse getSpuSetForHomeCollectionResponse;
    private MedelSetCardsV3Activity.ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before anything below touches the use case fields.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medel_set_cards_v3);

        ButterKnife.bind(this);
        mContext = this;

        // getExtras() must be non-null here; a missing key yields 0 from Bundle.getInt.
        id = getIntent().getExtras().getInt(MEDEL_SET_ID_KEY);

        // initView must run first, because the callbacks started in initData use the adapter and
        // the inflated toolbar menu.
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_album";
    }

    @Override
    public Object[] getSensorsTimeEndJson() {
        // Analytics payload for the page-time event; uses "noTitle" when the header has not
        // loaded.
        if (getSpuSetForHomeCollectionResponse != null) {
            return new Object[]{"ablumID", id, "ablumName", getSpuSetForHomeCollectionResponse.getTitle(), "ablumType", "0"};
        } else {
            return new Object[]{"ablumID", id, "ablumName", "noTitle", "ablumType", "0"};
        }
    }

    private void initView() {
        // toolbar back click
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.topic_toolbar_menu);
        // The listener always returns false; every click is ignored until the header response
        // exists.
        toolbar.setOnMenuItemClickListener(item -> {
            if (getSpuSetForHomeCollectionResponse != null) {
                if (item.getItemId() == R.id.btn_favourite) {

                    // The favourite-click event is recorded only when the set is being added, that
                    // is, when is_collected is 0.
                    if (getSpuSetForHomeCollectionResponse.getIs_collected() == 0) {
                        try {
                            trackEvent("hd_click_favoriteAlbum", "ablumName", getSpuSetForHomeCollectionResponse.getTitle(), "ablumID", id, "ablumType", "0");
                        } catch (Exception e) {
                        }
                    }

                    // Anonymous accounts are sent to login instead of posting; an account lookup
                    // error only shows a network toast.
                    getCurrentAccount.getObservable()
                            .subscribe(account -> {
                                if (account instanceof AnonymousAccount) {
                                    LoginActivity.start(this);
                                } else {
                                    // setFavourite is true exactly when the set is not yet
                                    // collected, so each tap toggles. The server's is_valid (1 =
                                    // collected) sets the icon and is written back, so the next
                                    // tap flips it again. The event informs other listeners. Post
                                    // errors are swallowed.
                                    postCollection.setCollectionId(id).setFavourite(getSpuSetForHomeCollectionResponse.getIs_collected() == 0).setCollectionType(AddCollectionUseCase.TYPE_SET).execute(response -> {
                                        toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(response.getIs_valid() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
                                        getSpuSetForHomeCollectionResponse.setIs_collected(response.getIs_valid());
                                        EventBus.getDefault().post(new OnTopicDetailCollectedActionEvent(id, response.getIs_valid() == 1));
                                        ToastUtils.showShort(response.isFavourite() ? "我也喜欢你" : "这就变心啦");
                                    }, e1 -> {
                                    });
                                }
                            }, e1 -> {
                                ToastUtils.showShort("获取用户状态失败，请检查网络重试");
                            });
                } else if (item.getItemId() == R.id.btn_share) {
                    trackEvent("hd_click_share", "source", "collocationAlbum", "ablumID", id);
                    share();
                }
            }
            return false;
        });

        // The margin is 15dp. The offscreen limit keeps up to three pages on each side alive, so
        // swiping back does not rebuild a page and repeat its network requests.
        viewPager.setPageMargin(DensityUtil.dpToPx(mContext, 15));
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // A card-show event fires only on a real change, for example swiping from 0 to 1
                // reports position 1.
                if (i != prePosition && getSpuSetForHomeCollectionResponse != null) {
                    SensorsFacade.track("album_cardShow", "event_page", "albumDetail", "card_id", id, "card_name", getSpuSetForHomeCollectionResponse.getTitle(), "card_type", 0, "position", i);
                }
                prePosition = i;

                // Guards against an index past the loaded list; the counter is 1-based, so i = 2
                // displays "3".
                if (getSpuSetCardsV3Response != null && getSpuSetCardsV3Response.getData() != null && getSpuSetCardsV3Response.getData().size() > i) {
                    updateView(getSpuSetCardsV3Response.getData().get(i));
                    tv_current_page.setText(((i + 1) + ""));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    private void share() {
        // Share needs both storage permissions; if they are denied, only the failure toast is
        // shown.
        new RxPermissions(this)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(b -> {
                    if (b) {
                        KProgressHUD progressHUD = KProgressHUD.create(this)
                                .setSize(115, 97)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setDetailsLabel("请稍后...")
                                .setCancellable(true)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f);
                        progressHUD.show();

                        // Without a header response or a non-empty cover URL, nothing is
                        // downloaded.
                        if (getSpuSetForHomeCollectionResponse != null && !StringUtils.isEmpty(getSpuSetForHomeCollectionResponse.getShare_cover_image_url())) {
                            String src = getSpuSetForHomeCollectionResponse.getShare_cover_image_url();

                            Request request = new Request.Builder().url(src).build();
                            // A fresh client is built for each share; the cover is fetched
                            // asynchronously on OkHttp's thread.
                            OkHttpClient okHttpClient = new OkHttpClient();
                            okHttpClient.newCall(request).enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    progressHUD.dismiss();
                                    ToastUtils.showShort("保存分享封面失败, 请重试");
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // Runs on a background thread. RGB_565 uses 2 bytes per pixel
                                    // instead of 4, halving the bitmap's memory.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream(), new Rect(), options);

                                    progressHUD.dismiss();
                                    // Sharing touches the activity, so it is posted back to the UI
                                    // thread after decoding.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            trackEvent("hd_click_shareWay", "source", "collocationAlbum", "ablumID", id, "way", 0);
                                            ShareUtil.shareToWeChatMiniProgram(MedelSetCardsV3Activity.this, bitmap, "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom", "/pages/collocationAlbum?id=" + id, getSpuSetForHomeCollectionResponse.getTitle(), "");
                                        }
                                    });
                                }
                            });
                        } else {
                            ToastUtils.showShort("获取分享封面失败");
                        }
                    } else {
                        ToastUtils.showShort("保存分享封面失败, 请重试");
                    }
                });
    }

    private void initData() {
        // Sets the composite output to 160dp wide by 480dp high once, before any page runs the
        // compositor.
        holderSynthesizeBitmap.getMakeupOptions().setEnabled(true).setHeight(DensityUtil.dpToPx(mContext, 480)).setWidth(DensityUtil.dpToPx(mContext, 160));

        // Cards request: on a non-empty list it shows card 0, sets the counters and rebuilds the
        // pager. An empty or null list leaves the page blank.
        getSpuSetCardsV3.setSpuSetId(id).execute(new Consumer<GetSpuSetCardsV3Response>() {
            @Override
            public void accept(GetSpuSetCardsV3Response getSpuSetCardsV3Response) throws Exception {
                MedelSetCardsV3Activity.this.getSpuSetCardsV3Response = getSpuSetCardsV3Response;
                if (getSpuSetCardsV3Response.getData() != null && getSpuSetCardsV3Response.getData().size() > 0) {
                    updateView(getSpuSetCardsV3Response.getData().get(0));

                    tv_current_page.setText(1 + "");
                    // The total comes from getTotal() in the response, not from the size of the
                    // list.
                    tv_total_page.setText(getSpuSetCardsV3Response.getTotal() + "");
                    // Goes through the adapter override, which arms mChildCount so existing pages
                    // are recreated.
                    adapter.notifyDataSetChanged();
                    // Card 0 is reported here only if the header request finished first; otherwise
                    // the first card is never reported.
                    if (getSpuSetForHomeCollectionResponse != null) {
                        SensorsFacade.track("album_cardShow", "event_page", "albumDetail", "card_id", id, "card_name",
                                getSpuSetForHomeCollectionResponse.getTitle(), "card_type", 0, "position", 0);
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
        });

        // Header request: sets the set title and the initial favourite icon (is_collected 1 =
        // liked).
        getSpuSetForHomeCollection.setHomeCollectionId(id).execute(new Consumer<GetSpuSetForHomeCollectionResponse>() {
            @Override
            public void accept(GetSpuSetForHomeCollectionResponse getSpuSetForHomeCollectionResponse) throws Exception {
                MedelSetCardsV3Activity.this.getSpuSetForHomeCollectionResponse = getSpuSetForHomeCollectionResponse;
                tv_set_title.setText(MedelSetCardsV3Activity.this.getSpuSetForHomeCollectionResponse.getTitle());
                toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(getSpuSetForHomeCollectionResponse.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    private void updateView(GetSpuSetCardsV3Response.DataBean dataBean) {
        // Clears ll_about_spu on every card change; nothing re-adds children in this class.
        ll_about_spu.removeAllViews();

        tv_title.setText(dataBean.getTitle());
        tv_desc.setText(dataBean.getDescription());
    }

    /**
     * Reads the activity's cards response directly, so it must only be asked for pages after that
     * response is set.
     */
    class ViewPagerAdapter extends PagerAdapter {

        /**
         * Number of remaining getItemPosition calls that should answer POSITION_NONE after the
         * last data change.
         */
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return getSpuSetCardsV3Response == null || getSpuSetCardsV3Response.getData() == null ? 0 : getSpuSetCardsV3Response.getData().size();
        }

        @Override
        public void notifyDataSetChanged() {
            // Snapshots the page count before the base call, which triggers the getItemPosition
            // queries.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // force the pages to be recreated after a data change
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }

            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent because it is added to the container explicitly below.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_item_medel, null);
            ImageView iv_spu_image = (ImageView) view.findViewById(R.id.iv_spu_image);
            RelativeLayout rl_medel = (RelativeLayout) view.findViewById(R.id.rl_medel);
            SimpleDraweeView iv_medel_image = (SimpleDraweeView) view.findViewById(R.id.iv_medel_image);
            ProgressBar pb_loading = (ProgressBar) view.findViewById(R.id.pb_loading);

            // Three layouts. With a collocation and an image, the SPU image is shown plus a
            // composited model. With a collocation only, just the model area is shown. With an
            // image only, just the SPU image is shown. With neither, the page stays empty.
            if (getSpuSetCardsV3Response.getData().get(position).getCollocation_id() != 0) {
                if (!StringUtils.isEmpty(getSpuSetCardsV3Response.getData().get(position).getImage_url())) {
                    iv_spu_image.setVisibility(View.VISIBLE);
                    rl_medel.setVisibility(View.VISIBLE);
                    iv_medel_image.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);
                    // The breathing light is tied to the "set" tag, which the click handler closes
                    // later; this case uses different offsets from the model-only case.
                    BreathingLightHelper.addBreathingLight(rl_medel, 37, 195, "set");
                    ImageLoader.load(mContext, iv_spu_image, getSpuSetCardsV3Response.getData().get(position).getImage_url());
                    // Fetches the collocation detail, composites its image into a bitmap, then
                    // reveals it and hides the spinner. A separate copy() of each use case is
                    // taken per page instead of running the injected instance. On failure the
                    // spinner stays visible.
                    getCollocation.copy().setCollocationId(getSpuSetCardsV3Response.getData().get(position).getCollocation_id()).execute(collocation -> holderSynthesizeBitmap.copy().setMakeupBitmap(collocation.image).execute(bitmap -> {
                        iv_medel_image.setImageBitmap(bitmap);
                        iv_medel_image.setVisibility(View.VISIBLE);
                        pb_loading.setVisibility(View.GONE);
                        iv_medel_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured from instantiateItem, so the click refers
                                // to this page's card.
                                showBigMedel(getSpuSetCardsV3Response.getData().get(position).getId(), getSpuSetCardsV3Response.getData().get(position).getCollocation_id());
                                BreathingLightHelper.close("set");
                                // Rebuilds every live page through the overridden notify, which
                                // re-runs each page's collocation and compositing requests.
                                notifyDataSetChanged();
                            }
                        });
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
                } else {
                    iv_spu_image.setVisibility(View.GONE);
                    rl_medel.setVisibility(View.VISIBLE);
                    iv_medel_image.setVisibility(View.GONE);
                    pb_loading.setVisibility(View.VISIBLE);
                    BreathingLightHelper.addBreathingLight(rl_medel, 127, 195, "set");
                    // Same chain as the case above, without the SPU image.
                    getCollocation.copy().setCollocationId(getSpuSetCardsV3Response.getData().get(position).getCollocation_id()).execute(collocation -> holderSynthesizeBitmap.copy().setMakeupBitmap(collocation.image).execute(bitmap -> {
                        iv_medel_image.setImageBitmap(bitmap);
                        iv_medel_image.setVisibility(View.VISIBLE);
                        pb_loading.setVisibility(View.GONE);
                        iv_medel_image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showBigMedel(getSpuSetCardsV3Response.getData().get(position).getId(), getSpuSetCardsV3Response.getData().get(position).getCollocation_id());
                                BreathingLightHelper.close("set");
                                notifyDataSetChanged();
                            }
                        });
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
                }
            } else if (!StringUtils.isEmpty(getSpuSetCardsV3Response.getData().get(position).getImage_url())) {
                rl_medel.setVisibility(View.GONE);
                iv_spu_image.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, iv_spu_image, getSpuSetCardsV3Response.getData().get(position).getImage_url());
            }

            // The view is both added to the container and returned as its own key, which
            // isViewFromObject checks by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Loads the collocation and shows it in the model popup window.
     */
    private void showBigMedel(int spuSetId, int collocationId) {
        // Records the click and shows a cancellable spinner before the collocations are loaded.
        trackEvent("hd_click_collocation", "collocationID", collocationId + "", "source", "collocationAlbum");
        KProgressHUD progressHUD = KProgressHUD.create(mContext)
                .setSize(115, 97)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel("请稍后...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        progressHUD.show();
        // The collocation id is passed as a string to setSpuId. On success the popup opens on page
        // 0. On failure a toast is shown and the spinner is dismissed.
        getByCollocationIdsV3.setSpuId(String.valueOf(collocationId)).execute(new Consumer<List<NewSpu.Collocation>>() {
            @Override
            public void accept(final List<NewSpu.Collocation> collocationList) throws Exception {
                progressHUD.dismiss();
                // Referral parameters are set on the tracker before the popup is built, so that
                // the popup's own tracking carries them.
                getSensors().putParams("reftype", "collocationAlbum", "refid", id);
                SpuMedelPopupWindow spuMedelPopupWindow = new SpuMedelPopupWindow(mContext, collocationList, "collocationAlbum", id, MedelSetCardsV3Activity.this);
                spuMedelPopupWindow.showPage(true);
                // The spuSetId argument here is the card id taken from the clicked page.
                spuMedelPopupWindow.setBiggerImageCollocationId(spuSetId);
                spuMedelPopupWindow.setSource("collocationAlbum");
                spuMedelPopupWindow.setRefid(String.valueOf(id));
                // The progress and tracking callbacks are deliberate no-ops; only the analytics
                // tracker is forwarded to the activity's own.
                spuMedelPopupWindow.setSelectPage(0).setSpuMedelPopupWindowInterface(new SpuMedelPopupWindow.SpuMedelPopupWindowInterface() {
                    @Override
                    public void showProgressDialog() {
                    }

                    @Override
                    public void hideProgressDialog() {
                    }

                    @Override
                    public void trackEvent(String key, Object... args) {

                    }

                    @Override
                    public AnalyticsTracker getSensors() {
                        return MedelSetCardsV3Activity.this.getSensors();
                    }

                    @Override
                    public void onDismissClick(int selectPage) {

                    }
                }).show(MedelSetCardsV3Activity.this);

            }
        }, throwable -> {
            throwable.printStackTrace();
            ToastUtils.showShort("加载失败");
            progressHUD.dismiss();
        });
    }
}
