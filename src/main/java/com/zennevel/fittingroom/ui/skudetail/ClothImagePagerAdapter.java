/*
 * Shows each image URL as a full-size page in a ViewPager. Each page is a new drawee view that
 * loads its URL when the pager asks for it and is removed when the pager lets it go.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The sku's pictures, one page each, filling the page.
 */
public class ClothImagePagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Never null, and empty at first, so the pager shows no pages before setImages runs.
     */
    private List<String> images = new ArrayList<>();

    @Inject
    public ClothImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setImages(List<String> images) {
        // A null argument becomes an empty list. Any other list is kept as given, so later changes
        // to it need another setImages call to show.
        this.images = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's key object is the view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.setImageURI(images.get(position));
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the drawee view that instantiateItem returned for this position.
        container.removeView((View) object);
    }
}
