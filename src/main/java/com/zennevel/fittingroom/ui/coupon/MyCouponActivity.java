/*
 * Opens the coupon page. It packs an optional prepay request body and preselected coupon ids into
 * intent extras, then in onCreate unpacks them and hands them to MyCouponFragment.start, turning
 * the Integer array into an ArrayList. The keys are protected so MyCouponFragment, in the same
 * package, uses the same names.
 */
package com.zennevel.fittingroom.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.ui.AppBaseActivity;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends AppBaseActivity {
    /**
     * Extra keys shared with MyCouponFragment, which reads both back from its arguments.
     */
    protected static final String POST_PREPAY_REQUEST_BODY = "PostPrePayRequestBody";
    protected static final String SELECT_COUPONS = "select_coupons";

    public static void start(Activity activity) {
        // With no request body the fragment later sets select mode to false, so the page opens for
        // browsing.
        start(activity, null, null);
    }

    public static void start(Activity activity, PostPrePayRequestBody requestBody
            , Integer[] selectCoupons) {
        Intent intent = new Intent(activity, MyCouponActivity.class);
        intent.putExtra(POST_PREPAY_REQUEST_BODY, requestBody);
        intent.putExtra(SELECT_COUPONS, selectCoupons);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PostPrePayRequestBody postPrePayRequestBody = (PostPrePayRequestBody) getIntent().getSerializableExtra(POST_PREPAY_REQUEST_BODY);
        // Null when no selection was given; the null is passed on as is rather than converted.
        Integer[] selectCoupons = (Integer[]) getIntent().getSerializableExtra(SELECT_COUPONS);

        // The activity only unpacks the request body and preselected coupons and hands the page over to the fragment.
        MyCouponFragment.start(this, postPrePayRequestBody,
                selectCoupons == null ? null : new ArrayList<>(Arrays.asList(selectCoupons)));
    }
}
