/*
 * Coordinates the NewSpu detail screen. It fetches data through injected use cases on the io
 * scheduler and delivers results on the main thread to the SpudetailContract.View. It keeps the
 * loaded NewSpu as shared state that the favourite, subscription and getter calls read and change.
 * setView must come before init, favourite and resume, because those cast the view to
 * SpudetailActivity to tie their requests to its lifecycle. init must succeed before favourite,
 * setSpuFavourite or getIsStockSubscribe touch spu. The presenter registers with the default
 * EventBus when constructed, receives the subscription events it posts itself as well as others',
 * and is unregistered by destroy.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.zennevel.fittingroom.data.util.DataDownloader;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.ShareQuery;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.order.NotificationQuery;
import com.zennevel.fittingroom.domain.order.StockSubscribeUseCase;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.dressingbox.event.OnSkuStockSubscribeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpudetailPresenter implements SpudetailContract.Presenter {

    /**
     * Use cases supplied by injection. destroy cancels five of them.
     */
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    GetNewSpuInteractor getNewSpu;
    @Inject
    UserStatusInteractor getUserStatus;
    @Inject
    NotificationQuery getNotification;
    @Inject
    StockSubscribeUseCase postStockSubscribeNotification;
    @Inject
    ShareQuery getShareSpu;

    private SpudetailContract.View view;
    private int spuId;
    private NewSpu spu;
    /**
     * Stays false until the first successful init, so subscription events that arrive before spu
     * exists are ignored.
     */
    private boolean isNeedToShowStockSubscribe = false;
    /**
     * Detail page address, copied from spu.detail_content by init and read by initWeb.
     */
    private String url;

    /**
     * The isRegistered check avoids EventBus's exception for registering the same subscriber
     * twice.
     */
    @Inject
    public SpudetailPresenter() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Cancels five of the injected use cases and unregisters from EventBus, after which this
     * presenter receives no more events.
     */
    @Override
    public void destroy() {
        getNewSpu.cancel();
        postCollection.cancel();
        postStockSubscribeNotification.cancel();
        getShareSpu.cancel();
        getUserStatus.cancel();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void setView(SpudetailContract.View view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(int spuId) {
        long time = System.currentTimeMillis();
        this.spuId = spuId;
        // bindToLifecycle ties the request to the activity's lifecycle, so the callback is dropped
        // once that lifecycle ends.
        getNewSpu.setSpuId(spuId).getObservable()
                .compose(((SpudetailActivity) view).bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(spu -> {
                    this.spu = spu;
                    this.url = spu.detail_content;
                    this.isNeedToShowStockSubscribe = true;
                    view.showSpuTitleAndPrice(spu.long_title, spu.display_price, spu.sale_price, spu.vip_tip_image_url, spu.getBrand_name());
                    view.showAvailable(spu.haoda_status);
                    view.showFavourite(spu.isFavourite());
                    view.showSpuImage(spu.images);
                    // Called here, after url is set, so the web view gets the loaded address. A
                    // null or empty detail_content leaves the web view unopened.
                    initWeb();
                    if (spu.getCollocations() != null && spu.getCollocations().size() > 0)
                        view.showSpuRecommend(spu.getCollocations());
                    else
                        view.hideSpuRecommend();
                    if (spu.getTry_reports() != null && spu.getTry_reports().size() > 0)
                        view.showTryReport(spu.getTry_reports());
                    else
                        view.hideTryReport();
                    if (spu.skus != null && spu.skus.size() > 0)
                        view.showSizeContainer(spu.getColors(), spu.getSizes());
                    else
                        view.hideSizeContainer();
                    if (spu.getCoupon_info() != null && spu.getCoupon_info().isCouponValid())
                        view.showCoupon(spu.getCoupon_info());
                    else
                        view.hideCoupon();
                    view.showActionButton(spu);
                    Log.d("SpudetailPresenter", "init: use time = "+(System.currentTimeMillis()-time));
                }, e ->
                        resolveThrowable(e));
    }

    public int getSpuId() {
        return spuId;
    }

    @Override
    public void initWeb() {
        // A null or empty url does nothing, which is always the case before init has succeeded.
        if (!TextUtils.isEmpty(url)) {
            view.showWebView(url);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void favourite() {
        postCollection.setCollectionType(AddCollectionUseCase.TYPE_SPU)
                .setCollectionId(spuId).setFavourite(!spu.isFavourite())
                .getObservable()
                .compose(((SpudetailActivity) view).bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.showFavourite(response.isFavourite());
                    view.showToast(response.isFavourite() ? "我也喜欢你" : "这就变心啦");
                    spu.setIsFavourite(response.isFavourite());
                    EventBus.getDefault().post(new OnCollectionEvent(spu));
                    EventBus.getDefault().post(new OnTag2HotCollectionEvent(spu));
                    EventBus.getDefault().post(new OnShopCollectionEvent(spu));
                }, e ->
                        resolveThrowable(e));
    }

    /**
     * Network failures are shown as a toast. Any other error is only printed, leaving the screen
     * as it was.
     */
    private void resolveThrowable(Throwable e) {
        if (DataDownloader.isNetworkError(e)) {
            view.showToast("网络异常");
        } else {
            e.printStackTrace();
        }
    }

    @Override
    public NewSpu getSpu() {
        return spu;
    }

    /**
     * Updates the model and the icon locally without any request. Needs spu to have been loaded by
     * init.
     */
    public void setSpuFavourite(boolean isFavourite) {
        spu.setIsFavourite(isFavourite);
        view.showFavourite(isFavourite);
    }

    @SuppressLint("CheckResult")
    @Override
    public void resume() {
        getUserStatus.getObservable().compose(((SpudetailActivity) view).bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(userStatus -> {
                    if (!userStatus.isMedelNotInit()) {
                        view.showFittingRoomTip(false);
                    }
                }, Throwable::printStackTrace);

        getNotification.setDefaultType()
                .getObservable().compose(((SpudetailActivity) view).bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationEntity -> {
                    if (notificationEntity != null && notificationEntity.isEffected()) {
                        view.showBottomNotification(notificationEntity.getMessage());
                    } else {
                        view.hideBottomNotification();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void stockSubscribeOrCancel(boolean isSubscribe, Integer[] skuIds) {
        view.showProgressDialog();
        postStockSubscribeNotification.setProductIds(skuIds).setSubscribe(isSubscribe).
                execute(result -> {
                    view.showToast(isSubscribe ? "订阅成功" : "已取消订阅");
                    view.showStockSubscribeNotification(isSubscribe);
                    // The posted event also reaches this presenter's own onSkuStockSubscribe. A
                    // cancel posts -500 in place of a sku id, and that handler matches the value
                    // to call setSubscribe(false, null). A subscribe posts only skuIds[0], so the
                    // array must be non-empty; for [101, 102], only 101 is added locally.
                    if (!isSubscribe) {
                        EventBus.getDefault().post(new OnSkuStockSubscribeEvent(-500, spuId, isSubscribe));
                    } else {
                        EventBus.getDefault().post(new OnSkuStockSubscribeEvent(skuIds[0], spuId, isSubscribe));
                    }
                    view.hideProgressDialog();
                }, e -> {
                    e.printStackTrace();
                    view.hideProgressDialog();
                });
    }

    /**
     * Reads spu, so it needs a completed init.
     */
    public boolean getIsStockSubscribe() {
        return spu.isSubscribed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuStockSubscribe(OnSkuStockSubscribeEvent event) {
        if (isNeedToShowStockSubscribe && spu != null && event.getSpuid() == spuId) {
            if (!event.isSubscribe()) {
                if (event.getSkuid() == -500) {
                    spu.setSubscribe(false, null);
                } else {
                    boolean isContains = spu.removeSubscribe(event.getSkuid());
                    if (!isContains) {
                        view.showStockSubscribeNotification(true);
                    } else {
                        view.showStockSubscribeNotification(false);
                    }
                }
            } else {
                spu.addSubscribe(event.getSkuid());
                view.showStockSubscribeNotification(true);
            }
        }
    }

    @Override
    public void shareSpu() {
        view.showProgressDialog();
        getShareSpu.setCollocationId(spuId).
                execute(shareResponse -> {
                    view.hideProgressDialog();
                    view.showSharePopupwindow(shareResponse);
                }, e -> {
                    e.printStackTrace();
                    view.hideProgressDialog();
                });
    }

}
