/*
 * Ties the collocations RecyclerView in rootView to a list of ids and leaves only the layout
 * manager to subclasses. init() must run before showCollocations, because it finds the list and
 * attaches the adapter. showCollocations replaces the ids and refreshes the count text and the
 * empty view. Each bound tile then fetches its collocation through the fragment's
 * getCollocationImage and draws the layered image with synthesizeBitmap.
 */
package com.zennevel.fittingroom.ui.wardrobe.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.OutfitCollocationNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the favourite collocations of OutfitCollocationNewFragment in its collocations list: the
 * count, the empty view when there is none, and one tile a collocation, drawn from its layered
 * image. Subclasses pick how the list is laid out.
 */
public abstract class CollocationPresenter {

    protected final View rootView;
    protected final OutfitCollocationNewFragment fragment;
    /**
     * The adapter reads positions straight from this list, so it must change only together with a
     * notify call.
     */
    protected final List<Integer> collocationIds = new ArrayList<>();
    protected RecyclerView collocationList;
    private final CollocationTileAdapter adapter = new CollocationTileAdapter();

    public CollocationPresenter(View rootView, OutfitCollocationNewFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    public void init() {
        collocationList = (RecyclerView) rootView.findViewById(R.id.collocations);
        collocationList.setLayoutManager(createLayoutManager());
        collocationList.setAdapter(adapter);
    }

    public void showCollocations(List<Integer> ids) {
        collocationIds.clear();
        collocationIds.addAll(ids);
        adapter.notifyDataSetChanged();
        ((TextView) rootView.findViewById(R.id.number_picker)).setText(rootView.getContext().getString(R.string.collection_number, ids.size()));
        rootView.findViewById(R.id.ll_empty).setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class CollocationTileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_outfit_collocation_grid, parent, false);
            // The tile layout is the same one the personal carousel uses with check boxes; here
            // its check box is always hidden.
            view.findViewById(R.id.checkbox).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image);
            // Cleared first, so a recycled tile does not show the previous collocation while the
            // new image loads.
            imageView.setImageResource(R.color.transparent);
            int collocationId = collocationIds.get(position);
            fragment.getCollocationImage.clone().setCollocationId(collocationId).execute(collocation -> {
                // The result may arrive after the holder was rebound, so it is drawn only if this
                // id still sits at the holder's current position. For example, id 7 is bound at
                // position 2 and the holder is then rebound to position 5: indexOf(7) gives 2, not
                // 5, and the stale image is dropped. With a repeated id, only its first position
                // matches.
                if (collocationIds.indexOf(collocationId) == holder.getAdapterPosition()) {
                    fragment.synthesizeBitmap.clone().setLayerImage(collocation.image).execute(imageView::setImageBitmap);
                }
            });
        }

        @Override
        public int getItemCount() {
            return collocationIds.size();
        }
    }
}
