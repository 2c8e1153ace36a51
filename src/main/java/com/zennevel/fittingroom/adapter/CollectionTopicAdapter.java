/*
 * Shows the user's collected topics as swipeable rows, each with a Fresco cover image and a title.
 * A delete button un-favourites the topic through the injected use case. On response it drops the
 * row and posts the change on EventBus. Tapping a row logs an analytics event and opens the detail
 * screen for the topic's show_type. Both listeners capture the bound item, so they act on that
 * item even after other rows are removed.
 */
package com.zennevel.fittingroom.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.view.SwipeLayout;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionTopicResponse;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CollectionTopicAdapter extends BaseQuickAdapter<GetCollectionTopicResponse.DataBean, BaseViewHolder> {
    @Inject
    AddCollectionUseCase topicUseCase;
    private Activity activity;

    public CollectionTopicAdapter(Activity activity, int layoutResId, List<GetCollectionTopicResponse.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        // Fills topicUseCase, which the delete listener needs. It must run before any row can be
        // clicked.
        AppApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCollectionTopicResponse.DataBean item) {
        bindTopic(helper, item);
    }

    protected void bindTopic(BaseViewHolder helper, GetCollectionTopicResponse.DataBean item) {
        ImageLoader.loadFresco((SimpleDraweeView) helper.getView(R.id.image), item.getShare_cover_image_url());
        helper.setText(R.id.title, item.getTitle());
        // The topic id goes out as a set-type collection with favourite false, and the list is
        // changed only inside the response callback.
        helper.setOnClickListener(R.id.delete, view -> topicUseCase.setCollectionId(item.getId())
                .setCollectionType(AddCollectionUseCase.TYPE_SET).setFavourite(false).execute(response -> {
                    ToastUtils.showShort("取消成功");
                    // Removes the first element equal to item, then a full refresh rebinds every
                    // row, so the positions later read by indexOf match the screen.
                    mData.remove(item);
                    notifyDataSetChanged();
                    // The event carries the topic id and false, for any subscriber that shows the
                    // same topic's collected state.
                    EventBus.getDefault().post(new OnTopicDetailCollectedActionEvent(item.getId(), false));
                }));
        ((SwipeLayout) helper.getView(R.id.swipe)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity passed to the constructor must be an ActivityBase, or this cast
                // throws on the first tap.
                ActivityBase activityBase = (ActivityBase) activity;
                // Show types 2 and 3 are tracked with albumType "2", 6 with "1" and 7 with "0";
                // every tracked branch sets the ref type to wishList before starting its screen.
                if (item.getShow_type() == 2) {
                    // The position is looked up at tap time, so it reflects earlier deletions and
                    // is -1 if the item is no longer in the list.
                    activityBase.trackEvent("hd_click_album", "albumID", item.getId(), "albumName", item.getTitle(), "albumType", "2", "source", "wishList", "position", mData.indexOf(item));
                    AnalyticsTracker.getInstance().setRefType("wishList");
                    TopicDetailActivity.start(activity, item.getId());
                } else if (item.getShow_type() == 3) {
                    activityBase.trackEvent("hd_click_album", "albumID", item.getId(), "albumName", item.getTitle(), "albumType", "2", "source", "wishList", "position", mData.indexOf(item));
                    AnalyticsTracker.getInstance().setRefType("wishList");
                    // Show type 3 opens a web detail screen and passes id, is_valid, url and title
                    // as extras.
                    Intent intent = new Intent(activity, TopicDetailH5Activity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("is_valid", item.getIs_valid());
                    intent.putExtra("url", item.getHaoda_uri());
                    intent.putExtra("title", item.getTitle());
                    activity.startActivity(intent);
                } else if (item.getShow_type() == 6) {
                    activityBase.trackEvent("hd_click_album", "albumID", item.getId(), "albumName", item.getTitle(), "albumType", "1", "source", "wishList", "position", mData.indexOf(item));
                    AnalyticsTracker.getInstance().setRefType("wishList");
                    Intent intent = new Intent(activity, SpuSetCardsV3Activity.class);
                    intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", item.getId());
                    activity.startActivity(intent);
                } else if (item.getShow_type() == 7) {
                    activityBase.trackEvent("hd_click_album", "albumID", item.getId(), "albumName", item.getTitle(), "albumType", "0", "source", "wishList", "position", mData.indexOf(item));
                    AnalyticsTracker.getInstance().setRefType("wishList");
                    Intent intent = new Intent(activity, MedelSetCardsV3Activity.class);
                    // Uses the same extra key as the show type 6 branch, so the id travels under
                    // that name for this screen too.
                    intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", item.getId());
                    activity.startActivity(intent);
                } else {
                    // Any other show type opens the standard detail screen without tracking an
                    // event or setting the ref type.
                    TopicDetailActivity.start(activity, item.getId());
                }
            }
        });
    }
}
