/*
 * Multi-type adapter that maps every note to view type 1 and draws all of them through one
 * NotesProvider, passing it the activity and the sensor interface. A rebind that carries a payload
 * updates only the like icon, not the whole item.
 */
package com.zennevel.fittingroom.ui.notes;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.note.GetNoteListResponse;
import com.zennevel.fittingroom.ui.SensorInterface;

import java.util.List;

public class NotesFragmentAdapter extends MultipleItemRvAdapter<GetNoteListResponse.DataBean,BaseViewHolder> {

    private Activity mContext;

    private SensorInterface mSensorInterface;


    public NotesFragmentAdapter(@Nullable List<GetNoteListResponse.DataBean> data, Activity context, SensorInterface sensorInterface) {
        super(data);
        mContext = context;
        mSensorInterface = sensorInterface;
        // finishInitialize calls registerItemProvider, so it must run after mContext and
        // mSensorInterface are set, or the provider would get nulls.
        finishInitialize();
    }

    @Override
    protected int getViewType(GetNoteListResponse.DataBean dataBean) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be a DataBean or the cast fails. An empty or
        // null payload list falls back to a full bind.
        if(payloads != null && payloads.size() > 0){
            holder.setImageResource(R.id.like,((GetNoteListResponse.DataBean)payloads.get(0)).isIs_favored()?R.mipmap.choose_clothes_collected:R.mipmap.choose_clothes_uncollected);
        }else{
            onBindViewHolder(holder,positions);
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new NotesProvider(mContext,mSensorInterface));
    }
}
