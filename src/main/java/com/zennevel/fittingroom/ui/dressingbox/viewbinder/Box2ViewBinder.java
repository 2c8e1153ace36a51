/*
 * Shows two collocation images side by side in a layout_box_3 row and reports a tap on either one
 * as a single id. onBindViewHolder expects the two collocation ids in args[0] and args[1], and the
 * id to report in args[2], all as Integers. updateImage fetches each collocation and layers its
 * image into a bitmap for the matching view.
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

public class Box2ViewBinder extends BaseInteractorAdapter {
    Context context;
    LayeredImageInteractor synthesizeBitmap;
    GetCollocationDetail getCollocation;
    private OnCollocationClickListener onCollocationClickListener;

    @Inject
    public Box2ViewBinder(Context context, LayeredImageInteractor synthesizeBitmap, GetCollocationDetail getCollocation) {
        this.context = context;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCollocation = getCollocation;
        // The default ImageConfig goes onto the injected interactor once; updateImage works on
        // copies of it.
        this.synthesizeBitmap.setMakeupOptions(new ImageConfig());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_box_3, parent, false);
        return new ViewHolder(root);
    }

    private void updateImage(int collocationId, ImageView view) {
        // Each call makes new copies of both the use case and the interactor, so the two loads of
        // one bind, and loads for other rows, do not reconfigure a shared instance. An error in
        // the layering step is only printed.
        getCollocation.copy().setCollocationId(collocationId).execute(collocation ->
                        synthesizeBitmap.copy().setLayerImage(collocation.image).execute(bitmap ->
                                        view.setImageBitmap(bitmap),
                                e -> e.printStackTrace()
                        )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // args[0] and args[1] are cast when the row is bound, while args[2] is read only when an
        // image is clicked.
        updateImage((Integer) args[0], viewHolder.image1);
        updateImage((Integer) args[1], viewHolder.image2);
        // Both images report the same args[2] value, not their own collocation id.
        viewHolder.image1.setOnClickListener(v -> {
            if (null != onCollocationClickListener)
                onCollocationClickListener.onCollocationClicked((Integer) args[2]);

        });

        viewHolder.image2.setOnClickListener(v -> {
            if (null != onCollocationClickListener)
                onCollocationClickListener.onCollocationClicked((Integer) args[2]);

        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.image_2)
        ImageView image2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCollocationClickListener(OnCollocationClickListener onCollocationClickListener) {
        this.onCollocationClickListener = onCollocationClickListener;
    }
}
