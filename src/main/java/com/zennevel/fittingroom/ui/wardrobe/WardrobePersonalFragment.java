/*
 * Lists the user's saved outfits page by page and shows a preview image and related SKUs for the
 * outfit clicked. loadDataDelay fetches the current page, and a scroll listener fetches the next
 * page when the last row settles into view. needRefreshAll restarts paging at page 1 on the next
 * resume. An outfit click rebuilds the preview, possibly with makeup applied to a cached face, and
 * starts one SKU detail request per id. Edit and delete come through WardrobeOperator, and
 * EventBus events keep the host's selection count and this list's refresh state in step.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.outfit.OutfitDeleteInteractor;
import com.zennevel.fittingroom.domain.outfit.UserCollocationUseCase;
import com.zennevel.fittingroom.domain.outfit.UserCollocationPageUseCase;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;
import com.zennevel.fittingroom.event.OnDiySaveEvent;
import com.zennevel.fittingroom.event.OnWardrobeDeleteSuccessEvent;
import com.zennevel.fittingroom.event.OnWardrobeSelectedEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.util.MakeUpUtils;
import com.zennevel.fittingroom.util.FaceBitmapCache;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.MyImageView;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WardrobePersonalFragment extends AppBaseFragment implements WardrobeOperator {

    @Inject
    UserCollocationPageUseCase getUserCollocationList;
    @Inject
    UserCollocationUseCase getUserCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetCollocationSkuDetail getCollocationSku;
    @Inject
    OutfitDeleteInteractor deleteUserCollocation;

    @BindView(R.id.recycler_view)
    WardrobePersonalRecyclerView recyclerView;
    @BindView(R.id.layout_content)
    View layoutContent;
    @BindView(R.id.ll_empty)
    View emptyView;
    @BindView(R.id.image)
    MyImageView image;
    @BindView(R.id.layout_sku)
    LinearLayout layoutSku;

    /**
     * Next page to request. It is reset to 1 on a full refresh and incremented after each
     * successful load.
     */
    int page = 1;
    /**
     * True initially and after some DIY saves. It is cleared only by a successful load, so a
     * failed load is retried on the next resume.
     */
    boolean needRefreshAll = true;
    /**
     * Guards the scroll trigger so only one page request is in flight at a time.
     */
    boolean isRequesting;
    /**
     * True while the last response had a non-empty next link.
     */
    boolean canLoadMore;
    /**
     * Id string from the last outfit click. onDiySaveEvent uses it to refresh only the preview.
     */
    String curSkuIds;

    /**
     * Detail requests started by the last outfit click, kept so a new click can cancel them.
     */
    List<GetCollocationSkuDetail> getCollocationSkuList = new ArrayList<>();

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_wardrobe_personal;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();

        isRequesting = true;
        // A full refresh restarts paging. Otherwise the stored page is used for a load-more.
        if (needRefreshAll) {
            page = 1;
        }

        getUserCollocationList
                .setPage(page)
                .execute(result -> {
                    isRequesting = false;
                    // Advances after each success. The first load asks for page 1 and leaves page
                    // at 2 for the next scroll-triggered load.
                    page++;
                    canLoadMore = !TextUtils.isEmpty(result.next);

                    if (result.count > 0) {
                        emptyView.setVisibility(View.GONE);
                        layoutContent.setVisibility(View.VISIBLE);
                        // Passes needRefreshAll before it is cleared on the next line, so the list
                        // is told whether this response is a fresh first page.
                        recyclerView.setUserCollocationList(result.results, needRefreshAll);
                    } else {
                        layoutContent.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    needRefreshAll = false;
                }, error -> {
                    // Only the busy flag is reset on error. needRefreshAll keeps its value, so a
                    // failed full refresh is tried again on the next resume.
                    isRequesting = false;
                }, () -> {
                });
    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        // Failures while starting the load are reported to Bugly instead of propagating out of the
        // resume callback.
        try {
            if (needRefreshAll)
                loadDataDelay();
        }catch (Exception throwable){
            CrashReport.postCatchedException(BuglyException.createWithCause("WardrobePersonalFragment onResumeView", throwable));
        }

        if (recyclerView != null) {
            // Re-announces this list's selection count so the host's edit controls match this page
            // on return.
            EventBus.getDefault().post(new OnWardrobeSelectedEvent(recyclerView.getSelectedIds().size()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast requires the recycler's layout manager to be a LinearLayoutManager or a
                // subclass of it.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only once scrolling stops and the final adapter item is visible.
                    // With 20 items, that means the last visible position is 19.
                    if (canLoadMore && !isRequesting && layoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                        loadDataDelay();
                    }
                }
            }
        });

        // Configures the shared interactor once: no background drawing and mode 1, ahead of any
        // preview composition.
        synthesizeBitmap.setMakeupOptions(synthesizeBitmap.getMakeupOptions().setDrawBackground(false).setMode(1));
        recyclerView.config(new OnWardrobeCollocationItemClickListener() {
            @Override
            public void onCollocationClicked(int collocationId) {
            }

            @Override
            public void onUserCollocationClick(String curSkuIds) {
                WardrobePersonalFragment.this.curSkuIds = curSkuIds;

                //update pic
                updateCollocationImage(curSkuIds);

                final String[] skuIdList = curSkuIds.split(",");

                // Cancels requests still running from the previous click so their late results
                // don't add stale SKU rows.
                if (!getCollocationSkuList.isEmpty()) {
                    for (GetCollocationSkuDetail getCollocationSkuUseCase : getCollocationSkuList) {
                        if (getCollocationSkuUseCase != null && !getCollocationSkuUseCase.isCancel()) {
                            getCollocationSkuUseCase.cancel();
                        }
                    }
                    getCollocationSkuList.clear();
                }

                // Rows are appended as each request finishes, so their order follows arrival
                // rather than the order of ids.
                layoutSku.removeAllViews();
                // Empty pieces are skipped. For example, "12,,34" starts two requests. A
                // non-numeric piece makes Integer.parseInt throw NumberFormatException.
                for (String skuId : skuIdList) {
                    if (!TextUtils.isEmpty(skuId)) {
                        // Each id gets its own copy so that each request can be cancelled
                        // separately.
                        GetCollocationSkuDetail getCollocationSkuUseCase = getCollocationSku.copy();
                        getCollocationSkuList.add(getCollocationSkuUseCase);
                        getCollocationSkuUseCase.setSkuId(Integer.parseInt(skuId))
                                .execute(skuDetailBean -> {
                                    layoutSku.addView(getRelatedSkuView(skuDetailBean));
                                });
                    }
                }

            }
        });
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    public void edit() {
        recyclerView.setEditMode(true);
    }

    @Override
    public void cancelEdit() {
        recyclerView.setEditMode(false);
    }

    @Override
    public void delete() {
        // With nothing selected there is nothing to send, and the request is skipped.
        if (recyclerView.getSelectedIds() == null || recyclerView.getSelectedIds().isEmpty()) {
            return;
        }

        deleteUserCollocation.setIds(recyclerView.getSelectedIds()).execute(s -> {

        }, error -> {
            hideProgressDialog();
        }, () -> {
            hideProgressDialog();

            // On completion the rows are dropped locally. If none remain, the empty view replaces
            // the content.
            if (recyclerView.delete()) {
                layoutContent.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
            // Reports how many outfits remain after the delete.
            mEventBus.post(new OnWardrobeDeleteSuccessEvent(recyclerView.getPersonalSize()));
        });
    }

    private View getRelatedSkuView(CollocationSku sku) {
        // Inflates against layoutSku for its layout params without attaching. The caller adds the
        // view once the SKU data has arrived.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.list_related_sku, layoutSku, false);
        SimpleDraweeView skuImage = (SimpleDraweeView) view.findViewById(R.id.image_sku);
        TextView shopNameText = (TextView) view.findViewById(R.id.text_shop_name);
        TextView spuNameText = (TextView) view.findViewById(R.id.text_spu_name);
        TextView spuPriceText = (TextView) view.findViewById(R.id.text_spu_price);
        TextView oriPriceText = (TextView) view.findViewById(R.id.text_ori_price);
        // Strikes through the original price shown beside the discounted one.
        oriPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageLoader.loadFresco(skuImage, sku.picUrl);
        shopNameText.setText(sku.shop.getName());
        spuNameText.setText(sku.name);
        spuPriceText.setText(context.getResources().getString(R.string.format_price, String.valueOf(sku.sku.discountPrice)));
        oriPriceText.setText(context.getResources().getString(R.string.format_price, String.valueOf(sku.sku.price)));
        // INVISIBLE hides the original price when there is no discount while keeping its space in
        // the row.
        oriPriceText.setVisibility(sku.sku.discountPrice == sku.sku.price ? View.INVISIBLE : View.VISIBLE);

        view.setOnClickListener(view1 -> {
            AnalyticsUtil.setPageTag("likelist_item");
            PageNavigator.openSpudetail(mBaseActivity, sku.id);
        });

        return view;
    }

    /**
     * Clears the preview and cancels any pending lookup, so only the latest click's outfit is
     * drawn.
     */
    private void updateCollocationImage(String collocationId) {
        image.setImageBitmap(null);
        if (!getUserCollocation.isCancel()) {
            getUserCollocation.cancel();
        }
        getUserCollocation
                .setCollocationId(collocationId)
                .execute(this::setCollocationImage);
    }

    /**
     * A null outfit leaves the blank preview. Any composition still running is cancelled first.
     */
    private void setCollocationImage(UserCollocation userCollocation) {
        if (userCollocation == null) {
            return;
        }

        if (!synthesizeBitmap.isCancel()) {
            synthesizeBitmap.cancel();
        }

        // Sizes output to the image view's current size, which is 0 if the view has not been laid
        // out yet.
        synthesizeBitmap.getMakeupOptions().setWidth(image.getWidth()).setHeight(image.getHeight());

        // Without makeup parameters, the outfit layers are composed flipped right away. Otherwise
        // the makeup face is built first.
        if (userCollocation.getMakeupParams() == null) {
            synthesizeBitmap.setLayerImage(userCollocation.getImage())
                    .setFlipped(true)
                    .execute(bitmap -> image.setImageBitmap(bitmap));
        } else {
            // Loads the cached original face and applies the makeup on the io scheduler, then
            // composes on the main thread. The cast requires the host context to be a
            // BaseActivity, and bindToLifecycle ties the chain to that activity.
            Observable.just("")
                    .observeOn(Schedulers.io())
                    .compose(((BaseActivity) getContext()).bindToLifecycle())
                    .map(s -> {
                        return FaceBitmapCache.getInstance(getContext()).getOriFace();
                    })
                    .map(bitmap -> {
                        return MakeUpUtils.applyThemeMakeUp(bitmap, userCollocation.getMakeupParams());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap -> {
                        synthesizeBitmap.setMakeupBitmap(bitmap)
                                .setLayerImage(userCollocation.getImage())
                                .setFlipped(true)
                                .execute(bitmap1 -> {

                                    image.setImageBitmap(bitmap1);
                                });
                    }, throwable -> {
                        // Makeup errors only hide the progress dialog and print the stack trace,
                        // leaving the preview blank.
                        hideProgressDialog();
                        throwable.printStackTrace();
                    });
        }
    }

    @OnClick(R.id.button_modify)
    void onModifyClick() {
        AnalyticsUtil.trackLegacy("likelist", "xiugai");
        // -1 means the recycler has no current outfit. The code shows a toast and reports the case
        // instead of navigating.
        if (recyclerView.getCurrentSelectedId() != -1) {
            PageNavigator.reservedRouteTwo(mBaseActivity, recyclerView.getCurrentSelectedId());
        } else {
            Toast.makeText(mBaseActivity, "出错啦!", Toast.LENGTH_SHORT).show();
            CrashReport.postCatchedException(new Exception("wardrobe personal collocation currentSelectedId equals -1!!!"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiySaveEvent(OnDiySaveEvent event) {
        // A newly created outfit forces a full reload on the next resume. An edited one refreshes
        // only the preview when an outfit was already clicked, and otherwise falls back to a full
        // reload.
        if (event.isIsCreated()) {
            needRefreshAll = true;
        } else {
            if (!TextUtils.isEmpty(curSkuIds)) {
                updateCollocationImage(curSkuIds);
            } else {
                needRefreshAll = true;
            }
        }
    }
}
