/*
 * Builds a view-pager tab from an inflated label and underline, with the selected state driving
 * both.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class ViewpagerTabView  extends RelativeLayout{
    private TextView titleText;
    private View lineView;
    public ViewpagerTabView(Context context) {
        super(context);
        initViews();
    }

    public ViewpagerTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ViewpagerTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Every constructor runs this; it inflates the children directly into this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.viewpager_tab, this);
        titleText = (TextView) findViewById(R.id.text);
        lineView = findViewById(R.id.view_line);
        // The tab starts unselected, so the underline is hidden.
        setSelected(false);
    }

    public void setText(@StringRes int resId){
        titleText.setText(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The label gets the same selected state so its selector colors follow. The underline is
        // VISIBLE only when selected, and GONE otherwise so it takes no space.
        titleText.setSelected(selected);
        if(selected){
            lineView.setVisibility(View.VISIBLE);
        }else{
            lineView.setVisibility(View.GONE);
        }

    }
}
