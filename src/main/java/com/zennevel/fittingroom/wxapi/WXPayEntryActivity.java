/*
 * Handles the WeChat SDK's payment result. onCreate builds the SDK client and passes it the launch
 * intent, and onNewIntent passes any later intent, so that onResp receives the response. On
 * success, onResp posts an event with the stored pay type to the default EventBus. On failure or
 * cancel it only logs. Each of these three codes closes the activity.
 */
package com.zennevel.fittingroom.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.zennevel.baselibrary.b.Level;
import com.zennevel.fittingroom.domain.text.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    private IWXAPI wxApi;//微信APi

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The client must exist before any later intent arrives, because onNewIntent uses wxApi
        // directly.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest delivery rather than the intent that
        // launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        Logger.debug("errCode:---->" + errCode);
        SharedPreferences sharedPreferences = getSharedPreferences("wechatActivity", Context.MODE_PRIVATE);
        // Gives -1 when no pay type is stored, and a success event then carries -1.
        int type = sharedPreferences.getInt("wechatPayType", -1);
        // Codes other than 0, -1 and -2 match no case, so they are only logged and the activity
        // stays open.
        switch (errCode) {
            case 0:
                //如果支付成功
                Logger.debug("onResp:支付成功");
                EventBus.getDefault().post(new Level(type));
                finish();
                break;
            case -1:
                Logger.debug("onResp:支付失败");
                finish();
                break;
            case -2:
                Logger.debug("onResp:用户取消支付");
                finish();
                break;

        }

    }

    /**
     * commit writes synchronously and returns only after the value is stored.
     */
    private void savePayType(int payType) {
        SharedPreferences preferences = getSharedPreferences("wechat_pay_status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("wechatPayType", payType);
        editor.commit();
    }

}
