/*
 * Feeds a ViewPager with one image view per SpuSet.Images entry. Each image is loaded by Glide
 * with the same placeholder and error drawable. A SparseArray keeps one holder per position, so a
 * page scrolled back into view reuses its view and url. setTaobaoPicList clears that cache, and
 * getItemPosition returning POSITION_NONE makes the pager rebuild every page after a data change.
 */
package com.zennevel.fittingroom.ui.spudetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.SpuSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SpuDetailImageAdapter extends PagerAdapter {

    private List<SpuSet.Images> taobaoPicList;
    private Context mContext;
    /**
     * Position to holder. It is emptied on each new list, so holders never point at images from an
     * old list.
     */
    SparseArray<BaseViewHolder> cache;
    SpuDetailImageAdapterInterface spuDetailImageAdapterInterface;

    @Inject
    SpuDetailImageAdapter(Context context) {
        this.taobaoPicList = new ArrayList<>();
        this.mContext = context;
        cache = new SparseArray<>();
    }

    /**
     * A null list is allowed; getCount then reports 0 pages.
     */
    public void setTaobaoPicList(List<SpuSet.Images> taobaoPicList) {
        this.taobaoPicList = taobaoPicList;
        cache.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return taobaoPicList == null ? 0 : taobaoPicList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object getItem(int position) {
        return taobaoPicList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A cache hit skips creating the view; the click listener and Glide load below still run
        // on each instantiation.
        BaseViewHolder baseViewHolder = cache.get(position);
        ImageView view = null;
        if (baseViewHolder == null) {
            view = new AppCompatImageView(mContext);
            SpuSet.Images images = taobaoPicList.get(position);
            baseViewHolder = new BaseViewHolder(view, images.image_url);
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cache.put(position, baseViewHolder);
        }

        // Reset on each instantiation; it reports the page position to the listener, if one is
        // set.
        baseViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spuDetailImageAdapterInterface != null) spuDetailImageAdapterInterface.onImageClick(position);
            }
        });

        Glide.with(mContext)
                .load(baseViewHolder.url)
                .placeholder(R.drawable.place_holder_image_width_375dp)
                .error(R.drawable.place_holder_image_width_375dp)
                .into(baseViewHolder.imageView);
        // The same cached view is added to the container each time. destroyItem removes it, so it
        // has no parent when the page comes back.
        container.addView(baseViewHolder.imageView);
        return baseViewHolder.imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes the pager treat every page as gone, so notifyDataSetChanged after a new list
        // re-instantiates all visible pages.
        return POSITION_NONE;
    }

    public class BaseViewHolder {
        public ImageView imageView;
        public String url;

        BaseViewHolder(ImageView imageView, String url) {
            this.imageView = imageView;
            this.url = url;
        }
    }

    public interface SpuDetailImageAdapterInterface {
        void onImageClick(int index);
    }

    public SpuDetailImageAdapter setSpuDetailImageAdapterInterface(SpuDetailImageAdapterInterface spuDetailImageAdapterInterface) {
        this.spuDetailImageAdapterInterface = spuDetailImageAdapterInterface;
        return this;
    }
}
