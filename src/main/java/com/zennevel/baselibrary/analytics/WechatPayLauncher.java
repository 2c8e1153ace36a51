/*
 * Starts a WeChat payment: it stores wxPayType in private preferences, registers the app with the
 * WeChat SDK, copies the pay fields from WechatPayInfo into a PayReq and sends it.
 */
package com.zennevel.baselibrary.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennevel.fittingroom.domain.model.order.WechatPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatPayLauncher {
    public static void launchWechatPay(Context context, WechatPayInfo wecatPayInfo, int wxPayType) {
        SharedPreferences.Editor edit = context.getSharedPreferences("wechatActivity", Context.MODE_PRIVATE).edit();
        edit.putInt("wechatPayType", wxPayType);
        // commit writes synchronously, so the pay type is stored before the request leaves the
        // app.
        edit.commit();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        // Every field is copied unchanged from getPay_info(), which is read once per field.
        payReq.appId = wecatPayInfo.getPay_info().getAppid();
        payReq.partnerId = wecatPayInfo.getPay_info().getPartnerid();
        payReq.prepayId = wecatPayInfo.getPay_info().getPrepayid();
        payReq.packageValue = wecatPayInfo.getPay_info().get_package();
        payReq.nonceStr = wecatPayInfo.getPay_info().getNoncestr();
        payReq.timeStamp = wecatPayInfo.getPay_info().getTimestamp();
        payReq.sign = wecatPayInfo.getPay_info().getSign();
        wxapi.sendReq(payReq);
    }
}
