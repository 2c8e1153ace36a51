/*
 * Shows a topic page made of a collapsing banner header, a horizontal tab strip of tag names and a
 * vertical list of content cards that stay in step. onCreate wires the views, listeners and two
 * adapters, then asks a TopicDetailPresent for the topic by id. The presenter answers through the
 * View callbacks showTopicList, showTopicMore, showCollected and showMedelTip, which push data
 * into the adapters and the toolbar. Scrolling the content list moves and highlights the tab at
 * the first visible position, and tapping a tab scrolls the content list to that index. Favourite
 * state arrives both from the presenter and from EventBus events for the same topic id.
 */
package com.zennevel.fittingroom.ui.topic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.account.Account;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailList;
import com.zennevel.fittingroom.domain.model.collocation.TopicDetailSet;
import com.zennevel.fittingroom.domain.model.collocation.TopicMoreData;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.MedelActivity;
import com.zennevel.fittingroom.ui.dressingbox.widget.BoxView;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专题
 */
public class TopicDetailActivity extends ActivityBase implements TopicDetailContract.View, TopicDetailInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recycler_view_selector)
    RecyclerView selectorRecyclerView;
    @BindView(R.id.recycler_view_content)
    RecyclerView contentRecyclerView;
    @BindView(R.id.img_banner)
    SimpleDraweeView banner;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Screen height in pixels, set in onCreate. showMinY and showMaxY are its quarter and
     * three-quarter marks and bound the band where card tips are shown.
     */
    int screenHeightPx = 0;
    int showMaxY;
    int showMinY = 0;
    @Inject
    AccountUseCase2 getCurrentAccount;
    SelectorAdapter selectorAdapter;
    TopicDetailContentAdapter contentAdapter;
    TopicDetailContract.Present present;
    CollocationPopupWindow collocationPopupWindow;
    /**
     * Intent extra key for the topic id, written by start and read in onCreate.
     */
    private static final String ID = "id";
    private Context mContext;
    /**
     * Null until showTopicMore runs. The app bar listener only changes the toolbar title once it
     * is set.
     */
    private TopicMoreData topicMoreData;
    private BoxView box;
    private long startTime;
    private long endTime = 0;
    private int topicId;
    boolean isMoving;
    /**
     * Last header state seen by the app bar listener, so the title changes only when the state
     * changes, not on every offset callback.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

    /**
     * The id travels as the ID int extra. onCreate reads it as -1 when the extra is absent.
     */
    public static void start(Activity activity, int topicId) {
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra(ID, topicId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Registered first and unregistered in onDestroy, so the subscription lasts exactly as
        // long as this activity.
        EventBus.getDefault().register(this);
        // Both components inject this activity. getCurrentAccount must be set before
        // toMedelActivity uses it.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        final int API = Build.VERSION.SDK_INT;
        // On API 23 and up the window draws under translucent status and navigation bars with dark
        // status icons, so the banner can reach the top edge. These flags are set before
        // super.onCreate and setContentView.
        if (API >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_topic_detail);
        ButterKnife.bind(this);
        topicId = getIntent().getIntExtra(ID, -1);
        mContext = this;
        screenHeightPx = AppUtils.getHeightPx(context);
        // Example: on a 1920 px screen, showMaxY is 1440 and showMinY is 480.
        showMaxY = screenHeightPx * 3 / 4;
        showMinY = screenHeightPx / 4;
        // The offset i is 0 when the header is fully expanded and grows negative as it collapses.
        // Example: with a scroll range of 600, i = -600 gives COLLAPSED and shows the topic title,
        // while i = -300 gives INTERMEDIATE and an empty title.
        appbar.addOnOffsetChangedListener((appBarLayout, i) -> {
            if (i == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    if (topicMoreData != null) {
                        toolbar.setTitle("");
                    }
                }
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {    //当收缩到最小高度时
                if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    if (topicMoreData != null) {
                        toolbar.setTitle(topicMoreData.getTitle());
                    }
                }
            } else {
                if (state != CollapsingToolbarLayoutState.INTERMEDIATE) {
                    //修改状态标记为中间
                    state = CollapsingToolbarLayoutState.INTERMEDIATE;
                    if (topicMoreData != null) {
                        toolbar.setTitle("");
                    }
                }
            }
        });
        present = new TopicDetailPresent(this);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // The menu is inflated here, before showCollected or the collected event look up
        // R.id.btn_favourite in it.
        toolbar.inflateMenu(R.menu.topic_toolbar_menu);
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER);
        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.TOP);
        // The collapsing layout's own title is off, so the only title shown is the one the offset
        // listener sets on the toolbar.
        collapsingToolbarLayout.setTitleEnabled(false);
        // The listener does not check which menu item was tapped. Every tap logs a favourite and
        // asks the presenter to post the collected state.
        toolbar.setOnMenuItemClickListener(item -> {
            AnalyticsUtil.trackLegacy("app", "add_favorite", "label", topicId, "source", "solution");
            present.postCollected();
            return false;
        });
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        // Two separate managers are used: a horizontal one for the tab strip and a vertical one
        // for the content. The scroll listener reads positions from contentLayoutManager.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        LinearLayoutManager contentLayoutManager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        selectorRecyclerView.setLayoutManager(manager);
        contentRecyclerView.setLayoutManager(contentLayoutManager);

        selectorAdapter = new SelectorAdapter();
        selectorRecyclerView.setAdapter(selectorAdapter);

        contentAdapter = new TopicDetailContentAdapter(mContext);
        contentRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setSource_id(topicId);

        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first visible content position doubles as the tab index, so tabs line up
                // with content only when each tag's item sits at that same index.
                int first = contentLayoutManager.findFirstVisibleItemPosition();
                int last = contentLayoutManager.findLastVisibleItemPosition();
                selectorRecyclerView.smoothScrollToPosition(first);
                // Runs on every scroll callback, dy == 0 ones included, because it comes before
                // the early return.
                selectorAdapter.setSelectedPosition(first);
                if (dy == 0) {
                    return;
                }
                // For each visible card of the second style, the tip shows when the window y of
                // textMedalroom lies strictly between showMinY and showMaxY, and hides when it
                // lies outside. A y exactly on a bound leaves the tip as it is. Example with 1920
                // px: y 600 shows the tip, y 1500 hides it, y 480 changes nothing.
                for (int i = first; i <= last; i++) {
                    View view = contentLayoutManager.findViewByPosition(i);
                    RecyclerView.ViewHolder viewHolder = contentRecyclerView.getChildViewHolder(view);
                    if (viewHolder instanceof TopicItem2ViewHolder) {
                        TopicItem2ViewHolder topicItem2ViewHolder = (TopicItem2ViewHolder) viewHolder;
                        int y = AppUtils.getLocationInWindowY(topicItem2ViewHolder.textMedalroom);
                        if (y > showMinY && y < showMaxY) {
                            topicItem2ViewHolder.showTip(context);
                        } else if (y > showMaxY || y < showMinY) {
                            topicItem2ViewHolder.hideTip(context);
                        }
                    }
                }
            }
        });
        // Handed to every content binder, so taps on cards come back to the navigation methods of
        // this activity.
        contentAdapter.setInterface(this);
        // Loading starts only after the adapters and listeners are in place, because results go
        // straight into them.
        present.getData(topicId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackPageView("solution");
        // Starts the visit timing. onPause turns the span into whole seconds.
        startTime = System.currentTimeMillis();
        // Asked on every resume, not only on create.
        present.getIsDefaultMedel();
    }


    @Override
    protected void onPause() {
        endTime = System.currentTimeMillis();
        // The cast applies before the division, so the milliseconds become an int first and are
        // then cut to whole seconds. For example, 90500 ms gives 90.
        int duration = (int) (endTime - startTime) / 1000;
        super.onPause();
    }


    @Override
    public void showCollected(boolean isIsCollected) {
        // Filled icon when collected, empty otherwise. The event handler below uses the same
        // mapping.
        toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(isIsCollected ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
    }

    @Override
    public void showMedelTip(boolean isShow) {
        contentAdapter.setShowMedelTip(isShow);
    }

    /**
     * 跳转到商品详情
     */
    @Override
    public void toSkuDetailActivity(int skuId) {
        SpudetailActivity.start(this, skuId);
    }

    @Override
    public void showCollocationPopupwindow(TopicDetailSet set, int position) {
        // The popup is built once from the first set, position and topic id. Later calls reuse it
        // and pass only the new set and position through setData.
        if (collocationPopupWindow == null) {
            collocationPopupWindow = new CollocationPopupWindow(this, set, position, topicId);
        }
        collocationPopupWindow.setData(set, position).show(this);
    }

    @Override
    public void showTopicList(TopicDetailList result) {
        // Tag names fill the tab strip and the same result fills the content list. The adapter
        // appends these cards to the rows it already holds.
        selectorAdapter.setData(result.getTagList());
        contentAdapter.setData(result);
        showCollected(result.isCollected());
    }

    @Override
    public void showTopicMore(TopicMoreData topicMoreData) {
        this.topicMoreData = topicMoreData;
        // The banner image is loaded sized to the screen width in pixels.
        ImageLoader.loadFrescoSized(banner, topicMoreData.getCover_image_url(), mContext.getResources().getDisplayMetrics().widthPixels);
        // The more-topics row and its two dividers are added only when related spu sets exist.
        // topicMoreData and the banner are set either way.
        if (topicMoreData.getRelated_spu_sets() != null && topicMoreData.getRelated_spu_sets().size() > 0) {
            contentAdapter.insertData(topicMoreData);
        }
    }

    @Override
    public void showLogin() {
        LoginActivity.start(this);
    }

    @Override
    public void toMedelActivity() {
        AnalyticsUtil.trackLegacy("app", "go_createmedel", "source", "solution", "sourceid", topicId);
        // Read synchronously. An anonymous account goes to LoginActivity instead of MedelActivity.
        Account account = getCurrentAccount.executeSync();
        if (account instanceof AnonymousAccount) {
            LoginActivity.start(this);
        } else {
            // Records this topic as the analytics source before opening MedelActivity. onDestroy
            // clears it.
            AnalyticsUtil.setSourceContext("solution", String.valueOf(topicId));
            MedelActivity.start(this);
        }
    }

    @Override
    public void toTopicDetailActivity(int topicId) {
        TopicDetailActivity.start(this, topicId);
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the source context that toMedelActivity may have set.
        AnalyticsUtil.clearSourceContext();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the toolbar can be changed here. Events for other topic ids
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTopicDetailCollectedActionEvent(OnTopicDetailCollectedActionEvent event) {
        if (event.getTopic_id() == topicId) {
            boolean isCollected = event.isIs_collected();
            toolbar.getMenu().findItem(R.id.btn_favourite).setIcon(isCollected ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        }
    }

    /**
     * Tab strip adapter with one label per tag. The label at selectedPosition is drawn larger,
     * darker and underlined.
     */
    public class SelectorAdapter extends BaseRecyclerAdapter {
        private List<String> titleData = new ArrayList<>();
        private int selectedPosition = 0;

        SelectorAdapter() {
        }

        public void setData(List<String> titleData) {
            // Keeps the given list reference rather than copying it, then redraws every tab.
            this.titleData = titleData;
            notifyDataSetChanged();
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row root's layout params from XML are not applied.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.topic_selecter_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            int padding = AppUtils.dpToPx(mContext, 20.0F);
            viewHolder.textView.setPadding(padding, 0, padding, 0);
            viewHolder.textView.setGravity(Gravity.CENTER_VERTICAL);
            viewHolder.textView.setText(titleData.get(position));
            // Tapping a tab logs the tag and jumps the content list, without animation, to the
            // same index. The position used is the one captured at bind time.
            viewHolder.textView.setOnClickListener(v -> {
                AnalyticsUtil.trackLegacy("solution", "choose_tag", "label", titleData.get(position));
                selectedPosition = position;
                isMoving = true;
                contentRecyclerView.scrollToPosition(position);
                isMoving = false;
            });
            // 0xFF1F1F1F / 0xFF333333
            viewHolder.textView.setTextColor(position == selectedPosition ? 0xFF1F1F1F : 0xFF333333);
            viewHolder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, position == selectedPosition ? 15 : 13);
            viewHolder.underline.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            // Redraws every tab. The content scroll listener calls this on each scroll callback.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return titleData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.textview)
            TextView textView;
            @BindView(R.id.underline)
            View underline;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
