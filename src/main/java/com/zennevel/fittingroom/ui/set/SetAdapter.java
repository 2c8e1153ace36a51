/*
 * Binds SpuV2 items into grid cells showing name, price, an optional struck-through old price,
 * image, VIP badge and a like button, and reports exposure and click analytics. A row click
 * records the source and optional page id, then opens the detail screen. A like click checks the
 * current account: anonymous users are sent to login; otherwise the collection state is toggled on
 * the server, updated locally, and broadcast as three EventBus events. The adapter registers
 * itself on EventBus in its constructor to receive OnCollectionEvent, and clear() must be called
 * to unregister it.
 */
package com.zennevel.fittingroom.ui.set;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetAdapter extends BaseQuickAdapter<SpuV2, BaseViewHolder> {
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    AddCollectionUseCase postCollection;
    Activity activity;
    /**
     * 170dp converted to pixels; images are requested at half this width.
     */
    private int imgWidthPx;

    /**
     * Values of 0 or below mean no page; only a positive id is added to analytics.
     */
    public int pageId = -1;

    private String source;

    public SetAdapter(Activity activity, List<SpuV2> data, String source) {
        super(R.layout.item_set, data);
        // Registration lasts until clear() is called.
        EventBus.getDefault().register(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        this.activity = activity;
        this.source = source;
        setOnItemClickListener();
        // One 15dp-high, full-width params object is shared by the empty header and footer
        // spacers.
        LinearLayout.LayoutParams topParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(15));
        View header = new View(activity);
        header.setLayoutParams(topParams);
        addHeaderView(header);
        View footerView = new View(activity);
        footerView.setLayoutParams(topParams);
        addFooterView(footerView);
        imgWidthPx = AppUtils.dpToPx(activity, 170);

    }


    /**
     * Overwrites RecyclerView's private maximum fling speed by reflection; any failure is only
     * printed and the speed stays as it was.
     */
    public static void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener() {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's data list, the same list mData refers to
                // below.
                SpuV2 spu = (SpuV2) adapter.getData().get(position);
                if (pageId > 0) {
                    Log.i("SENSORS_EX", "onItemClick");
                    AnalyticsUtil.setSourceContext(source, String.valueOf(pageId));
                } else {
                    AnalyticsUtil.setSourceContext(source, "");
                }
                if (pageId > 0) {
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", spu.getId(), "source", source, "sourceid", pageId);
                } else
                    AnalyticsUtil.trackLegacy("hd_view_goodsdetail", "", "spu", spu.getId(), "source", source);
                SpudetailActivity.start(activity, mData.get(position).getId());
            }
        });

        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.like) {
                    Log.i("mira", "like clicked");
                    SpuV2 spu = mData.get(position);
                    AnalyticsUtil.trackLegacy("app", "add_favorite", "spu", spu.getId(), "source", source);
                    // The collection request runs only after the account is known, because
                    // anonymous users must log in first.
                    getCurrentAccount.getObservable().subscribe(account -> {
                                if (account instanceof AnonymousAccount) {
                                    LoginActivity.start(activity);
                                } else {
                                    // Requests favourite when the item is currently uncollected
                                    // (0) and unfavourite otherwise.
                                    postCollection.setFavourite(spu.getIs_collected() == 0)
                                            .setCollectionId(spu.getId())
                                            .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                            .getObservable()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(addCollectionResponse -> {
                                                // XOR flips the flag: 0 becomes 1 and 1 becomes 0,
                                                // matching the request just sent.
                                                spu.setIs_collected(spu.getIs_collected() ^ 1);
                                                notifyDataSetChanged();
                                                NewSpu newSpu = spu.convert2NewSpu();
                                                // This adapter also receives OnCollectionEvent,
                                                // where it sets the same value again on the matching
                                                // item.
                                                EventBus.getDefault().post(new OnCollectionEvent(newSpu));
                                                EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu));
                                                EventBus.getDefault().post(new OnShopCollectionEvent(newSpu));

                                            }, Throwable::printStackTrace);
                                }
                            }

                            , (exception) -> {
                                // Shown only when the account lookup fails; the collection state
                                // is left unchanged.
                                ToastUtils.showShort("获取用户状态失败，请检查网络重试");
                            }
                    );
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, SpuV2 item) {

        // Runs on every bind, so rebinding a row on scroll or after notifyDataSetChanged reports
        // another exposure.
        if (pageId > 0)
            SensorsFacade.track("spu_expose", "event_page", source, "page_id", pageId, "spu", item.getId(), "item_ctx", item.getItem_ctx());
        else
            SensorsFacade.track("spu_expose", "event_page", source, "spu", item.getId(), "item_ctx", item.getItem_ctx());

        helper.setText(R.id.name, item.getTitle());
        helper.setText(R.id.price, AppUtils.formatPriceSpan(item.getDisplay_price()));

        // The struck-through old price is set only when the sale price is non-zero; otherwise it is cleared.
        if (item.getSale_price() != 0) {
            helper.setText(R.id.old_price, AppUtils.formatPriceSpan(item.getSale_price()));
            TextView tvOldPrice = ((TextView) helper.getView(R.id.old_price));
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            helper.setText(R.id.old_price, "");
        }

        // Half of imgWidthPx, e.g. 340px becomes 170px.
        ImageLoader.loadFrescoSized((SimpleDraweeView) helper.getView(R.id.image), item.getFirst_image_url(), imgWidthPx / 2);
        // A flag of 1 shows the liked icon; any other value shows the unliked one.
        helper.setImageResource(R.id.like, item.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        // Registers the like view so its taps reach onItemChildClick instead of the row click.
        helper.addOnClickListener(R.id.like);
        helper.setVisible(R.id.iv_vip_one, item.getExclusive_for_vip() == 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTopicDetailCollectedActionEvent(OnCollectionEvent event) {
        // Only the first item with a matching id is updated, then the loop stops.
        for (int i = 0; i < mData.size(); i++) {
            SpuV2 spu = mData.get(i);
            if (spu.getId() == event.getSpu().id) {
                spu.setIs_collected(event.getSpu().getIs_collected());
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void clear() {
        // Called from SetActivity.onDestroy.
        EventBus.getDefault().unregister(this);
    }
}
