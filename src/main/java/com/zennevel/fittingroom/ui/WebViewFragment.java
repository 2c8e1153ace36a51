/*
 * Shows a web page in a bridge-enabled web view and answers named calls from the page: "login"
 * replies with the current account's key and id as JSON, "track" forwards analytics events,
 * "share" opens a share popup and "back" acts like the back key. onViewCreated reads the title,
 * articleId and url arguments, builds the WebViewHelper and registers the handlers on it.
 * onDestroyView destroys the helper and nulls it, so onBackPressed then falls through to the base
 * fragment. While articleId is positive, the analytics source context is set to that topic on
 * resume and on destroy.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.WebViewHelper;
import com.zennevel.baselibrary.c.TrackingInfo;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.model.ShareModel;
import com.zennevel.fittingroom.model.ShareObject;
import com.zennevel.fittingroom.ui.mine.InviteFriendWindow;

import javax.inject.Inject;

import jsbridge.BridgeWebView;

public class WebViewFragment extends AppBaseFragment {

    @BindView(R.id.web_view)
    BridgeWebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Built in onViewCreated and nulled in onDestroyView; while null, back presses skip the web
     * history.
     */
    WebViewHelper webViewUtil;
    /**
     * Built on the first share request and reused, so each share replaces its click listener
     * before showing it again.
     */
    InviteFriendWindow inviteFriendWindow;
    /**
     * Zero when no articleId argument was given, which turns off the topic source context updates.
     */
    int articleId;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        // Sets the topic source context again on leaving; for example, articleId 42 gives
        // ("topic", "42").
        if (articleId > 0) {
            AnalyticsUtil.setSourceContext("topic", String.valueOf(articleId));
        }
        if (webViewUtil != null) {
            // Nulling makes a recreated view build a fresh helper and makes onBackPressed skip web
            // history.
            webViewUtil.destroy();
            webViewUtil = null;
        }
        // Resets the analytics page tag to empty when the view goes away.
        AnalyticsUtil.setPageTag("");
        super.onDestroyView();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        if (articleId > 0) {
            AnalyticsUtil.setSourceContext("topic", String.valueOf(articleId));
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * onViewCreated reads these same keys back through getArguments(), so the names here and there
     * must match.
     */
    public static void start(BaseActivity activity, String title, int articleId, String url) {
        Intent intent = new Intent(activity, WebViewFragment.class);
        intent.putExtra("title", title);
        intent.putExtra("articleId", articleId);
        intent.putExtra("url", url);
        activity.startFragment(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getArguments().getString("title");
        // getInt yields 0 when the key is absent, which disables the topic analytics updates.
        articleId = getArguments().getInt("articleId");
        textTitle.setText(title);
        String webUrl = getArguments().getString("url");
        Log.i("webUrl", webUrl);
        // Read once per view creation, so the login handler answers with this snapshot even if the
        // account changes later.
        final Account currentAccount = getCurrentAccount.executeSync();
        if (webViewUtil == null) {
            webViewUtil = new WebViewHelper(mBaseActivity, webUrl, null, webView, progressBar);
        }
        JsonObject account = new JsonObject();
        account.addProperty("key", currentAccount.getKey());
        account.addProperty("user_id", currentAccount.getId());
        // Removes every backslash from the serialized JSON before it is handed to the page.
        final String loginJson = account.toString().replace("\\", "");
        // The page's data is ignored; the reply is the prepared loginJson sent back through the
        // callback.
        webViewUtil.registerHandler("login", (data, function) -> {
            Log.i("login", "login");
            function.onCallBack(loginJson);
        });

        webViewUtil.registerHandler("track", (data, function) -> {
            Log.i("trackInfo", data);
            // The page's string is parsed with Gson as TrackingInfo; no callback is sent back.
            AnalyticsUtil.trackAction(new Gson().fromJson(data, TrackingInfo.class));
        });

        webViewUtil.registerHandler("share", (data, function) -> {
            Log.i("shareInfo", data);
            // A payload of "null" makes Gson return null, which showShareWindow skips without
            // showing anything.
            showShareWindow(new Gson().fromJson(data, ShareModel.class));
        });
        webViewUtil.startHeightPolling();

        webViewUtil.registerHandler("back", (data, function) -> {
            Log.i("back", "back");
            // Lets the page close this screen as if the user had pressed back.
            sendKeyBackEvent();
        });

        // Titles reported by the page overwrite the argument title.
        webViewUtil.setTitleListener(title1 -> {
            textTitle.setText(title1);

        });
    }

    /**
     * Each target handler writes its target label into the model, tracks it, then picks its own
     * shareDict entry, falling back to global, and shows a toast when both are null. Type "link"
     * shares title, desc, url and image; type "image" shares only the picture; any other type
     * shares nothing.
     */
    private void showShareWindow(ShareModel shareModel) {
        if (inviteFriendWindow == null) {
            inviteFriendWindow = new InviteFriendWindow(getContext(), null);
        }
        // A null model shows no popup.
        if (shareModel != null) {
            inviteFriendWindow.setOnShareClick(new InviteFriendWindow.OnShareClick() {
                @Override
                public void onWeiboClick() {
                    shareModel.trackDict.b = "微博";
                    AnalyticsUtil.trackAction(shareModel);
                    ShareObject shareObject = null;
                    if (shareModel.shareDict.weibo != null) {
                        shareObject = shareModel.shareDict.weibo;
                    } else if (shareModel.shareDict.global != null) {
                        shareObject = shareModel.shareDict.global;
                    }
                    if (shareObject == null) {
                        Toast.makeText(mBaseActivity, "微博对象为空", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onQQZoneClick() {
                    shareModel.trackDict.b = "QQ空间";
                    AnalyticsUtil.trackAction(shareModel);
                    ShareObject shareObject = null;
                    if (shareModel.shareDict.qzone != null) {
                        shareObject = shareModel.shareDict.qzone;
                    } else if (shareModel.shareDict.global != null) {
                        shareObject = shareModel.shareDict.global;
                    }
                    if (shareObject == null) {
                        Toast.makeText(mBaseActivity, "qq空间对象为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // For a link share the image address is passed on as is; only image shares
                        // download the bitmap first.
                        if ("link".equals(shareModel.type)) {
                            // The boolean is true here and false in onQQFriendClick, the only
                            // difference between the two paths.
                            mBaseActivity.shareQQImageAndText(shareObject.image, true,
                                    shareObject.title, shareObject.desc, shareObject.url);
                        } else if ("image".equals(shareModel.type)) {
                            // Sharing happens later in onResourceReady, after Glide has loaded the
                            // bitmap.
                            Glide.with(mBaseActivity).load(Uri.parse(shareObject.image)).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap,
                                                            GlideAnimation<? super Bitmap> glideAnimation) {
                                    mBaseActivity.shareToQQImage(bitmap, true);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onQQFriendClick() {
                    shareModel.trackDict.b = "QQ好友";
                    AnalyticsUtil.trackAction(shareModel);
                    ShareObject shareObject = null;
                    if (shareModel.shareDict.qq != null) {
                        shareObject = shareModel.shareDict.qq;
                    } else if (shareModel.shareDict.global != null) {
                        shareObject = shareModel.shareDict.global;
                    }
                    if (shareObject == null) {
                        Toast.makeText(mBaseActivity, "qq好友对象为空", Toast.LENGTH_SHORT).show();
                    } else {
                        if ("link".equals(shareModel.type)) {
                            mBaseActivity.shareQQImageAndText(shareObject.image, false,
                                    shareObject.title, shareObject.desc, shareObject.url);
                        } else if ("image".equals(shareModel.type)) {
                            Glide.with(mBaseActivity).load(Uri.parse(shareObject.image)).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    mBaseActivity.shareToQQImage(bitmap, false);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onWechatClick() {
                    shareModel.trackDict.b = "微信";
                    AnalyticsUtil.trackAction(shareModel);
                    ShareObject shareObject = null;
                    if (shareModel.shareDict.weixinSession != null) {
                        shareObject = shareModel.shareDict.weixinSession;
                    } else if (shareModel.shareDict.global != null) {
                        shareObject = shareModel.shareDict.global;
                    }
                    if (shareObject == null) {
                        Toast.makeText(mBaseActivity, "微信好友对象为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // Copied into an effectively final local so the anonymous target can read
                        // it when the asynchronous load finishes.
                        ShareObject finalShareObject = shareObject;
                        // Both types need the bitmap here, so it is loaded before the type is
                        // checked; an unknown type loads it and shares nothing.
                        Glide.with(mBaseActivity).load(Uri.parse(shareObject.image))
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                if ("link".equals(shareModel.type)) {
                                    mBaseActivity.shareWechatWebpage(finalShareObject.url, finalShareObject.title,
                                            finalShareObject.desc, bitmap, 0, false);
                                } else if ("image".equals(shareModel.type)) {
                                    // The last argument is false here and true in onTimelineClick,
                                    // the only difference between the two paths.
                                    mBaseActivity.shareWechatBitmap(bitmap, 0, false);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onTimelineClick() {
                    shareModel.trackDict.b = "朋友圈";
                    AnalyticsUtil.trackAction(shareModel);
                    ShareObject shareObject = null;
                    if (shareModel.shareDict.weixinTimeline != null) {
                        shareObject = shareModel.shareDict.weixinTimeline;
                    } else if (shareModel.shareDict.global != null) {
                        shareObject = shareModel.shareDict.global;
                    }
                    if (shareObject == null) {
                        Toast.makeText(mBaseActivity, "微信空间对象为空", Toast.LENGTH_SHORT).show();
                    } else {
                        ShareObject finalShareObject = shareObject;
                        Glide.with(mBaseActivity).load(Uri.parse(shareObject.image))
                                .asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                if ("link".equals(shareModel.type)) {
                                    mBaseActivity.shareWechatWebpage(finalShareObject.url, finalShareObject.title,
                                            finalShareObject.desc, bitmap, 0, true);
                                } else if ("image".equals(shareModel.type)) {
                                    mBaseActivity.shareWechatBitmap(bitmap, 0, true);
                                }
                            }
                        });
                    }
                }
            });
            // Centres the popup over the activity's content view.
            View rootView = mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content);
            inviteFriendWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webViewUtil == null) {
            return super.onBackPressed();
        } else {
            // Web history is used first; only when goBack returns false does the base fragment
            // handle the press.
            return webViewUtil.goBack() || super.onBackPressed();
        }
    }
}
