/*
 * Shares content to WeChat. shareToTimeline starts WeChat's timeline share screen with an explicit
 * intent carrying an image and a description. getImageContentUri turns a file path into a
 * MediaStore content Uri, inserting a row when none matches. shareToWeChatMiniProgram checks that
 * WeChat is installed and recent enough, then builds a mini program message with a thumbnail
 * compressed to about 128 KB and sends it through the SDK.
 */
package com.zennevel.fittingroom.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtil {

    public static void shareToTimeline(Activity context, String description, File image) {
        Intent intent = new Intent();
        // Targets WeChat's activity explicitly. If WeChat is not installed, startActivity throws
        // ActivityNotFoundException.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        // Without an existing regular file, the intent is sent with the description only and no
        // image.
        if (image != null && image.isFile() && image.exists()) {
            Uri uri = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? getImageContentUri(context, image) : Uri.fromFile(image);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        // A null or empty description is sent as "".
        intent.putExtra("Kdescription", TextUtils.isEmpty(description) ? "" : description);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        // Looks up an existing MediaStore row whose DATA column equals the file's absolute path.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        Uri contentUri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                Uri baseUri = Uri.parse("content://media/external/images/media");
                contentUri = Uri.withAppendedPath(baseUri, "" + id);
            }
            cursor.close();
        }

        // No matching row was found, so the path is registered with MediaStore and the inserted
        // row's Uri is used.
        if (contentUri == null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, filePath);
            contentUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return contentUri;
    }

    public static void shareToWeChatMiniProgram(Activity context, Bitmap thumb, String url,
                                                String path, String miniTitle, String miniDesc) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Both checks stop early with a toast before any message is built.
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showShort("微信未安装");
            return;
        }

        if (wxapi.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.MINIPROGRAM_SUPPORTED_SDK_INT) {
            ToastUtils.showShort("当前微信版本不支持分享");
            return;
        }

        //初始化一个WXMiniProgramObject
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // Outside debug builds the type keeps the SDK default.
        if (AppApplication.isDebug()){
            // 正式版:0，测试版:1，体验版:2
            miniProgramObj.miniprogramType = 2;
        }
        // 兼容低版本的网页链接
        miniProgramObj.webpageUrl = url;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        // 小程序页面路径
        miniProgramObj.path = path;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = miniTitle;
        msg.description = miniDesc;
        // Null when thumb is null; otherwise JPEG bytes compressed toward 128 KB.
        msg.thumbData = toThumbData(thumb);

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //transaction字段用于唯一标识一个请求
        req.transaction = createTransaction("webpage");
        req.message = msg;
        req.scene = 1;
        //调用api接口，发送数据到微信
        wxapi.sendReq(req);
    }

    //对新的transaction进行唯一性处理
    private static String createTransaction(String type) {
        // For example, "webpage" followed by the current milliseconds. A null type yields the
        // milliseconds alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns null for a null bitmap. One whose uncompressed size is 128 KB or less is returned as JPEG at quality 100.
     */
    private static byte[] toThumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int i = 100;

        // Integer KB of the uncompressed bitmap. A 200×200 ARGB_8888 bitmap is 160,000 bytes,
        // which gives 156, so it goes through the compression loop.
        if (bitmap.getByteCount() / 1024 > 128) {//大于128K
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            while (true) {
                // Float division, so 128.5 KB still counts as too large.
                if (baos.toByteArray().length / 1024.0f <= 128.0f){
                    break;
                }
                // Quality drops by 4 per round: 100, 96, 92, and so on. The stream is reset before
                // each re-encode, so it holds only the latest attempt.
                i = i - 4;
                baos.reset();
                if (i <= 0){
                    break;
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, i, baos);
            }
            return baos.toByteArray();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Only delegates onCreate to FileProvider.
     */
    public class MyProvider extends FileProvider {

        @Override
        public boolean onCreate() {
            return super.onCreate();
        }
    }
}
