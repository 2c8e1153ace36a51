/*
 * Wraps a caller-supplied content layout in a SwipeRefreshLayout alongside error and empty views,
 * and switches between loading, content, empty and error states by toggling their visibility and
 * the refresh spinner. Call setContentLayout before showContent, showLoading or showEmpty, because
 * they read contentView. Set a refresh listener before the reload text can be tapped, since the
 * swipe gesture and the reload text call the same listener.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zennevel.fittingroom.R;

public class PullToRefreshLayout extends RelativeLayout {
    private View errorView;
    private View reloadView;
    private View emptyView;
    private View contentView;
    private SwipeRefreshLayout refreshLayout;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_layout, this, true);
        errorView = findViewById(R.id.error_view);
        reloadView = findViewById(R.id.text_reload);
        emptyView = findViewById(R.id.layout_empty_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.medel_main_color));
        reloadView.setOnClickListener(v -> refreshListener.onRefresh());
        // consume clicks so they do not reach the views below the error view
        errorView.setOnClickListener(v -> {});
    }

    public PullToRefreshLayout setContentLayout(int res) {
        // Inflated with the refresh layout as parent so layout params resolve, but attached on the
        // next line, which makes the content a child of the swipe layout.
        contentView = LayoutInflater.from(getContext()).inflate(res, refreshLayout, false);
        refreshLayout.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Unlike showEmpty, this leaves the content view's visibility unchanged; the error view's own
     * empty click listener keeps taps from passing through it to views beneath.
     */
    public void showError() {
        refreshLayout.setRefreshing(false);
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        refreshLayout.setVisibility(View.VISIBLE);
        contentView.setVisibility(VISIBLE);
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Keeps the content visible while the spinner runs, so any data already shown stays on screen
     * during a reload.
     */
    public void showLoading() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setRefreshing(true);
    }

    public void showEmpty() {
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshing(false);
    }

    public PullToRefreshLayout setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshListener = listener;
        refreshLayout.setOnRefreshListener(refreshListener);
        return this;
    }
}
