/*
 * Turns one NewSpus into a short list of RecyclerView rows and hands each row to one of four
 * injected binders. setSpus rebuilds dataList. Each AdapterItem type picks the binder, and its
 * data is either the spu or a start index into spu.collocation_ids. Rows of types 2 and 3 read the
 * spus field again at bind time, so it must stay in step with dataList.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.model.AdapterItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoxViewAdapter extends BaseRecyclerAdapter {

    /**
     * One binder per row type, filled during construction; each is shared by every row of its
     * type.
     */
    @Inject
    Box0ViewBinder box0ViewBinder;
    @Inject
    Box1ViewBinder box1ViewBinder;
    @Inject
    Box2ViewBinder box2ViewBinder;
    @Inject
    Box3ViewBinder box3ViewBinder;

    private List<AdapterItem> dataList = new ArrayList<>();

    private NewSpus spus;

    public BoxViewAdapter() {
        // The binders are injected here, so the listener setters below only work after
        // construction.
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // The cases match the types that updateData assigns.
        switch (viewType) {
            case 0:
                vh = box0ViewBinder.onCreateViewHolder(parent);
                break;
            case 1:
                vh = box1ViewBinder.onCreateViewHolder(parent);
                break;
            case 2:
                vh = box2ViewBinder.onCreateViewHolder(parent);
                break;
            case 3:
                vh = box3ViewBinder.onCreateViewHolder(parent);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        int index, first, second, spuId;
        switch (type) {
            case 0:
                box0ViewBinder.onBindViewHolder(holder, dataList.get(position).data);
                break;
            case 1:
                box1ViewBinder.onBindViewHolder(holder, dataList.get(position).data);
                break;
            case 2:
                // For collocation rows the data is a boxed start index. A pair row also reads the
                // next index, which updateData only creates when it exists.
                index = (int) dataList.get(position).data;
                first = spus.spu.collocation_ids.get(index);
                second = spus.spu.collocation_ids.get(index + 1);
                spuId = spus.spu.id;
                box2ViewBinder.onBindViewHolder(holder, first, second, spuId);
                break;
            case 3:
                index = (int) dataList.get(position).data;
                first = spus.spu.collocation_ids.get(index);
                spuId = spus.spu.id;
                box3ViewBinder.onBindViewHolder(holder, first, spuId);
                break;
        }
    }

    /**
     * Requires spus, spu, images and collocation_ids to be non-null; the whole list is rebuilt and
     * redrawn.
     */
    public void setSpus(NewSpus spus) {
        this.spus = spus;
        updateData();
        notifyDataSetChanged();
    }

    public void setOnSkuClickListener(OnSkuClickListener spuItemClickListener) {
        box0ViewBinder.setOnSkuClickListener(spuItemClickListener);
        box1ViewBinder.setOnSkuClickListener(spuItemClickListener);
    }

    public void setOnCollocationClickListener(OnCollocationClickListener onCollocationClickListener) {
        box2ViewBinder.setOnCollocationClickListener(onCollocationClickListener);
        box3ViewBinder.setOnCollocationClickListener(onCollocationClickListener);
    }

    /**
     * Example with four collocation ids: j=1 is neither last nor at least 4, so a pair row (1,2)
     * is added and j becomes 3. Then 3 is the last index, so a single row (3) is added. With zero
     * or one id the loop adds nothing.
     */
    private void updateData() {
        dataList.clear();
        dataList.add(new AdapterItem(0, spus.spu));
        // A second row of type 1 is added only when the spu has five or more images.
        if (spus.spu.images.size() >= 5) dataList.add(new AdapterItem(1, spus.spu));

        // collocations after the first are shown in pairs where possible, at most up to index 4
        int j = 1, len = spus.spu.collocation_ids.size();
        for (; j < 5 && j < len; ) {
            if (j == len - 1 || j >= 4) {
                dataList.add(new AdapterItem(3, j++));
            } else {
                dataList.add(new AdapterItem(2, j));
                j += 2;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored in the row, 0 to 3, not the position.
        return dataList.get(position).type;
    }
}
