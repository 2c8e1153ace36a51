/*
 * Shows a white scrolling placeholder with a description line and an image, and passes taps on
 * that image to a listener set by the host. Each constructor inflates the layout into the view
 * itself and then has ButterKnife bind textDesc and the click handler. Binding is redone on attach
 * and released on detach, so bound fields are null between a detach and the next attach.
 */
package com.zennevel.fittingroom.ui.dressingbox.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.event.listener.OnEmptyClickListener;

public class OrderEmptyView extends ScrollView {

    /**
     * Holds the most recent binding; each bind call replaces it, and onDetachedFromWindow releases
     * whichever one is current.
     */
    private Unbinder unbinder;

    @BindView(R.id.text_desc)
    TextView textDesc;

    private OnEmptyClickListener onToBoxClickListener;
    private OnEmptyClickListener onBrowerClickListener;
    private Context context;

    public OrderEmptyView(Context context) {
        super(context);
        init(context);
    }

    public OrderEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OrderEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Passing this as root with attachToRoot true makes the inflated layout a child of this
        // ScrollView, which is what lets ButterKnife find R.id.text_desc and R.id.img_to_shop
        // under it.
        LayoutInflater.from(context).inflate(R.layout.layout_order_empty, this, true);
        setBackgroundColor(getContext().getResources().getColor(R.color.white));
        unbinder = ButterKnife.bind(this);
    }

    @OnClick(R.id.img_to_shop)
    void onBrowerClick() {
        if (onBrowerClickListener != null) {
            onBrowerClickListener.onClick();
        }
    }


    public void setTextDesc(String textDesc) {
        // Throws NullPointerException if called while detached, because unbind has set textDesc to
        // null.
        this.textDesc.setText(textDesc);
    }

    public void setOnBrowerClickListener(OnEmptyClickListener onBrowerClickListener) {
        this.onBrowerClickListener = onBrowerClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbinder.unbind();
    }
}
