/*
 * Shows one label set as a two-column staggered grid of items, with a billboard banner, a filter
 * bar, pull-to-refresh paging, per-item favourite toggling and sharing. onCreate sets up the
 * adapter, grid, filter bar and refresh layout. It then fetches the label set header once (title,
 * billboards, sizes, share flag) and triggers the first page through autoRefresh. load uses offset
 * and labelItemList as shared paging state: a reset starts both over, and each reply appends its
 * items and advances offset by their count. Favourite changes from elsewhere arrive as
 * CollectionChangedEvent over EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.zennevel.fittingroom.ui.BrandItems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.ChooseClothes2Adapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetLabelSet;
import com.zennevel.fittingroom.domain.usecase3.GetSelectSpusInteractor;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.domain.event.CollectionChangedEvent;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.zennevel.fittingroom.domain.model.brandItems.LabelSetResponse;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.set.Filterbar;
import com.zennevel.fittingroom.util.ShareUtil;
import com.zennevel.fittingroom.util.PluralTextFormatter;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个品牌所有的商品
 */


public class BrandItemsActivity extends ActivityBase {
    /**
     * Intent extra key for the label set id; start writes it and onCreate reads it back.
     */
    public static final String ID = "id";
    @BindView(R.id.spus_list)
    RecyclerView recyclerView;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.filterbar)
    Filterbar filterbar;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.btn_share)
    View btnShare;

    @Inject
    GetCollocations getByCollocationIdsV3;

    @Inject
    GetCollocationDetail getCollocation;

    @Inject
    GetSelectSpusInteractor getLabelSetItems;

    @Inject
    GetLabelSet getLabelSet;

    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @Inject
    AddCollectionUseCase postCollection;


    private Unbinder unbinder;
    private ChooseClothes2Adapter adapter;
    private Context context;
    /**
     * Label set id from the launching intent, used for the header fetch, the item query's tab
     * type, the adapter and every tracked event.
     */
    private int id;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Header reply, which stays null until the getLabelSet callback runs; getSensorsTimeEndJson
     * checks for that, and onShareClick expects it to be loaded.
     */
    private LabelSetResponse labelSetResponses;
    /**
     * Backing list passed to the adapter and changed in place by load, so the adapter keeps seeing
     * the same instance.
     */
    private List<GetSelectSPUsResponse.DataBeanX> labelItemList = new ArrayList<>();
    /**
     * Page size for each request; a reply shorter than this is treated as the last page.
     */
    private int limit = 20;
    /**
     * Count of items loaded so far: 0 after a reset, then 20 and 40 after two full pages of 20.
     */
    private int offset = 0;
    /**
     * Created on first use by getWechatApi.
     */
    private IWXAPI wechatApi;


    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, BrandItemsActivity.class);
        intent.putExtra(ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean hideStatusBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_brand_items);
        unbinder = ButterKnife.bind(this);
        context = this;
        // Falls back to id 2 when the intent carries no id extra.
        id = getIntent().getIntExtra(ID, 2);
        adapter = new ChooseClothes2Adapter(this, labelItemList, synthesizeBitmap,
                getCollocation, this, getByCollocationIdsV3);
        adapter.refreshProvider(id);
        // Only taps on the favourite icon are handled, and the tracking event fires only when the
        // item is not yet collected, so unfavouriting is not tracked.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_collected) {
                GetSelectSPUsResponse.DataBeanX dataBeanX = (GetSelectSPUsResponse.DataBeanX) adapter.getData().get(position);
                if (dataBeanX.getData().getIs_collected() == 0) {
                    trackEvent("hd_click_favoriteColl",
                            "commodityID", dataBeanX.getData().getId(),
                            "commodityName", dataBeanX.getData().getTitle(),
                            "collocationID", dataBeanX.getData().getCollocation_id(),
                            "tagCollectionID", id,
                            "source", "tagCollection",
                            "strategy", dataBeanX.getData().getItem_ctx()
                    );
                }
                // Requests the opposite of the current state: is_collected 1 asks to unfavourite,
                // any other value asks to favourite. The reply's is_valid becomes the new state,
                // and only that row is redrawn, with the item as payload.
                postCollection.setCollectionId(dataBeanX.getData().getCollocation_id())
                        .setCollectionType(AddCollectionUseCase.TYPE_COLLOCATION)
                        .setFavourite(dataBeanX.getData().getIs_collected() != 1)
                        .setShouldPost(false)
                        .execute((response) -> {
                            dataBeanX.getData().setIs_collected(response.getIs_valid());
                            adapter.notifyItemChanged(position, dataBeanX);
                        }, e -> {
                            Log.e("TAGG", e.toString());
                        });
            }
        });
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Gives each cell 5dp on the left and right, 15dp above and 10dp below, converted to
        // pixels for the screen density.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = DensityUtil2.dpToPx(context, 5.0F);
                outRect.right = DensityUtil2.dpToPx(context, 5.0F);
                outRect.top = DensityUtil2.dpToPx(context, 15.0F);
                outRect.bottom = DensityUtil2.dpToPx(context, 10.0F);
            }
        });
        PluralTextFormatter.setCacheSize(recyclerView, 4000);
        recyclerView.setAdapter(adapter);
        filterbar.setHotEnable();
        // Any filter or sort change reloads the list from the first page.
        filterbar.subscribeFilter(s -> {
            load(true);
        });
        filterbar.subscribeSort(s -> {
            load(true);
        });

        // The share button is shown only when sharing is allowed. The banner is made visible and
        // started only for a non-empty billboard list, and size filters are set only for a
        // non-empty size list.
        getLabelSet.setLabelId(id).execute(labelSetResponses -> {
            this.labelSetResponses = labelSetResponses;
            btnShare.setVisibility(labelSetResponses.isAllow_share() ? View.VISIBLE : View.GONE);
            if (labelSetResponses.getBillboards() != null && labelSetResponses.getBillboards().size() > 0) {
                banner.setVisibility(View.VISIBLE);
                banner.setAutoPlay(true)
                        .setLoop(true)
                        .setPages(labelSetResponses.getBillboards(), () -> new CustomViewHolder()
                        ).start();
            }
            if (labelSetResponses.getSizes() != null && labelSetResponses.getSizes().size() > 0) {
                filterbar.setData(labelSetResponses.sizeConvert());
            }
            textTitle.setText(labelSetResponses.getTitle());
        });

        // Pulling down reloads from offset 0; reaching the end of the list appends the next page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                load(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(true);
            }
        });
        // Triggers onRefresh, which performs the first load(true).
        smartRefreshLayout.autoRefresh();
        // Registration is guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches one page for the current filter and sort. With reset true, it starts over at offset
     * 0 and re-enables load-more; with false, it continues from the current offset.
     */
    private void load(boolean reset) {
        if (reset) {
            offset = 0;
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // A sort of hotness is sent as -hot and any other sort passes through; a null or empty
        // filter is sent as an empty string.
        getLabelSetItems.setTabType(id)
                .setCategory("hotness".equals(filterbar.getSort()) ? "-hot" : filterbar.getSort())
                .setSortKey(TextUtils.isEmpty(filterbar.getFilter()) ? "" : filterbar.getFilter())
                .setPageNum(limit)
                .setPageSize(offset)
                .execute((response) -> {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // offset grows before a reset clears the list, so after a reset it equals the
                    // reply size: 0 + 20 = 20.
                    offset += response.getData().size();
                    // The old items are cleared in the reply rather than before the request, so
                    // they stay visible while a refresh is in flight.
                    if (reset) labelItemList.clear();
                    labelItemList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                    // A short page, such as 12 of 20, turns off further load-more until the next
                    // reset.
                    if (response.getData().size() < limit) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                }, e -> {
                    // On failure, both indicators stop and offset and the list stay as they were,
                    // so the next load-more asks for the same page again.
                    e.printStackTrace();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();

                });
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.btn_share)
    public void onShareClick() {
        showProgressDialog();
        Observable.just(labelSetResponses.getShare_image_url())
                .compose(((RxAppCompatActivity) context).bindToLifecycle())
                .map(ImageLoader::fetchBitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    hideProgressDialog();
                    ShareUtil.shareToWeChatMiniProgram((Activity) context, bitmap,
                            "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom",
                            labelSetResponses.getMiniprogram_link_url(), labelSetResponses.getTitle(), "");
                }, e -> {
                    hideProgressDialog();
                    ToastUtils.showShort("保存失败");
                    e.printStackTrace();
                });
    }

    /**
     * Sends a bitmap as a WeChat image message, to moments when moments is true and to a chat
     * otherwise. It stops with a toast when WeChat is not installed or, for moments, when the
     * reported SDK level is below the required value.
     */
    private void shareWechatBitmap(Bitmap bitmap, boolean moments) {
        double thumb_size = 127.0;

        int wxSdkVersion = getWechatApi().getWXAppSupportAPI();
        if (!getWechatApi().isWXAppInstalled()) {
            ToastUtils.showShortResource(R.string.wechat_not_install);
        } else if (moments && wxSdkVersion < 553779201) {
            ToastUtils.showShort("微信版本过低，分享失败");
        } else {
            // Stores type 0 under wechatType in the wechatActivity preferences before the request
            // is sent.
            SharedPreferences.Editor editor = context.getSharedPreferences("wechatActivity", Context.MODE_PRIVATE).edit();
            editor.putInt("wechatType", 0); // 0 微信
            editor.apply();
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // A thumbnail is attached only for a non-null bitmap; AppUtils compresses it with
            // thumb_size 127 before it is turned into bytes.
            if (bitmap != null) {
                Bitmap thumb = AppUtils.compressBitmap(bitmap, thumb_size);
                msg.thumbData = ImageUtils.bmpToByteArray(thumb, true);
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction string is img plus the current time in milliseconds, which tells
            // this request apart from others.
            req.transaction = "img" + System.currentTimeMillis();
            req.message = msg;
            req.scene = moments ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            getWechatApi().sendReq(req);
        }
    }

    /**
     * Creates and registers the API object on the first call and returns the same object after
     * that.
     */
    private IWXAPI getWechatApi() {
        if (wechatApi == null) {
            wechatApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wechatApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return wechatApi;
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_tagCollection";
    }

    /**
     * Tracking properties as alternating key and value strings. The name becomes NoNameFound while
     * the header is not loaded or its title is empty.
     */
    @Override
    public Object[] getSensorsTimeEndJson() {
        return new String[]{
                "tagCollectionID", String.valueOf(id),
                "tagCollectionName", labelSetResponses != null && !TextUtils.isEmpty(labelSetResponses.getTitle()) ? labelSetResponses.getTitle() : "NoNameFound"
        };
    }

    /**
     * Sets is_collected on every spu item whose collocation id matches the event, skips other item
     * types, and redraws the whole list for each match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectionChangedEvent event) {
        for (GetSelectSPUsResponse.DataBeanX bean : adapter.getData()) {
            if ("spu".equals(bean.getType())) {
                if (bean.getData().getCollocation_id() == event.getCollocationId()) {
                    bean.getData().setIs_collected(event.isFavourite() ? 1 : 0);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Clears the view bindings and drops the EventBus subscription before the base teardown, so no
     * event is delivered to a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Banner page holder: createView inflates the page and keeps its image view, which onBind then
     * fills, so onBind depends on createView having run first for the same holder.
     */
    class CustomViewHolder implements BannerViewHolder<LabelSetResponse.Billboards> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_pager_item_choose_clothes, null);
            imageView = (ImageView) view.findViewById(R.id.iv_image);

            return view;
        }

        @Override
        public void onBind(Context context, int position, LabelSetResponse.Billboards data) {
            // A tap tracks the billboard and sets the referrer properties, then opens
            // NavigatorControllerActivity with the billboard's uri, but only if that uri is
            // non-empty.
            imageView.setOnClickListener(view -> {
                trackEvent("hd_click_tagCarousel",
                        "brandCarouselID", String.valueOf(data.getId()),
                        "tagCollectionID", id);
                getSensors().setProperties("reftype", "tagCollection",
                        "refid", id);
                if (!StringUtils.isEmpty(data.getHaoda_url())) {
                    Intent intent = new Intent(context, NavigatorControllerActivity.class);
                    intent.putExtra("uri", data.getHaoda_url());
                    context.startActivity(intent);
                }
            });

            // The same 310dp placeholder drawable is passed for both placeholder arguments.
            ImageLoader.loadWithPlaceholder(context, imageView, data.getImage_url(),
                    R.drawable.place_holder_image_width_310dp,
                    R.drawable.place_holder_image_width_310dp);
        }
    }
}
