/*
 * Helpers around the WeChat Open SDK and the system clipboard: copying text, launching the WeChat
 * app, and sending a bitmap to a WeChat chat. Each call builds its own IWXAPI. A toast tells the
 * user when WeChat could not be opened.
 */
package com.zennevel.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatShare {

    public static void openWeChat(Context context){
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        // openWXApp returns false when WeChat cannot be launched, which triggers the
        // install-prompt toast.
        boolean launch = wxApi.openWXApp();
        if(!launch){
            ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    /**
     * The text serves as both the clip label and its content.
     */
    public static void copyText(Context context, String sourceText){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(sourceText, sourceText));
    }

    public static void copyTextAndOpenWeChat(Context context, String sourceText){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(sourceText, sourceText));
        // The text is copied first so it is already on the clipboard when WeChat opens.
        openWeChat(context);
    }

    public static void shareImageResource(Context context, int imgResId) {
        Resources res = context.getResources();
        Bitmap bmp = BitmapFactory.decodeResource(res, imgResId);
        shareImage(context, bmp);
    }

    public static void shareImage(Context context, Bitmap bmp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);

        WXImageObject imgObj = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The preview comes from ImageUtils.scaleBitmap(bmp, 300) and is turned into bytes. A null
        // bitmap, for example from a resource that does not decode, is sent with no thumbnail.
        if (bmp != null) {
            Bitmap thumbBmp = ImageUtils.scaleBitmap(bmp, 300);
            msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        // WXSceneSession sends the image to a single chat rather than to Moments or favorites.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Appends the current millisecond time to the type, for example "img" followed by the millis.
     * A null type gives the bare time.
     */
    private static String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
