/*
 * Holds ARouter route paths grouped by feature, plus helpers that navigate through the ARouter
 * singleton. Screens are opened by path string, with no class references between modules.
 */
package com.zennevel.baselibrary.analytics;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteConstants {
    public static final int ROUTE_TYPE_DEFAULT = 1;
    public static final String APP_MAIN_ACTIVITY = "/app/mainactivity";
    public static final String USER_AGREEMENT = "/user/agreement";

    // order page
    public static final String BOX_ORDER_DETAIL = "/box/order_detail";
    public static final String BOX_ORDER_HISTORY_DETAIL = "/box/order_history_detail";
    public static final String BOX_ORDER_PAY = "/box/order_pay";
    public static final String BOX_ORDER_LOGISTIC = "/box/order_logistic";
    public static final String BOX_ORDER_SUCCESS = "/box/order_success";
    public static final String BOX_MY_ADDRESS = "/box/my_address";

    // boxvip
    // pay
    public static final String BOXVIP_PAY = "/boxvip/pay";
    // credit verify
    public static final String BOXVIP_CREDIT_VERIFY = "/boxvip/credit_verify";
    // member verify
    public static final String BOXVIP_MEMBER_VERIFY = "/boxvip/member_verify";

    // share
    public static final String SHARE_WECHAT_GROUP_DIALOG = "/share/wechatGroupDialog";

    // collocation
    public static final String COLLOCATION_ZOOM = "/collocation/zoom";

    // body
    // bodymeasure decor
    public static final String BODY_DECOR = "/bodymeasure/decor";
    /**
     * Each fragment path is its screen's route with a "/fragment" suffix, so it shares that
     * route's first segment.
     */
    public static final String BODY_DECOR_FRAGMENT = "/bodymeasure/decor/fragment";
    // facebuild
    public static final String BODY_FACE_BUILD = "/bodymeasure/facebuild";
    public static final String BODY_FACE_BUILD_FRAGMENT = "/bodymeasure/facebuild/fragment";
    // face material
    public static final String BODY_FACE_MATERIAL = "/bodymeasure/facematerial";
    public static final String BODY_FACE_MATERIAL_FRAGMENT = "/bodymeasure/facematerial/fragment";

    /**
     * Builds a postcard for the path and navigates with no extras and no caller context.
     */
    public static void navigate(String rout) {
        ARouter.getInstance().build(rout).navigation();
    }

    /**
     * Adds one string extra whose key and value name a fragment class; the pay route is opened
     * with no other arguments.
     */
    public static void navigateToBoxVipPay() {
        ARouter.getInstance().build(RouteConstants.BOXVIP_PAY)
                .withString("FragmentActivity.FRAGMENT_NAME", "com.zennevel.boxvip.VipPayFragment").navigation();
    }

}
