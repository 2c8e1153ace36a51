/*
 * Builds a 50dp-high horizontal header row from the item_list_top layout, with a title, a left
 * icon, an optional right icon and an optional more section. Values come from XML attributes or
 * from the programmatic constructor. updateViews copies whatever is set onto the views of an
 * ItemTopHolder, which callers can fetch to change further.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.skudetail.ItemTopHolder;

public class ItemTopView extends LinearLayout {

    private ItemTopHolder holder;
    private CharSequence title;
    private int iconResId;
    private int iconRightResId;
    private boolean showMore;

    public ItemTopView(Context context) {
        this(context, null);
    }

    public ItemTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ItemTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * This goes through the two-argument constructor, so init first runs with no attributes. These
     * values are then applied by a second updateViews call.
     */
    public ItemTopView(Context context, @DrawableRes int iconResId, CharSequence title, boolean showMore) {
        this(context, null);
        this.iconResId = iconResId;
        this.title = title;
        this.showMore = showMore;
        updateViews();
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.item_list_top, this, true);
        // A value of -1 marks an icon as unset. readAttributes also uses -1 as its default when an
        // icon attribute is missing.
        this.iconResId = -1;
        this.iconRightResId = -1;
        this.holder = new ItemTopHolder(this);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 50)));
        readAttributes(attrs);
        updateViews();
    }

    private void readAttributes(AttributeSet attrs){
        if(attrs == null){
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ItemTopView);
        try{
            // The indexes follow the attribute order of the ItemTopView styleable: text at 0, the
            // two icon references at 1 and 2, and the boolean at 3.
            this.showMore = typedArray.getBoolean(3, false);
            this.title = typedArray.getText(0);
            this.iconResId = typedArray.getResourceId(1, -1);
            this.iconRightResId = typedArray.getResourceId(2, -1);
        }finally {
            typedArray.recycle();
        }
    }

    private void updateViews(){
        holder.layoutMore.setVisibility(showMore ? VISIBLE : GONE);
        // An empty title or an unset icon leaves the inflated layout's defaults in place rather
        // than clearing them.
        if(!TextUtils.isEmpty(title)){
            holder.textTitle.setText(title);
        }
        if(iconResId != -1){
            holder.imageTitle.setImageResource(iconResId);
        }
        if(this.iconRightResId != -1){
            holder.imageTitleRight.setImageResource(iconRightResId);
        }
    }

    public ItemTopHolder getItemTopHolder(){
        return holder;
    }

}
