/*
 * Pages through a list of collocations, one CollocationCardFragment per position, each built from
 * the collocation stored in its arguments. The adapter keeps the list it is given and replaces
 * entries in that same list when a collocation changes. Because every position reports
 * POSITION_NONE, each notifyDataSetChanged rebuilds all cards from the current list. Each card
 * casts its parent fragment to CollocationActions and passes its taps there, along with its own
 * collocation.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;

import java.util.ArrayList;
import java.util.List;

/**
 * The collocations that wear the sku, one card a page. A card reports its taps to the fragment
 * that holds the pager, which must be a CollocationActions.
 */
public class CollocationPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Empty at first, so the pager shows no cards until setCollocations is called.
     */
    private List<Collocation> collocations = new ArrayList<>();

    public CollocationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setCollocations(List<Collocation> collocations) {
        // The list is held as given, so updateCollocation also changes the caller's list.
        this.collocations = collocations;
        notifyDataSetChanged();
    }

    public List<Collocation> getCollocations() {
        return collocations;
    }

    /**
     * Puts the changed collocation in place of the one with its id and redraws the cards.
     */
    public void updateCollocation(Collocation collocation) {
        // Every entry with a matching id is replaced, not only the first. With ids [3, 7, 3], an
        // update for id 3 replaces positions 0 and 2.
        for (int i = 0; i < collocations.size(); i++) {
            if (collocations.get(i).id == collocation.id) {
                collocations.set(i, collocation);
            }
        }
        // Notifies even when no id matched; since every position reports POSITION_NONE, all cards
        // are rebuilt anyway.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        CollocationCardFragment fragment = new CollocationCardFragment();
        Bundle arguments = new Bundle();
        // The card reads its collocation only from these arguments, so it shows the list entry as
        // it stood when this card was created.
        arguments.putSerializable(CollocationCardFragment.ARGUMENT_COLLOCATION, collocations.get(position));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return collocations.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Cards are built from their arguments, so a changed list rebuilds them all.
        return POSITION_NONE;
    }

    /**
     * One collocation: its first detail picture, its owner with a follow toggle, and a save
     * button.
     */
    public static class CollocationCardFragment extends Fragment {
        /**
         * Key under which getItem stores the collocation and onCreateView reads it back.
         */
        static final String ARGUMENT_COLLOCATION = "collocation";

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Collocation collocation = (Collocation) getArguments().getSerializable(ARGUMENT_COLLOCATION);
            // The cast happens when the view is created, so a parent fragment that is not a
            // CollocationActions fails here, before any tap.
            CollocationActions actions = (CollocationActions) getParentFragment();
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            SimpleDraweeView image = new SimpleDraweeView(getContext());
            // The image is set only when there is at least one detail picture; otherwise the view
            // stays empty but still responds to taps.
            if (collocation.detail != null && collocation.detail.pic_list_with_size != null
                    && !collocation.detail.pic_list_with_size.isEmpty()) {
                image.setImageURI(collocation.detail.pic_list_with_size.get(0).url);
            }
            image.setOnClickListener(v -> actions.onCollocationSelected(collocation.id));
            // Zero height with weight 1 gives the image all the height the text rows leave over.
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            // The owner and follow rows are added only when owner_info is present, so a
            // collocation without it shows just the image and the save row.
            if (collocation.owner_info != null) {
                TextView owner = new TextView(getContext());
                owner.setText("作者");
                owner.setOnClickListener(v -> actions.onOwnerClick(collocation));
                layout.addView(owner);
                TextView follow = new TextView(getContext());
                // The label reflects the follow state when the card was built, and changes only
                // when the card is rebuilt.
                follow.setText(collocation.owner_info.isFollowed() ? "已关注" : "关注");
                follow.setOnClickListener(v -> actions.onCollocationFollowToggle(collocation));
                layout.addView(follow);
            }
            TextView save = new TextView(getContext());
            // Likewise fixed at build time; a save shows here only after the card is rebuilt.
            save.setText(collocation.isFavorite ? "已收藏" : "收藏");
            save.setOnClickListener(v -> actions.onCollocationSave(collocation));
            layout.addView(save);
            return layout;
        }
    }
}
