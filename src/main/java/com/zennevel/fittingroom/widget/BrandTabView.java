/*
 * A tab item that inflates a text and an underline view and passes its selected state on to the
 * text.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class BrandTabView extends RelativeLayout {
    private TextView textView;
    private View lineView;

    public BrandTabView(Context context) {
        super(context);
        initView();
    }

    public BrandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BrandTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates with this view as root, so text and view_line become descendants that the
        // lookups below can find.
        LayoutInflater.from(getContext()).inflate(R.layout.brand_tab_view, this);
        textView = (TextView) findViewById(R.id.text);
        lineView = findViewById(R.id.view_line);
        // Runs the override below once, so the text starts unselected and the underline hidden.
        setSelected(false);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the state on lets any selected-state styling on the text follow the tab.
        textView.setSelected(selected);
        // The underline is hidden whatever value selected has.
        lineView.setVisibility(View.GONE);
    }
}
