/*
 * Keeps the user's collocations in its own list and shows them through an inner adapter on a
 * horizontal WardrobeLayoutManager. The layout manager reports centre changes to
 * onCenterItemChanged, which records currentPosition and passes that collocation's sku ids to the
 * listener set in config. The selection lives in selectedIds, which the adapter's check boxes,
 * delete() and getSelectedIds() share; each toggle posts the selected count on the EventBus. Both
 * constructors set up the layout manager and adapter, so config and the list setters can be called
 * any time after construction.
 */
package com.zennevel.fittingroom.ui.wardrobe;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.fitout.UserCollocation;
import com.zennevel.fittingroom.event.OnWardrobeSelectedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Carousel of the collocations that the user made. The centred one is the current collocation:
 * each time another comes to the centre, the listener gets its sku ids. In edit mode a tap
 * selects or unselects a collocation instead.
 */
public class WardrobePersonalRecyclerView extends RecyclerView {

    /**
     * The adapter reads this list directly, so every change to it must be followed by a notify
     * call.
     */
    private final List<UserCollocation> userCollocations = new ArrayList<>();
    /**
     * Holds ids rather than positions, so a selection survives appending a page.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    private boolean isEditMode;
    /**
     * Stays -1 until a collocation has been centred; it is reset on a full refresh and clamped in
     * delete().
     */
    private int currentPosition = -1;
    private InnerAdapter adapter;
    private OnWardrobeCollocationItemClickListener listener;

    public WardrobePersonalRecyclerView(Context context) {
        super(context);
        init();
    }

    public WardrobePersonalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WardrobeLayoutManager layoutManager = new WardrobeLayoutManager(getContext(), WardrobeLayoutManager.HORIZONTAL);
        // Centre changes arrive through this callback; positions outside the list are dropped in
        // onCenterItemChanged.
        layoutManager.setcItemChangeListener(this::onCenterItemChanged);
        setLayoutManager(layoutManager);
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void config(OnWardrobeCollocationItemClickListener listener) {
        this.listener = listener;
    }

    private void onCenterItemChanged(int position) {
        // Drops positions reported while the list is shorter than that. For example, position 0 on
        // an empty list leaves currentPosition as it is and calls no listener.
        if (position < 0 || position >= userCollocations.size()) {
            return;
        }
        currentPosition = position;
        if (listener != null) {
            listener.onUserCollocationClick(userCollocations.get(position).getSkuIds());
        }
    }

    /**
     * Appends a page of collocations, or replaces the list when refreshAll is set; a replaced
     * list starts again at its first collocation.
     */
    public void setUserCollocationList(List<UserCollocation> collocations, boolean refreshAll) {
        // The old ids and positions no longer apply to a new list, so a full refresh also drops
        // the selection and the current position.
        if (refreshAll) {
            userCollocations.clear();
            selectedIds.clear();
            currentPosition = -1;
        }
        // A null page only re-notifies; with refreshAll set, it leaves the list empty.
        if (collocations != null) {
            userCollocations.addAll(collocations);
        }
        adapter.notifyDataSetChanged();
        if (refreshAll && !userCollocations.isEmpty()) {
            scrollToPosition(0);
            // Called directly, so the listener hears of the first collocation right after a
            // refresh without waiting on the layout manager.
            onCenterItemChanged(0);
        }
    }

    /**
     * Entering or leaving edit mode drops the current selection.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        selectedIds.clear();
        // Rebinding every row shows or hides the check boxes to match the mode.
        adapter.notifyDataSetChanged();
    }

    /**
     * Ids of the selected collocations; the live list, not a copy.
     */
    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Removes the selected collocations and clears the selection. Returns whether none is left.
     */
    public boolean delete() {
        // With nothing selected, the list is left as it is and only its emptiness is returned.
        if (!selectedIds.isEmpty()) {
            List<UserCollocation> remaining = new ArrayList<>();
            for (UserCollocation collocation : userCollocations) {
                // The id is boxed and compared by equals, so it matches a stored Integer of the
                // same value.
                if (!selectedIds.contains(collocation.getId())) {
                    remaining.add(collocation);
                }
            }
            userCollocations.clear();
            userCollocations.addAll(remaining);
            selectedIds.clear();
            // Keeps the index inside the shorter list. For example, 4 with 3 left becomes
            // min(max(4,0),2) = 2, and -1 becomes 0. The listener is not told of this change.
            currentPosition = userCollocations.isEmpty() ? -1 : Math.min(Math.max(currentPosition, 0), userCollocations.size() - 1);
            adapter.notifyDataSetChanged();
        }
        return userCollocations.isEmpty();
    }

    public int getPersonalSize() {
        return userCollocations.size();
    }

    /**
     * The id of the centred collocation, or -1 when there is none.
     */
    public int getCurrentSelectedId() {
        if (currentPosition < 0 || currentPosition >= userCollocations.size()) {
            return -1;
        }
        return userCollocations.get(currentPosition).getId();
    }

    private class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_outfit_collocation_grid, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UserCollocation collocation = userCollocations.get(position);
            // Both visibility and checked state are set on every bind, because a recycled holder
            // still shows its last row's state.
            itemHolder.checkbox.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            itemHolder.checkbox.setChecked(selectedIds.contains(collocation.getId()));
            // Listeners are made again on each bind, so they capture this row's collocation and
            // not the holder's previous one.
            itemHolder.checkbox.setOnClickListener(view -> onClickCheck(itemHolder, collocation));
            itemHolder.itemView.setOnClickListener(v -> {
                if (isEditMode) {
                    onClickCheck(itemHolder, collocation);
                } else {
                    // getAdapterPosition() is read at tap time, because the position bound earlier
                    // may have moved since.
                    smoothScrollToPosition(itemHolder.getAdapterPosition());
                }
            });
            // Loading into the same ImageView replaces any earlier Glide request still pending for
            // a recycled holder.
            Glide.with(getContext()).load(collocation.getPicUrl()).into(itemHolder.imageView);
        }

        private void onClickCheck(ItemHolder holder, UserCollocation collocation) {
            Integer id = collocation.getId();
            if (selectedIds.contains(id)) {
                // id is an Integer, so remove(Object) removes it by value; a plain int would
                // remove by index instead.
                selectedIds.remove(id);
                holder.checkbox.setChecked(false);
            } else {
                selectedIds.add(id);
                holder.checkbox.setChecked(true);
            }
            // Subscribers get only the count; the ids themselves are available from
            // getSelectedIds().
            EventBus.getDefault().post(new OnWardrobeSelectedEvent(selectedIds.size()));
        }

        @Override
        public int getItemCount() {
            return userCollocations.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            CheckBox checkbox;

            ItemHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.image);
                checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
