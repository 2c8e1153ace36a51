/*
 * Shows body images as swipeable full-screen pages through a ViewFlow and reports which page is
 * showing. initMedelView must run first. It keeps the interactor template, creates the adapter and
 * routes page switches to Listener.switchModel. setUserBody only swaps the image list once that
 * adapter exists. Each page is an ImageView that holds its own interactor copy in its tag and
 * shows the layered image that interactor produces.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fittingroom.library.viewflow.FlowIndicator;
import com.fittingroom.library.viewflow.ViewFlow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.BodyImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.model.common.LayerImage;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import java.util.List;

public class FullScreenMedelView extends LinearLayout {

    private Listener listener;
    private ViewFlow viewFlow;
    private ImageAdapter imageAdapter;
    private FlowIndicator flowIndicator;
    private LayeredImageInteractor synthesizeBitmap;

    public FullScreenMedelView(Context context) {
        this(context, null);
    }

    public FullScreenMedelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_full_screen_medel, this, true);
        viewFlow = findViewById(R.id.view_flow);
        flowIndicator = findViewById(R.id.indicator_top_cloth);
    }

    public void setOnViewSwitchListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing until initMedelView has created the adapter.
     */
    public void setUserBody(Bundle<BodyImage> layeredImageBundle) {
        if (imageAdapter != null) {
            imageAdapter.setBodyImages(layeredImageBundle.getItems());
            viewFlow.setFlowIndicator(flowIndicator);
        }
    }

    public void initMedelView(LayeredImageInteractor synthesizeBitmap, Bundle<BodyImage> layeredImageBundle) {
        this.synthesizeBitmap = synthesizeBitmap;
        imageAdapter = new ImageAdapter(getContext());
        viewFlow.setAdapter(imageAdapter);
        // Only onSwitched does work here: it passes the reported position straight to the
        // listener, if one is set.
        viewFlow.setOnViewSwitchListener(new FlowIndicator() {
            @Override
            public void setViewFlow(ViewFlow view) {
            }

            @Override
            public void onSwitched(View view, int position) {
                if (listener != null) {
                    listener.switchModel(position);
                }
            }

            @Override
            public void onScrolled(int h, int v, int oldh, int oldv) {
            }
        });
        imageAdapter.setBodyImages(layeredImageBundle.getItems());
        viewFlow.setFlowIndicator(flowIndicator);
    }

    private class ImageAdapter extends BaseAdapter {
        private Context mContext;
        private List<BodyImage> bodyImages;

        ImageAdapter(Context c) {
            mContext = c;
        }

        void setBodyImages(List<BodyImage> bodyImages) {
            this.bodyImages = bodyImages;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the adapter can be attached before any images
            // arrive.
            return bodyImages == null ? 0 : bodyImages.size();
        }

        @Override
        public Object getItem(int position) {
            // getView casts this to LayerImage, so each BodyImage's getImage must return one.
            return bodyImages.get(position).getImage();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // A new page view gets its own interactor from synthesizeBitmap.copy(), stored in its
            // tag; a recycled view keeps the one it already has.
            if (convertView == null) {
                view = new ImageView(mContext);
                view.setTag(synthesizeBitmap.copy());
            } else {
                view = convertView;
            }
            LayeredImageInteractor useCase = (LayeredImageInteractor) view.getTag();
            ImageView imageView = (ImageView) view;
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A recycled view may have shown another position, so its interactor is cancelled
            // before it is given this position's image. On success the bitmap is set on this view;
            // on failure the stack trace is printed.
            useCase.cancel();
            useCase.setLayerImage((LayerImage) getItem(position)).execute(o -> imageView.setImageBitmap((Bitmap) o), Throwable::printStackTrace);
            return imageView;
        }
    }

    public interface Listener {
        void switchModel(int position);
    }
}
