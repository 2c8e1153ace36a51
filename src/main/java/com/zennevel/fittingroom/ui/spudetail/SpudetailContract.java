/*
 * Declares the two sides of the NewSpu detail screen. The Presenter loads an item and acts on it
 * (favourite, stock subscription, sharing). The View is driven by the presenter to show or hide
 * each section of the screen.
 */
package com.zennevel.fittingroom.ui.spudetail;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.ShareResponse;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;
import com.zennevel.fittingroom.domain.model.collocation.TryReport;

import java.util.List;

public interface SpudetailContract {

    /**
     * Operations the screen's controller exposes. setView is expected before the calls that report
     * back through the view.
     */
    interface Presenter {

        void init(int skuId);

        void initWeb();

        void destroy();

        void setView(View view);

        void favourite();

        void resume();

        /**
         * A single call covers both directions: subscribe true requests notification for the given
         * ids, false cancels it.
         */
        void stockSubscribeOrCancel(boolean subscribe, Integer[] productIds);

        void shareSpu();

        /**
         * In SpudetailPresenter this returns null until init's request has succeeded.
         */
        NewSpu getSpu();
    }

    /**
     * Rendering callbacks. Most sections come in show/hide pairs, so the presenter can turn a
     * section on or off from the loaded data.
     */
    interface View {

        /**
         * Three distinct integer codes, 1, 2 and 3, shared by implementations of this interface.
         */
        int ONSALE = 1;
        int OFFSALE = 2;
        int DELETE = 3;

        void showSpuImage(List<SpuSet.Images> images);

        void showSpuTitleAndPrice(String spu_name, double origin_price, double price, String discount_tag, String brand);

        void showSizeContainer(List<String> colors, List<String> sizes);

        void showWebView(String url);

        void showFavourite(boolean isFavourite);

        void showProgressDialog();

        void hideProgressDialog();

        void showToast(String msg);

        void showBottomNotification(String text);

        void hideBottomNotification();

        void showFittingRoomTip(boolean needShow);

        void showStockSubscribeNotification(boolean isChecked);

        void hideStockSubscribeNotification();

        void showSharePopupwindow(ShareResponse shareResponse);

        void showAvailable(int available);

        void hideSizeContainer();

        void showActionButton(NewSpu spu);

        void showSpuRecommend(List<NewSpu.Collocation> collocations);

        void hideSpuRecommend();

        void showCoupon(NewSpu.CouponInfo couponInfo);

        void showTryReport(List<TryReport> tryReports);

        void hideTryReport();

        void hideCoupon();
    }

}
