/*
 * Fills the collocation owner row with the owner's name, counts, avatar and follow state, taken
 * from a Collocation passed as the first bind argument. Owners whose type is "1" show a fixed
 * label in place of their description and hide the article count; all other owners show both. Row
 * clicks go to the shared detail listener's onAuthorClick, and follow clicks that turn following
 * on record an analytics event. The constructor keeps the context and passes each of the three
 * injected interactors through cloneInteractor before storing them.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.view.FollowButton;

import javax.inject.Inject;

public class CollocationOwnerViewBinder extends CollocationBaseViewBinder {
    Context context;
    FollowUser postFollow;
    FollowUser2 postUnFollow;
    AccountUseCase2 getCurrentAccount;

    @Inject
    public CollocationOwnerViewBinder(Context context, FollowUser postFollowInteractor, FollowUser2 postUnFollowInteractor, AccountUseCase2 getCurrentAccount) {
        this.context = context;
        this.postFollow = cloneInteractor(postFollowInteractor);
        this.postUnFollow = cloneInteractor(postUnFollowInteractor);
        this.getCurrentAccount = cloneInteractor(getCurrentAccount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... objects) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Collocation collocation = (Collocation) objects[0];
        viewHolder.textName.setText(collocation.owner_info.getName());
        // Formats the follower count into the fan_count string resource; every line of this method
        // reads owner_info without a check, so it must be non-null.
        viewHolder.textFanCount.setText(context.getString(R.string.fan_count, collocation.owner_info.getIs_followed_count()));

        // equals is called on the type, so the type must be non-null. Example: type "1" gives the
        // fixed label and a hidden article count; type "2" gives the owner's desc and a visible
        // article count.
        if (collocation.owner_info.getType().equals("1")) {
            viewHolder.textDesc.setText("品牌");
            viewHolder.textActicleCount.setVisibility(View.GONE);
        } else {
            viewHolder.textDesc.setText(collocation.owner_info.getDesc());
            viewHolder.textActicleCount.setVisibility(View.VISIBLE);
            viewHolder.textActicleCount.setText(context.getString(R.string.article_count, collocation.owner_info.getArticle_count()));
        }
        // Each bind replaces the previous listener, so a recycled row reports the owner of the
        // collocation it was most recently bound to.
        viewHolder.itemView.setOnClickListener(v -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onAuthorClick(collocation.owner_info);
            }
        });

        ImageLoader.loadFrescoSized(viewHolder.imageAvatar, collocation.owner_info.getAvatar(), 150);
        // The follow button receives the owner type, id and current followed flag, so its starting
        // state matches the bound owner.
        viewHolder.textFollow.setFollowInfo(collocation.owner_info.getType(), collocation.owner_info.getId(), collocation.owner_info.isFollowed());
        viewHolder.textFollow.setOnFollowClickListener(following -> {
            if (following) {
                // Only follow actions are tracked, and unfollow clicks record no event; label
                // holds the owner id as a string and label1 holds the owner name.
                AnalyticsUtil.trackLegacy("collocationdetail", "guanzhu", new Object[]{"label", String.valueOf(collocation.owner_info.getId()), "label1", collocation.owner_info.getName()});
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates with the parent's context, not an injected one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collocation_owner, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_avatar)
        SimpleDraweeView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_fan_count)
        TextView textFanCount;
        @BindView(R.id.text_acticle_count)
        TextView textActicleCount;
        @BindView(R.id.text_desc)
        TextView textDesc;
        @BindView(R.id.text_follow)
        FollowButton textFollow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
