/*
 * Activity that shows a screenshot read from the file path in the "imageUrl" extra and shares a
 * composed image to one of five channels. showScreenShot decodes the file on the IO scheduler,
 * retrying while it is not yet readable. Each share click logs an analytics event and calls
 * shareObservable with a channel flag. shareObservable builds the image with getShareBitmap off
 * the main thread and then passes it to the inherited share helper for that flag. Buttons for
 * channels whose app AppInstallChecker reports as not installed are hidden at creation.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppInstallChecker;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.text.ImageUtils;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ScreenShotShareActivity extends AppBaseActivity {

    @BindView(R.id.image_screenshot)
    ImageView imageScreenshot;

    @BindView(R.id.btn_weibo)
    LinearLayout btnWeibo;

    @BindView(R.id.btn_qq_zone)
    LinearLayout btnQqZone;

    @BindView(R.id.btn_qq_friend)
    LinearLayout btnQqFriend;

    @BindView(R.id.btn_wechat)
    LinearLayout btnWechat;

    @BindView(R.id.btn_wechat_timeline)
    LinearLayout btnWechatTimeline;

    String imageUrl;

    /**
     * Channel flags used by two switches: getShareBitmap picks the QR drawable from them and
     * onNext picks the share call, so both switches must stay in step.
     */
    private static final int WEIBO_SHARE = 0;
    private static final int QQ_ZONE_SHARE = 1;
    private static final int QQ_FRIENFD_SHARE = 2;
    private static final int WECHAT_FRIENFD_SHARE = 3;
    private static final int WECHAT_TIMELINE_SHARE = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot_share);
        ButterKnife.bind(this);
        AnalyticsUtil.trackLegacy("app", "screenshot");
        // Without an intent there is no path to show, so the activity shows a toast and finishes.
        if (getIntent() == null) {
            Toast.makeText(this, "获取截图路径失败", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (!AppInstallChecker.isQqInstalled(this)) {
                btnQqZone.setVisibility(View.GONE);
                btnQqFriend.setVisibility(View.GONE);
            }
            if (!AppInstallChecker.isWechatInstalled(this)) {
                btnWechat.setVisibility(View.GONE);
                btnWechatTimeline.setVisibility(View.GONE);
            }
            imageUrl = getIntent().getStringExtra("imageUrl");
            // The first load starts after 500 ms, and showScreenShot then retries decoding for up
            // to ten more seconds.
            new Handler().postDelayed(() -> {
                showScreenShot();
            }, 500);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-empty path replaces the current one; otherwise the screenshot already shown
        // stays.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("imageUrl"))) {
            imageUrl = intent.getStringExtra("imageUrl");
            new Handler().postDelayed(() -> {
                showScreenShot();
            }, 500);
        }
    }

    @OnClick(R.id.btn_weibo)
    void onWeiBoClick() {
        AnalyticsUtil.trackLegacy("app", "channel", new Object[]{"label", "微博"});
        shareObservable(WEIBO_SHARE);
    }

    @OnClick(R.id.btn_qq_zone)
    void onQQZoneClick() {
        AnalyticsUtil.trackLegacy("app", "channel", new Object[]{"label", "QQ空间"});
        shareObservable(QQ_ZONE_SHARE);
    }

    @OnClick(R.id.btn_qq_friend)
    void onQQFriendClick() {
        AnalyticsUtil.trackLegacy("app", "channel", new Object[]{"label", "QQ好友"});
        shareObservable(QQ_FRIENFD_SHARE);
    }

    @OnClick(R.id.btn_wechat)
    void onWechatClick() {
        AnalyticsUtil.trackLegacy("app", "channel", new Object[]{"label", "微信"});
        shareObservable(WECHAT_FRIENFD_SHARE);
    }

    @OnClick(R.id.btn_wechat_timeline)
    void onTimelineClick() {
        AnalyticsUtil.trackLegacy("app", "channel", new Object[]{"label", "朋友圈"});
        shareObservable(WECHAT_TIMELINE_SHARE);
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        finish();
    }

    Bitmap getShareBitmap(int flag) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions into options, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageUrl, options);
        int imageHeight = options.outHeight;
        int displayWidth = AppUtils.getDisplayWidth(this);
        // The 65dp banner height is added only if the total still fits within the display height;
        // otherwise the banner covers the bottom of the image area. For example, with a 1920 px
        // display, an 1800 px image and a 195 px banner (at 3x density), 1995 is not below 1920,
        // so the height stays 1800 and the screenshot is scaled to 1605.
        if (imageHeight + AppUtils.dpToPx(this, 65) < AppUtils.getDisplayHeight(this)) {
            imageHeight += AppUtils.dpToPx(this, 65);
        }

        // The canvas is always display-width, whatever the screenshot's width, and the screenshot
        // is later centred horizontally on it.
        Bitmap finalBitmap = Bitmap.createBitmap(displayWidth, imageHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(finalBitmap);

        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        Bitmap iconBitmap;

        int qrcodeIvId = 0;

        switch (flag) {
            case WEIBO_SHARE:
                qrcodeIvId = R.drawable.qrcode_weibo;
                break;
            case QQ_ZONE_SHARE:
                qrcodeIvId = R.drawable.qrcode_qq_zone;
                break;
            case QQ_FRIENFD_SHARE:
                qrcodeIvId = R.drawable.qrcode_qq_friend;
                break;
            case WECHAT_FRIENFD_SHARE:
                qrcodeIvId = R.drawable.qrcode_wechat_friend;
                break;
            case WECHAT_TIMELINE_SHARE:
                qrcodeIvId = R.drawable.qrcode_wechat_timeline;
                break;
        }
        // The banner strip holds the app icon at 15dp and the channel QR code at 70dp, both scaled
        // to 45dp squares and 10dp from the top. The tip text starts at 160dp with its baseline at
        // 36dp.
        Bitmap remindBitmap = Bitmap.createBitmap(AppUtils.getDisplayWidth(this), AppUtils.dpToPx(this, 65), Bitmap.Config.ARGB_4444);
        Canvas remindCanvas = new Canvas(remindBitmap);
        Paint bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        remindCanvas.drawColor(getResources().getColor(R.color.medel_main_color));
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        iconBitmap = ImageUtils.scaleBitmap(iconBitmap, AppUtils.dpToPx(this, 45), AppUtils.dpToPx(this, 45));
        remindCanvas.drawBitmap(iconBitmap, AppUtils.dpToPx(this, 15), AppUtils.dpToPx(this, 10), bitmapPaint);
        iconBitmap = BitmapFactory.decodeResource(getResources(), qrcodeIvId);
        iconBitmap = ImageUtils.scaleBitmap(iconBitmap, AppUtils.dpToPx(this, 45), AppUtils.dpToPx(this, 45));
        remindCanvas.drawBitmap(iconBitmap, AppUtils.dpToPx(this, 70), AppUtils.dpToPx(this, 10), bitmapPaint);

        bitmapPaint.setColor(Color.WHITE);
        bitmapPaint.setTextSize(AppUtils.dpToPx(this, 12));
        bitmapPaint.setAntiAlias(true);

        remindCanvas.drawText(getString(R.string.screen_shot_tips), AppUtils.dpToPx(this, 160), AppUtils.dpToPx(this, 36), bitmapPaint);


        // The second decode loads the pixels, and copy makes a mutable ARGB_4444 bitmap. If
        // decodeFile returns null this line throws, and shareObservable's catch turns that into
        // the error toast.
        bitmap = BitmapFactory.decodeFile(imageUrl).copy(Bitmap.Config.ARGB_4444, true);
        // Scaling to the canvas height minus the banner leaves the bottom 65dp free for the banner
        // drawn two lines below.
        bitmap = ImageUtils.resizeBitmapToHeight(bitmap, imageHeight - AppUtils.dpToPx(this, 65));
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, (displayWidth - bitmap.getWidth()) / 2, 0, bitmapPaint);
        canvas.drawBitmap(remindBitmap, 0, imageHeight - AppUtils.dpToPx(this, 65), bitmapPaint);
        return finalBitmap;
    }

    void showScreenShot() {
        // Up to ten decode attempts are made one second apart on the IO scheduler. If the bitmap
        // is still null after all of them, an error is emitted, and its message is shown as a
        // toast on the main thread.
        Observable.create(e -> {
            try {
                Bitmap bitmap = null;
                for (int i = 0; i < 10; i++) {
                    bitmap = BitmapFactory.decodeFile(imageUrl);
                    if (bitmap != null) break;
                    Thread.sleep(1000);
                }
                if (bitmap != null) {
                    e.onNext(bitmap);
                } else {
                    // The failure is sent to the crash reporter before the error reaches the
                    // subscriber.
                    CrashReport.postCatchedException(BuglyException.create("截图文件为空"));
                    e.onError(new RuntimeException("截图文件为空"));
                }
            } catch (Exception exception) {
                CrashReport.postCatchedException(BuglyException.createWithCause("截图文件为空",exception));
                e.onError(new RuntimeException("截图文件为空"));

            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    imageScreenshot.setImageBitmap((Bitmap) result);
                    imageScreenshot.requestLayout();
                }, throwable -> Toast.makeText(ScreenShotShareActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    void shareObservable(int flag) {
        // getShareBitmap runs on the IO scheduler. A null result and a thrown exception both
        // report to the crash reporter and emit the same error message, which onError shows as a
        // toast.
        Observable.<Bitmap>create(e -> {
            try {
                Bitmap bitmap = getShareBitmap(flag);
                if (bitmap != null) {
                    e.onNext(bitmap);
                } else {
                    CrashReport.postCatchedException(BuglyException.create("分享图片读取bitmap == null"));
                    e.onError(new RuntimeException("读取图片失败"));
                }
            } catch (Exception exception) {
                CrashReport.postCatchedException(BuglyException.createWithCause("分享图片读取bitmap错误",exception));
                e.onError(new RuntimeException("读取图片失败"));
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Bitmap s) {
                        // In both pairs of calls, the boolean is true for QQ_ZONE_SHARE and
                        // WECHAT_TIMELINE_SHARE and false for their sibling flags. The Weibo
                        // branch also passes fixed text through getWeiboText.
                        switch (flag) {
                            case WEIBO_SHARE:
                                shareWeibo(getWeiboText("好搭分享", "好搭分享", ""), getWeiboImage(s));
                                break;
                            case QQ_ZONE_SHARE:
                                shareToQQImage(s, true);
                                break;
                            case QQ_FRIENFD_SHARE:
                                shareToQQImage(s, false);
                                break;
                            case WECHAT_FRIENFD_SHARE:
                                shareWechatBitmap(s, 0, false);
                                break;
                            case WECHAT_TIMELINE_SHARE:
                                shareWechatBitmap(s, 0, true);
                                break;
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Toast.makeText(ScreenShotShareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
