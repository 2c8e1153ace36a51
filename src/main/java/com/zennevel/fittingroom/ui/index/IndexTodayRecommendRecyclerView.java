/*
 * A horizontally paging carousel of recommended collocations, with one row per id, each row
 * holding a collocation view. The host calls config to supply the detail loader, image interactor
 * and click listener manager, and then calls setCollocationIds to fill the list. Rows read those
 * shared fields when they are created and bound. Touch dispatch keeps the view's grandparent from
 * taking horizontal drags and posts intercept events on the default EventBus. A subscriber on the
 * same bus moves the carousel forward one item when a scroll event arrives, and bus registration
 * follows window attach and detach.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.OnIndexTodayRecommendScrollEvent;
import com.zennevel.fittingroom.event.OnIndexViewPagerInterceptEvent;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.widget.discretescrollview.DiscreteScrollView;
import com.zennevel.fittingroom.widget.discretescrollview.Orientation;
import com.zennevel.fittingroom.widget.discretescrollview.transform.scale.ItemTransformerBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexTodayRecommendRecyclerView extends DiscreteScrollView {
    InnerAdapter adapter;
    OnIndexTodayRecommendItemClickListenerManager onIndexTodayRecommendItemClickListenerManager;
    /**
     * Ids of the collocations to show, in display order; null until setCollocationIds runs, which
     * the adapter counts as zero items.
     */
    List<Integer> collocationIds;
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    /**
     * Raw screen coordinates of the previous down or move event, used to measure each move step.
     */
    int lastX;
    int lastY;
    /**
     * Smallest drag distance in pixels that the platform treats as a scroll, scaled for screen
     * density.
     */
    int touchSlop;
    /**
     * True while this view still holds the grandparent off for the current gesture; a mostly
     * vertical move sets it false so later moves are not measured, and down or up sets it back to
     * true.
     */
    boolean needInterceptEvent = true;

    public IndexTodayRecommendRecyclerView(Context context) {
        super(context);
        init();
    }

    public IndexTodayRecommendRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        adapter = new InnerAdapter();
        setAdapter(adapter);
        setOrientation(com.zennevel.fittingroom.widget.discretescrollview.Orientation.HORIZONTAL);
        // Side items shrink to 87.5% size and 60% opacity while the centred item stays at full
        // scale and alpha.
        setItemTransformer(new ItemTransformerBuilder()
                .setMaxScale(1.0f)
                .setMinScale(0.875F)
                .setMinAlpha(0.6f)
                .setMaxAlpha(1.0f)
                .build());
    }

    public void config(GetCollocationDetail getCollocation,
                       LayeredImageInteractor layeredImageInteractor,
                       OnIndexTodayRecommendItemClickListenerManager onIndexTodayRecommendItemClickListenerManager) {
        this.getCollocation = getCollocation;
        // The interactor is copied here and copied again for each row in onCreateViewHolder;
        // config has to run before the first row is created, because that method calls copy on
        // both stored fields.
        this.synthesizeBitmap = layeredImageInteractor.copy();
        this.onIndexTodayRecommendItemClickListenerManager = onIndexTodayRecommendItemClickListenerManager;
    }

    public void setCollocationIds(List<Integer> collocationIds) {
        // The list is stored by reference, so later changes to it appear only after another
        // notify.
        this.collocationIds = collocationIds;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw screen coordinates do not shift when the view or its content moves under the finger,
        // unlike view-relative ones.
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                needInterceptEvent = true;
                lastX = x;
                lastY = y;
                // At the start of each gesture the grandparent is asked not to intercept, so a
                // horizontal swipe reaches this carousel; the bus event posts true alongside it.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
                EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(true));
                break;
            case MotionEvent.ACTION_UP:
                needInterceptEvent = true;
                // Lifting the finger gives interception back to the grandparent and posts false to
                // the bus.
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
                EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(false));
                break;
            case MotionEvent.ACTION_MOVE:
                if (needInterceptEvent) {
                    // Deltas are taken against the previous move event, or the down point for the
                    // first move. For
                    // example, dx 10 and dy 20 gives 20 > 17, so the parent is released once 20
                    // also exceeds the slop.
                    int deltaX = 0, deltaY = 0;
                    deltaX += Math.abs(x - lastX);
                    deltaY += Math.abs(y - lastY);
                    // A mostly vertical drag is handed back to the outer parent.
                    if (deltaY > 1.7f * deltaX && deltaY > touchSlop) {
                        getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        needInterceptEvent = false;
                    }
                    lastX = x;
                    lastY = y;
                }
                break;
            default:
                // Any other action value, such as a cancel or an extra pointer going down, posts
                // false to the bus but leaves the grandparent's disallow request as it was.
                EventBus.getDefault().post(new OnIndexViewPagerInterceptEvent(false));
                break;
        }
        // Every event still goes on to normal dispatch, so this method only watches touches and
        // never consumes them itself.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same subscriber is registered twice, so the check covers repeated
        // attaches.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndexTodayRecommentScrollEvent(OnIndexTodayRecommendScrollEvent event) {
        if (collocationIds == null || collocationIds.isEmpty()) return;
        if (getCurrentItem() + 1 <= collocationIds.size() - 1) {
            smoothScrollToPosition(getCurrentItem() + 1);
        }
    }

    /**
     * Callbacks the host gets from each row, with the row's collocation id added where the row
     * view does not supply it; onCollocationClicked is inherited.
     */
    public interface OnIndexTodayRecommendItemClickListenerManager extends OnCollocationClickListener {
        void onItemClick(int collocationId);

        void onLikeClick(View view, Collocation collocation, boolean like);

        void onShopClick(int collocationId, int shopId);

        void onDislikeClick(int collocationId);

        void onAuthorClick(int collocationId, int authorId);

        void onOwnerFollowClick(int collocationId, int authorId, String authorName);
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated without being attached, since the RecyclerView adds them itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_today_recommend, parent, false);
            ItemHolder itemHolder = new ItemHolder(v);
            // Each row gets interactors built from fresh copy() calls and passed through
            // cloneInteractor, not the stored fields themselves.
            itemHolder.collocationView.setInteractor(cloneInteractor(synthesizeBitmap.copy()),
                    cloneInteractor(getCollocation.copy()));
            return itemHolder;
        }

        @Override
        public int getItemCount() {
            return collocationIds == null ? 0 : collocationIds.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            int collocationId = collocationIds.get(position);
            // A recycled row is reset with the placeholder and a cancel call before it receives
            // the new id.
            itemHolder.collocationView.showCollocationImagePlaceholder();
            itemHolder.collocationView.cancel();
            // The index shown is one-based: position 0 in a list of five gives 1 and 5.
            itemHolder.collocationView.setIndexAndSize(position + 1, getItemCount());
            itemHolder.collocationView.setCollocationId(collocationId);
            // The listener is replaced on every bind, so callbacks carry the id of the collocation
            // now in this row, not one it showed before recycling.
            itemHolder.collocationView.setOnCollocationOwnerClickListener(new IndexTodayRecommendCollocationView.OnRecommendCollocationClickListener() {
                @Override
                public void onOwnerFollowClick(boolean isFollow, int authorId, String authorName) {
                    // Only follow actions are passed on; a false isFollow reaches no one.
                    if (isFollow) {
                        onIndexTodayRecommendItemClickListenerManager.onOwnerFollowClick(collocationId, authorId, authorName);
                    }
                }

                @Override
                public void onLikeClick(View v, Collocation collocation, boolean isLike) {
                    onIndexTodayRecommendItemClickListenerManager.onLikeClick(v, collocation, isLike);
                }

                @Override
                public void onDislikeClick(int collocationId) {
                    onIndexTodayRecommendItemClickListenerManager.onDislikeClick(collocationId);
                }

                @Override
                public void onAuthorClick(int authorId) {
                    onIndexTodayRecommendItemClickListenerManager.onAuthorClick(collocationId, authorId);
                }

                @Override
                public void onShopClick(int shopId) {
                    onIndexTodayRecommendItemClickListenerManager.onShopClick(collocationId, shopId);
                }
            });
            // The row and the inner collocation view report different callbacks: onItemClick for
            // the row, onCollocationClicked for the collocation view, which handles its own
            // clicks.
            itemHolder.itemView.setOnClickListener(v -> onIndexTodayRecommendItemClickListenerManager.onItemClick(collocationId));
            itemHolder.collocationView.setOnClickListener(v -> onIndexTodayRecommendItemClickListenerManager.onCollocationClicked(collocationId));
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collocation_view)
        IndexTodayRecommendCollocationView collocationView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Binding fills collocationView, which onCreateViewHolder uses right after the
            // constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
