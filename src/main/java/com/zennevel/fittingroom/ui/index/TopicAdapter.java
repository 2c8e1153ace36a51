/*
 * Binds search-result topics into grid rows (cover image, text, up to two tag chips and a
 * favourite icon) and routes taps to detail screens, tag pages or the favourite use case. The
 * constructor registers the adapter on the default EventBus and unregisters it when the host
 * activity is destroyed. Until then, favourite changes made elsewhere arrive in onEv and onEv2 and
 * are written back into mData. convert sets visibility and listeners for each row. Item clicks
 * send a tracking event through sensorInterface, set the analytics ref type from source, then open
 * a screen chosen by show_type.
 */
package com.zennevel.fittingroom.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailActivity;
import com.zennevel.flutter.stack.FlutterRouter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicAdapter extends BaseQuickAdapter<Topic, BaseViewHolder> {

    /**
     * Reported as the source property of the tracking events and used as the analytics ref type;
     * only the value "wishList" turns setShouldPost on for favourite requests.
     */
    private final String source;
    /**
     * Host activity: it scopes the Glide requests, starts the target screens, and its destruction
     * ends the EventBus registration.
     */
    private final Activity act;
    /**
     * Filled by the app component's inject call in the constructor, not by constructor arguments;
     * postCollection must be set before any favourite click.
     */
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    AddCollectionUseCase postCollection;
    /**
     * Receives every click tracking event and supplies the Sensors object used for ref properties
     * before a tag page opens.
     */
    private final SensorInterface sensorInterface;

    public TopicAdapter(Activity act, List<Topic> data, String source, SensorInterface sensorInterface) {
        super(R.layout.item_topic_search, data);
        // Registered right away so collect events from other screens reach onEv and onEv2; the
        // lifecycle callbacks below are the only place it is undone.
        EventBus.getDefault().register(this);
        act.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the host activity's destruction counts, since other activities also report
                // here; the callback then removes itself so it does not stay registered on the
                // Application.
                if (activity == act) {
                    EventBus.getDefault().unregister(TopicAdapter.this);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
        this.source = source;
        // Assigns getCurrentAccount and postCollection from the app-level component.
        AppApplication.getInstance().getAppComponent().inject(this);
        this.sensorInterface = sensorInterface;
        this.act = act;
        // Dispatches on show_type: "2" opens the topic detail by id, "3" and "rf_essay" open
        // haoda_uri through the navigator, "6" and "7" start card screens with the id as an extra,
        // and any other value does nothing, not even tracking. position is the adapter position
        // and is also reported as the tracked position.
        setOnItemClickListener((adapter, view, position) -> {
            Topic topic = mData.get(position);
            switch (topic.show_type) {
                case "2":
                    sensorInterface.trackEvent("hd_click_album", "albumID", topic.id, "albumName", topic.title, "albumType", 1, "source", source, "position", position);
                    AnalyticsTracker.getInstance().setRefType(source);
                    TopicDetailActivity.start(act,  topic.id);

                    break;
                case "3":
                    sensorInterface.trackEvent("hd_click_album", "albumID", topic.id, "albumName", topic.title, "albumType", 1, "source", source, "position", position);
                    AnalyticsTracker.getInstance().setRefType(source);
                    NavigatorControllerActivity.start(act, topic.haoda_uri);
                    break;

                case "6": {
                    sensorInterface.trackEvent("hd_click_album", "albumID", topic.id, "albumName", topic.title, "albumType", 1, "source", source, "position", position);
                    AnalyticsTracker.getInstance().setRefType(source);
                    Intent intent = new Intent(mContext, SpuSetCardsV3Activity.class);
                    intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", (topic.id));
                    act.startActivity(intent);
                }
                break;

                case "7": {
                    // Same event as case "6", but with albumType 0 instead of 1.
                    sensorInterface.trackEvent("hd_click_album", "albumID", topic.id, "albumName", topic.title, "albumType", 0, "source", source, "position", position);
                    AnalyticsTracker.getInstance().setRefType(source);
                    Intent intent = new Intent(mContext, MedelSetCardsV3Activity.class);
                    intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", (topic.id));
                    act.startActivity(intent);
                }
                break;
                case "rf_essay":
                    // Note clicks use a different event and read rf_website and rf_channel, so
                    // those must be non-null for rf_essay topics.
                    sensorInterface.trackEvent("hd_click_note", "noteID", topic.id, "source", source, "position", position, "dataSource", topic.rf_website.name, "dataType", topic.rf_channel.name, "dataName", topic.rf_channel.value);
                    AnalyticsTracker.getInstance().setRefType(source);
                    NavigatorControllerActivity.start(act, topic.haoda_uri);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Opens the tag collection page through FlutterRouter, with the flutter option set and the tag
     * id and name as page parameters.
     */
    private void toLabel(String id, String name, int position) {
        Map<String, Object> options = new HashMap<>();
        options.put("flutter", true);
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        FlutterRouter.getInstance().openPage("xiangyiai-local://note/noteTagCollection", options, params);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, Topic item) {
        ImageView image = helper.getView(R.id.image);
        // Both callbacks return false, so Glide still puts the drawable on the view itself;
        // onResourceReady only resizes the view first.
        Glide.with(act).load(item.image_url).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // keep the image's aspect ratio at a fixed width of 172.5dp
                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                // The multiplication comes before the integer division to keep precision. For
                // example, if 172.5dp converts to 518px and the image is 600x800, the height is
                // 518*800/600 = 690.
                layoutParams.height = DensityUtil2.dp2px(mContext, 172.5f) * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                image.setLayoutParams(layoutParams);
                return false;
            }
        }).into(image);
        View titleTv = helper.getView(R.id.title);
        // GONE removes the title from the layout when content is null or empty. VISIBLE is set
        // explicitly because a recycled row may still carry GONE from an earlier item.
        if (!TextUtils.isEmpty(item.content)) {
            titleTv.setVisibility(View.VISIBLE);
            helper.setText(R.id.title, item.content);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        View container = helper.getView(R.id.container);
        View label0 = helper.getView(R.id.label0);
        View label1 = helper.getView(R.id.label1);

        // The container is hidden for a null or empty label list; otherwise label0 follows the
        // first name and label1 the second.
        if (item.rf_labels == null || item.rf_labels.size() <= 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.rf_labels.get(0).name)) {
                label0.setVisibility(View.GONE);
            } else {
                label0.setVisibility(View.VISIBLE);
                helper.setText(R.id.label0_text, item.rf_labels.get(0).name);


                // label1 is only evaluated inside label0's visible branch, so the second tag can
                // appear only next to the first.
                if (item.rf_labels.size() > 1 && !TextUtils.isEmpty(item.rf_labels.get(1).name)) {
                    // Lengths count chars. For example, names of 2 and 3 chars total 5 and both
                    // show, while 3 and 3 total 6 and label1 is hidden.
                    int l0 = item.rf_labels.get(0).name.length();

                    int l1 = item.rf_labels.get(1).name.length();

                    // the second label is shown only when both names are short enough together
                    if (l0 + l1 < 6) {
                        label1.setVisibility(View.VISIBLE);
                        helper.setText(R.id.label1_text, item.rf_labels.get(1).name);
                    } else {
                        label1.setVisibility(View.GONE);
                    }

                } else {
                    label1.setVisibility(View.GONE);
                }

            }

        }

        // throttleFirst passes only the first click in each 500 ms window, so a double tap opens
        // one tag page. The ref properties are put before the page is opened.
        RxView.clicks(label0)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        sensorInterface.trackEvent("hd_click_noteTag", "noteID", item.id, "tagName", item.rf_labels.get(0).name, "source", source);
                        sensorInterface.getSensors().putProperties("reftype", source, "refid", item.id);

                        toLabel(Integer.toString(item.rf_labels.get(0).id), item.rf_labels.get(0).name, 0);
                    }
                });

        RxView.clicks(label1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        sensorInterface.trackEvent("hd_click_noteTag", "noteID", item.id, "tagName", item.rf_labels.get(1).name, "source", source);
                        sensorInterface.getSensors().putProperties("reftype", source, "refid", item.id);

                        toLabel(Integer.toString(item.rf_labels.get(1).id), item.rf_labels.get(1).name, 0);
                    }
                });

        // The favourite icon shows only for rf_essay items, and its image follows is_favored.
        helper.setVisible(R.id.iv_collected, item.show_type.equals("rf_essay"));
        helper.setImageResource(R.id.iv_collected, item.is_favored ? R.mipmap.choose_clothes_collected : R.mipmap.choose_clothes_uncollected);
        helper.setOnClickListener(R.id.iv_collected, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sensorInterface.trackEvent("hd_click_favoriteNote", "noteID", item.id, "source", "note", "dataSource", item.rf_website.name, "dataType", item.rf_channel.name, "dataName", item.rf_channel.value);
                // Requests the opposite of the current is_favored. The response decides the new
                // state, so the row shows what the use case returned. On failure the item is left
                // unchanged and a short toast appears.
                postCollection.setShouldPost(source.equals("wishList"))
                        .setCollectionType(AddCollectionUseCase.TYPE_NOTE)
                        .setCollectionId(item.id)
                        .setFavourite(!item.is_favored)
                        .execute(collectCollectionResponse -> {
                            item.is_favored = collectCollectionResponse.isFavourite();
                            ImageView iv_collected = helper.getView(R.id.iv_collected);
                            iv_collected.setImageResource(collectCollectionResponse.isFavourite() ? R.mipmap.choose_clothes_collected : R.mipmap.choose_clothes_uncollected);
                        }, throwable -> {
                            ToastUtils.showShort("收藏失败");
                        });
            }
        });
    }

    /**
     * Sets is_favored on every topic whose id matches the event, then redraws the whole list even
     * when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv(OnTopicDetailCollectedActionEvent collectEvent) {
        for (Topic topic : mData) {
            if (topic.id == collectEvent.getTopic_id()) {
                topic.is_favored = collectEvent.isIs_collected();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike onEv, this redraws only each matching row, found by its index in mData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv2(AddCollectionUseCase.LocalFavouriteEvent localFavouriteEvent) {
        for (Topic topic : mData) {
            if (topic.id == localFavouriteEvent.getCollectionId()) {
                topic.is_favored = localFavouriteEvent.getFavourite();
                notifyItemChanged(mData.indexOf(topic));
            }
        }
    }
}
