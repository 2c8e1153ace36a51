/*
 * An invite screen that reloads a poster image and a coupon reward text on every resume. Two share
 * actions follow the same pattern: show a progress dialog, fetch data through an injected query,
 * then dismiss the dialog on every success and failure path. One sends a mini-program card
 * carrying the user's invitation code. The other asks for storage permission, downloads a share
 * image over HTTP, saves it to the gallery and shares the saved file.
 */
package com.zennevel.fittingroom.ui.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonPrimaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonSecondaryQuery;
import com.zennevel.fittingroom.domain.usecase2.JsonUseCase;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.util.ImageSaver;
import com.zennevel.fittingroom.util.ShareUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InviteActivity extends ActivityBase {

    @Inject
    JsonUseCase getInvitationCode;
    @Inject
    JsonPrimaryQuery getShareBackground;
    @BindView(R.id.iv_poster)
    ImageView iv_poster;
    @Inject
    CouponListQuery getUserCouponsTouch;

    @Inject
    JsonSecondaryQuery getShareImage;

    @BindView(R.id.tv_coupons_value)
    TextView tv_coupons_value;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the injected queries are set before any
        // base-class setup runs.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        // Kept for the callbacks that load and save images after the activity has been created.
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("invite");

        // The response must carry a "url" string, and that URL is loaded into the poster view.
        getShareBackground.execute(object -> {
            String spuImageUrl = object.get("url").getAsString();

            ImageLoader.load2(mContext, iv_poster, spuImageUrl);
        }, Throwable::printStackTrace);

        // Both queries share one use case object. The second status is set only inside the first
        // callback, so the first query runs with its own settings before they change.
        getUserCouponsTouch
                .setStatus("1")
                .setCategory("0")
                .execute(couponsListFirst -> {
                    getUserCouponsTouch
                            .setStatus("105")
                            .setCategory("0")
                            .execute(couponsListLast -> {
                                // The text changes only when both lists are non-empty, and the
                                // amount comes from the first coupon of the second list; for a
                                // grace value of 20 the text shows 20.
                                if (couponsListFirst != null && couponsListFirst.size() > 0 && couponsListLast != null && couponsListLast.size() > 0) {
                                    String sharePrice = couponsListLast.get(0).getGrace_value();
                                    tv_coupons_value.setText("邀请好友下单\n你将获得" + sharePrice + "元优惠券");
                                }
                            }, Throwable::printStackTrace);
                }, Throwable::printStackTrace);
    }

    @OnClick(R.id.ll_back_click)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.ll_invite_detail)
    void onInviteDetailClick() {
        Intent intent = new Intent(this, InviteDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_share_wechat)
    void onShareWeChatClick() {
        AnalyticsUtil.trackLegacy("hd_invite_wechat", "", "source", "invite");

        KProgressHUD kProgressHUD = KProgressHUD.create(this)
                .setSize(115, 97)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setDetailsLabel("请稍后...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

        kProgressHUD.show();

        getInvitationCode.execute(object -> {
            Resources res = this.getResources();
            // The card thumbnail comes from a bundled resource. Only the invitation code comes
            // from the response, read from its "code" field.
            Bitmap bitmap = BitmapFactory.decodeResource(res, R.mipmap.share_card);
            kProgressHUD.dismiss();
            ShareUtil.shareToWeChatMiniProgram(this, bitmap,
                    "http://a.app.qq.com/o/simple.jsp?pkgname=com.zennevel.fittingroom", "pages/bringNew?invitation_code=" + object.get("code").getAsString(),
                    "会穿的姑娘都在用云衣柜，往返包邮，先试后买", "");
        }, throwable -> kProgressHUD.dismiss());
    }

    @OnClick(R.id.ll_share_timeline)
    void onShareTimeLine() {
        AnalyticsUtil.trackLegacy("hd_invite_moment", "", "source", "invite");

        RxPermissions permissions = new RxPermissions(this);
        // Both storage permissions are requested together; the single result is true only when all
        // of them are granted.
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(success -> {
                    if (success) {
                        KProgressHUD kProgressHUD = KProgressHUD.create(this)
                                .setSize(115, 97)
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setDetailsLabel("请稍后...")
                                .setCancellable(true)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f);

                        kProgressHUD.show();

                        getShareImage.execute(object -> {
                            String imageUrl = object.get("url").getAsString();
                            Request request = new Request.Builder().url(imageUrl).build();
                            // A new client is built for each tap and fetches the image URL
                            // returned by the share-image query.
                            OkHttpClient okHttpClient = new OkHttpClient();
                            Call call = okHttpClient.newCall(request);
                            call.enqueue(new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    kProgressHUD.dismiss();
                                    ToastUtils.showShort("保存海报失败, 请重试");
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    // Saves the downloaded image to the gallery, then shares the
                                    // saved file. This runs on OkHttp's thread: a failure shows
                                    // its toast on the main thread, as the other share paths do.
                                    try {
                                        String imagePath = ImageSaver.saveStreamToGallery(mContext, response.body().byteStream());
                                        kProgressHUD.dismiss();
                                        ShareUtil.shareToTimeline(InviteActivity.this, "", new File(imagePath));
                                    } catch (Exception e) {
                                        kProgressHUD.dismiss();
                                        runOnUiThread(() -> ToastUtils.showShort("保存失败"));
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }, throwable -> {
                            ToastUtils.showShort("保存海报失败, 请重试");
                            kProgressHUD.dismiss();
                        });

                    } else {
                        // A refused permission shows the same failure message as a failed
                        // download.
                        ToastUtils.showShort("保存海报失败, 请重试");
                    }
                });
    }
}
