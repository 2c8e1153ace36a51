/*
 * Full-screen share popup that inflates the share layout, binds its buttons and reports the chosen
 * target through the OnShareClick callback. The QQ and WeChat buttons are hidden when those apps
 * are not installed, so only installed targets are offered. Each button handler calls the callback
 * first and then dismisses the window.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AppInstallChecker;
import com.zennevel.fittingroom.R;

public class InviteFriendWindow extends PopupWindow {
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
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    /**
     * Receives the share choices. It is not null-checked, so a click with no callback set throws.
     */
    OnShareClick onShareClick;

    public InviteFriendWindow(Context context, OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
        View v = LayoutInflater.from(context).inflate(R.layout.layout_share, null);
        // Binds into this window with the inflated view as the root, so the @BindView fields are
        // set before the install checks below use them.
        ButterKnife.bind(this, v);
        if (!AppInstallChecker.isQqInstalled(context)) {
            btnQqZone .setVisibility(View.GONE);
            btnQqFriend.setVisibility(View.GONE);
        }
        if (!AppInstallChecker.isWeChatInstalled(context)) {
            btnWechat.setVisibility(View.GONE);
            btnWechatTimeline.setVisibility(View.GONE);
        }
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popup_window));
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(v);
        setAnimationStyle(R.style.PopupWindowAnimStyle);

        setWindowSize();
        // Black with partial alpha. Because the window covers the screen, this becomes a dimming
        // backdrop behind the share panel.
        ColorDrawable cd = new ColorDrawable(0x8d000000);

        // These two setters run after the earlier setAnimationStyle and setBackgroundDrawable
        // calls, so their values replace the earlier ones.
        this.setAnimationStyle(R.style.AnimAlpha);
        this.setBackgroundDrawable(cd);
        // Any touch that reaches the root view dismisses the popup; returning false leaves the
        // event unconsumed.
        v.setOnTouchListener((v1, event) -> {
            this.dismiss();
            return false;

        });
    }

    public void setOnShareClick(OnShareClick onShareClick) {
        this.onShareClick = onShareClick;
    }

    /**
     * MATCH_PARENT in both directions makes the window fill the screen, which the backdrop and the
     * touch-to-dismiss handling depend on.
     */
    private void setWindowSize() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.btn_weibo)
    void onWeiBoClick() {
        onShareClick.onWeiboClick();
        dismiss();
    }

    @OnClick(R.id.btn_qq_zone)
    void onQQZoneClick() {
        onShareClick.onQQZoneClick();
        dismiss();
    }

    @OnClick(R.id.btn_qq_friend)
    void onQQFriendClick() {
        onShareClick.onQQFriendClick();
        dismiss();
    }

    @OnClick(R.id.btn_wechat)
    void onWechatClick() {
        onShareClick.onWechatClick();
        dismiss();
    }

    @OnClick(R.id.btn_wechat_timeline)
    void onTimelineClick() {
        onShareClick.onTimelineClick();
        dismiss();
    }

    public interface OnShareClick {
        void onWeiboClick();

        void onQQZoneClick();

        void onQQFriendClick();

        void onWechatClick();

        void onTimelineClick();
    }
}
