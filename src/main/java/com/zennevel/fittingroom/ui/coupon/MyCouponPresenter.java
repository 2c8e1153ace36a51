/*
 * Presenter for the coupon list screen: it loads coupons through one of two use cases, sorts them
 * when needed, and pushes results and states to the attached view. With select mode off,
 * updateCoupons fetches all of the user's coupons. With select mode on, it posts the stored prepay
 * body to get only usable coupons, marks the ids already chosen, and orders them before showing
 * them. setSignCode redeems a typed code and reloads the list on success. setView, and in select
 * mode also setPostBoxForEffectedCoupon, must be called before updateCoupons, and destroy cancels
 * all three use cases.
 */
package com.zennevel.fittingroom.ui.coupon;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.util.DataDownloader;
import com.zennevel.fittingroom.domain.order.GetPrePayCouponsUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponUseCase;
import com.zennevel.fittingroom.domain.order.GetCouponListUseCase;
import com.zennevel.fittingroom.domain.text.DateUtils;
import com.zennevel.fittingroom.domain.model.coupon.CouponSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyCouponPresenter implements MyCouponContract.Presenter {

    @Inject
    GetCouponListUseCase getCoupons;
    @Inject
    GetCouponUseCase postSignCode;
    @Inject
    GetPrePayCouponsUseCase postBoxForEffectedCoupon;

    private MyCouponContract.View view;
    private boolean selectMode = false; //开启选择优惠券的模式
    private ArrayList<Integer> selectCoupon = new ArrayList<>();//已选择的优惠券
    /**
     * Request body for the usable-coupon query; it stays null until setPostBoxForEffectedCoupon is
     * called.
     */
    private PostPrePayRequestBody postPrePayRequestBody;
    /**
     * Pattern used to turn each coupon's expire_time string into milliseconds for the sort.
     */
    private DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Inject
    public MyCouponPresenter() {
        // Fields are injected here from both the app component and the user component, so the user
        // component must already exist when this constructor runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Override
    public void setView(MyCouponContract.View view) {
        this.view = view;
    }

    @Override
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setPostBoxForEffectedCoupon(PostPrePayRequestBody postPrePayRequestBody) {
        this.postPrePayRequestBody = postPrePayRequestBody;
    }

    @Override
    public boolean getSelectMode() {
        return selectMode;
    }

    /**
     * Replaces the list reference, so the caller's list is kept rather than copied; it may be
     * null, which sortCouponList tolerates.
     */
    public void setSelectCoupon(ArrayList<Integer> selectCoupon) {
        this.selectCoupon = selectCoupon;
    }

    public ArrayList<Integer> getSelectCoupon() {
        return selectCoupon;
    }

    @Override
    public void updateCoupons() {
        // Every success path and every error path below hides this dialog again.
        view.showProgressDialog();
        if (!selectMode) {//查询所有优惠券的情况下
            getCoupons.execute(couponList -> {

                // Uses the server-reported total rather than the data size to choose between the
                // empty view and the normal view.
                if (couponList.getTotal() <= 0) {
                    view.showEmptyView();
                } else {
                    view.showNormalView();
                    view.showCoupons(couponList.getData());
                }

                view.hideProgressDialog();

            }, (error) -> {
                view.hideProgressDialog();
                // Only network failures switch to the error page; other errors just hide the
                // progress dialog and leave the current view as it was.
                if (DataDownloader.isNetworkError(error)) {
                    view.showNetWorkErrorPage();
                }
                ThrowableExtension.printStackTrace(error);
            });

        } else {//筛选可用的优惠券
            // setBody runs before execute, so the body most recently set through
            // setPostBoxForEffectedCoupon is the one that gets posted.
            postBoxForEffectedCoupon.setBody(postPrePayRequestBody).execute(couponList -> {
                if (couponList.size() <= 0) {
                    view.showEmptyView();
                } else {
                    view.showNormalView();
                    // The sort works in place, so the list passed to showCoupons is already
                    // ordered.
                    sortCouponList(couponList);
                    view.showCoupons(couponList);
                }
                view.hideProgressDialog();

            }, error -> {
                view.hideProgressDialog();
                if (DataDownloader.isNetworkError(error)) {
                    view.showNetWorkErrorPage();
                }
                ThrowableExtension.printStackTrace(error);
            });
        }
    }

    /**
     * 对优惠券进行排序处理
     * 策略：已被选中的放最前面，再按已生效在前、未生效在后，
     *      再分可叠加和不可叠加，可叠加在前，不可叠加在后，最后按过期时间从小到大排
     */
    private void sortCouponList(List<CouponSet> couponSets) {

        // Marks coupons whose id is in selectCoupon; each id marks at most the first matching
        // coupon, and ids with no match are ignored.
        if (selectCoupon != null && selectCoupon.size() > 0 && selectMode) {
            for (Integer id : selectCoupon) {
                for (CouponSet coupon : couponSets) {
                    if (coupon.getId() == id.intValue()) {
                        coupon.setSelected(true);
                        break;
                    }
                }
            }
        }

        // Comparator tiers are: selected first, then effective, then stackable, then earlier
        // expiry. Each flag maps true to 0 and false to 1, so a selected coupon (0) against an
        // unselected one (1) gives 0 - 1 = -1 and sorts ahead. A later tier is consulted only when
        // all earlier flags tie.
        Collections.sort(couponSets, (couponSet1, couponSet2) -> {
            int result = 0;

            int tempFlag1 = couponSet1.isSelected() ? 0 : 1;
            int tempFlag2 = couponSet2.isSelected() ? 0 : 1;
            if (tempFlag1 != tempFlag2) {
                result = tempFlag1 - tempFlag2;
            } else {
                tempFlag1 = couponSet1.isEffect() ? 0 : 1;
                tempFlag2 = couponSet2.isEffect() ? 0 : 1;
                if (tempFlag1 != tempFlag2) {
                    result = tempFlag1 - tempFlag2;
                } else {
                    tempFlag1 = couponSet1.getCoupon().isSuperposition() ? 0 : 1;
                    tempFlag2 = couponSet2.getCoupon().isSuperposition() ? 0 : 1;
                    if (tempFlag1 != tempFlag2) {
                        result = tempFlag1 - tempFlag2;
                    } else {
                        // Expiry tie-break: with millis1 = 1000 and millis2 = 5000, the difference
                        // is negative and gives -1, so the coupon expiring sooner comes first;
                        // equal values leave result at 0.
                        long millis1 = DateUtils.parseMillis(couponSet1.getExpire_time(), FORMAT);
                        long millis2 = DateUtils.parseMillis(couponSet2.getExpire_time(), FORMAT);
                        if (millis1 != millis2) {
                            if (millis1 - millis2 <= 0) {
                                result = -1;
                            } else {
                                result = 1;
                            }
                        }
                    }
                }

            }

            return result;
        });
    }

    @Override
    public void setSignCode(String text) {
        // On success the list is reloaded so the newly redeemed coupon appears; on failure only a
        // toast is shown and the list stays unchanged.
        postSignCode.setCouponCode(text).execute(data -> {
            view.showToast("领取成功");
            updateCoupons();
        }, e -> {
            view.showToast("领取失败");
            ThrowableExtension.printStackTrace(e);
        });
    }

    @Override
    public void destroy() {
        // Call when the screen is torn down; this cancels each of the three use cases this
        // presenter holds.
        getCoupons.cancel();
        postSignCode.cancel();
        postBoxForEffectedCoupon.cancel();
    }
}
