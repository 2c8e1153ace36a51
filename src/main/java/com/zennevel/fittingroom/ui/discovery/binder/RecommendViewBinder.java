/*
 * Inflates and binds the recommendation card row of the discovery list. onBindViewHolder reads
 * args[0] as a Boolean today flag and args[1] as a description string. It fills in today's month
 * and day from DateUtils and shows either the date block or the medal image, depending on the
 * flag. Clicks go to the inherited listener manager with the same flag.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.baselibrary.analytics.DateUtils;
import com.zennevel.fittingroom.R;

import javax.inject.Inject;

public class RecommendViewBinder extends DiscoveryBaseViewBinder {


    @Inject
    Context context;

    @Inject
    public RecommendViewBinder() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // Unboxing a null args[0] throws NullPointerException. Each bind installs a new listener
        // that captures this call's flag.
        boolean isToday = (Boolean) args[0];
        holder.itemView.setOnClickListener(v -> discoveryItemClickListenerManager.onRecommendCardClick(isToday));

        RecommendHolder recommendHolder = (RecommendHolder) holder;
        String[] monthAndDay = DateUtils.todayChineseMonthDay();
        // When DateUtils returns null, the month and day views keep their current text, which on a
        // recycled holder is the text from the previous bind.
        if (monthAndDay != null) {
            recommendHolder.textMonth.setText(monthAndDay[0] + "月");
            recommendHolder.textDay.setText(monthAndDay[1]);
        }
        String description = (String) args[1];
        // A null or empty description leaves the tips text as it was instead of clearing it.
        if (!TextUtils.isEmpty(description))
            recommendHolder.textTips.setText(description);

        if (isToday) {
            recommendHolder.imgMedel.setVisibility(View.GONE);
            recommendHolder.layoutDate.setVisibility(View.VISIBLE);
        } else {
            recommendHolder.imgMedel.setVisibility(View.VISIBLE);
            recommendHolder.layoutDate.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_index_recommend, parent, false);
        return new RecommendHolder(view);
    }

    static class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_tips)
        TextView textTips;
        @BindView(R.id.text_month)
        TextView textMonth;
        @BindView(R.id.text_day)
        TextView textDay;
        @BindView(R.id.layout_date)
        View layoutDate;
        @BindView(R.id.img_medel)
        View imgMedel;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
