/*
 * Turns a collocation id into a composed bitmap shown in one image row. On each bind, the
 * collocation is fetched by id and its layered image is handed to the image interactor. The
 * resulting bitmap is set only if the view still carries that id in its tag. Clicks go to a
 * listener set from outside, which may be absent.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import javax.inject.Inject;

/**
 * Shows one composed collocation image per row. args holds the collocation id followed by the id
 * reported on click.
 */
public class Box3ViewBinder extends BaseInteractorAdapter {
    Context context;
    LayeredImageInteractor synthesizeBitmap;
    GetCollocationDetail getCollocation;
    private OnCollocationClickListener onCollocationClickListener;

    /**
     * Makeup options are set once here, on the injected interactor, before updateImage takes any
     * copy of it.
     */
    @Inject
    public Box3ViewBinder(Context context, LayeredImageInteractor synthesizeBitmap, GetCollocationDetail getCollocation) {
        this.context = context;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCollocation = getCollocation;
        this.synthesizeBitmap.setMakeupOptions(new ImageConfig());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_box_4, parent, false);
        return new ViewHolder(root);
    }

    /**
     * Every call works on copy() of both the use case and the interactor, not on the injected
     * objects themselves. A failure in the composing step is only printed.
     */
    private void updateImage(int collocationId, ImageView view) {
        // The tag records which id this view shows now; a recycled view rebound to another id gets
        // a new tag.
        view.setTag(R.id.image_1, collocationId);
        getCollocation.copy().setCollocationId(collocationId).execute(collocation ->
                        synthesizeBitmap.copy().setLayerImage(collocation.image).execute(bitmap -> {
                                    // Drops stale results. If the view was bound to 7 and then
                                    // rebound to 9 before 7's bitmap arrived, the tag reads 9, so
                                    // 7's bitmap is ignored.
                                    if (Integer.valueOf(collocationId).equals(view.getTag(R.id.image_1)))
                                        view.setImageBitmap(bitmap);
                                },
                                e -> e.printStackTrace()
                        )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // args[0] must be an Integer, or the cast throws.
        updateImage((Integer) args[0], viewHolder.image1);
        // The click listener is set again on every bind, so a click reports args[1] from the
        // latest bind, not from an earlier use of this holder.
        viewHolder.image1.setOnClickListener(v -> {
            // With no listener set, a click does nothing.
            if (null != onCollocationClickListener)
                onCollocationClickListener.onCollocationClicked((Integer) args[1]);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_1)
        ImageView image1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills image1 through the matching view binding, which throws if
            // image_1 is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCollocationClickListener(OnCollocationClickListener onCollocationClickListener) {
        this.onCollocationClickListener = onCollocationClickListener;
    }
}
