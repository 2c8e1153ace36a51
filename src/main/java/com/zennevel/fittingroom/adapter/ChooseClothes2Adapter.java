/*
 * Feeds a mixed RecyclerView of clothing selections, where each DataBeanX row is drawn by a
 * single-item provider or a set provider, depending on its type string. The constructor builds the
 * single-item provider once and keeps it. That lets refreshProvider later reach the same instance
 * that registerItemProvider handed to the library. Binding goes through bindWithPayloads, which
 * picks a partial icon update or a full rebind, and recycling goes through recycleViewHolder.
 */
package com.zennevel.fittingroom.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetCollocations;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.SensorInterface;

import java.util.List;

public class ChooseClothes2Adapter extends MultipleItemRvAdapter<GetSelectSPUsResponse
        .DataBeanX, BaseViewHolder> {
    private Activity activity;
    private LayeredImageInteractor imageLoader;
    private GetCollocationDetail collocationDetail;
    private SensorInterface sensor;
    private GetCollocations collectionInteractor;
    /**
     * Created once in the constructor and used by both registerItemProvider and refreshProvider,
     * so calls made through refreshProvider reach the registered provider.
     */
    private ChooseClothesSpuProvider spuProvider;

    public ChooseClothes2Adapter(Activity activity, List<GetSelectSPUsResponse.DataBeanX> data,
                                 LayeredImageInteractor imageLoader, GetCollocationDetail collocationDetail,
                                 SensorInterface sensor, GetCollocations collectionInteractor) {
        super(data);
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.collocationDetail = collocationDetail;
        this.sensor = sensor;
        this.collectionInteractor = collectionInteractor;
        // Built before finishInitialize because registerItemProvider, which the library's set-up
        // runs, registers this field.
        spuProvider = new ChooseClothesSpuProvider(activity, imageLoader, collocationDetail, sensor, collectionInteractor);
        finishInitialize();
    }

    @Override
    protected int getViewType(GetSelectSPUsResponse.DataBeanX bean) {
        return resolveViewType(bean);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindWithPayloads(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        recycleViewHolder(holder);
    }

    // A payload only refreshes the collected icon; otherwise the item is fully rebound
    public void bindWithPayloads(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            // Only the first payload is read, and it must be a DataBeanX or the cast throws; an
            // is_collected of 0 shows the uncollected icon and any other value shows the collected
            // one.
            GetSelectSPUsResponse.DataBeanX baseBean = (GetSelectSPUsResponse.DataBeanX) payloads.get(0);
            holder.setImageResource(R.id.iv_collected, baseBean.getData().getIs_collected() == 0 ?
                    R.mipmap.choose_clothes_uncollected : R.mipmap.choose_clothes_collected);
        } else {
            // With no payload this falls through to the library's full bind, which draws the row
            // with the provider for its view type.
            onBindViewHolder(holder, position);
        }
    }

    // 1 = single spu item, 2 = spu set item
    protected int resolveViewType(GetSelectSPUsResponse.DataBeanX dataBean) {
        if ("spu".equals(dataBean.getType())) {
            return 1;
        } else if ("spu_set".equals(dataBean.getType())) {
            return 2;
        }
        // Any type other than the two known strings, including null, falls back to the single-item
        // layout; for example "outfit" gives 1.
        return 1;
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new SpuSetProvider(activity, sensor));
        mProviderDelegate.registerProvider(spuProvider);
    }

    public void refreshProvider(int isCollected) {
        if (spuProvider != null) spuProvider.setTagCollection(true, isCollected);
    }

    @Override
    public void finishInitialize() {
        super.finishInitialize();
    }

    public void recycleViewHolder(@NonNull BaseViewHolder holder) {
        // Calls the superclass directly because the onViewRecycled override routes here, so
        // calling it without super would recurse.
        super.onViewRecycled(holder);
        Log.d("dev", "onViewRecycled: " + holder.getClass().getSimpleName());
    }

}
