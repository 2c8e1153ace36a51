/*
 * Fills one recycler row with a collocation's tag list and description text, hides whichever is
 * empty, and forwards tag clicks to the shared detail listener when it is set. onCreateViewHolder
 * inflates the info layout with the injected context, and the holder binds its views through
 * ButterKnife. onBindViewHolder expects the Collocation as its first extra argument. A divider
 * view below the description is shown only when there is no description but there are tags.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.view.TagGroup;

import java.util.List;

import javax.inject.Inject;

public class CollocationInfoViewBinder extends CollocationBaseViewBinder {

    /**
     * Set by field injection after construction, so it is null until the injector runs;
     * onCreateViewHolder depends on it.
     */
    @Inject
    Context context;

    @Inject
    public CollocationInfoViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... objects) {
        CollocationInfoHolder infoHolder = (CollocationInfoHolder) holder;
        Collocation collocation = (Collocation) objects[0];
        if (isTagEmpty(collocation.tagList)) {
            infoHolder.tagGroup.setVisibility(View.GONE);
        } else {
            // Tag setup is posted to the tag group's message queue, so the tags, their visibility
            // and the click listener are applied after this bind returns, not straight away.
            infoHolder.tagGroup.post(() -> {
                infoHolder.tagGroup.setTagType(0).setTagList(collocation.tagList);
                infoHolder.tagGroup.setVisibility(View.VISIBLE);
                infoHolder.tagGroup.setTagClickListener(tag -> {
                    if (collocationDetailListener != null) {
                        collocationDetailListener.onTagClick(tag);
                    }
                });
            });
        }

        if (isDescEmpty(collocation.detail)) {
            infoHolder.textDesc.setVisibility(View.GONE);
        } else {
            infoHolder.textDesc.setVisibility(View.VISIBLE);
            infoHolder.textDesc.setText(collocation.detail.desc);
        }

        // Example: a null detail with two tags gives textDesc gone, tags visible and this divider
        // visible; when a description is present the divider stays gone, whatever the tags.
        if (isDescEmpty(collocation.detail) && !isTagEmpty(collocation.tagList)) {
            infoHolder.viewBelowDesc.setVisibility(View.VISIBLE);
        } else {
            infoHolder.viewBelowDesc.setVisibility(View.GONE);
        }
    }

    private boolean isTagEmpty(List<CollocationTag> tagList) {
        return tagList == null || tagList.size() == 0;
    }

    private boolean isDescEmpty(CollocationDetail detail) {
        return detail == null || TextUtils.isEmpty(detail.desc);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collocation_info, parent, false);
        return new CollocationInfoHolder(view);
    }

    class CollocationInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.tag_group)
        TagGroup tagGroup;
        @BindView(R.id.view_below_desc)
        View viewBelowDesc;


        CollocationInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
