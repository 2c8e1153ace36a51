/*
 * Shows faces as checkable items on top of AsyncRecyclerView, filling each item with the Face's
 * image URL and description text; it attaches no click handling.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zennevel.fittingroom.model.Face;

public class FaceItemsView extends AsyncRecyclerView {

    @Override
    protected void onBindView(CheckableItemView v, Object o) {
        bindFace(v, (Face)o);
    }

    public FaceItemsView(Context context) {
        super(context, null);
    }

    public FaceItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onCreateView(CheckableItemView view) {
    }

    /**
     * Only the image and text are set, and the checked state is left as the view has it.
     */
    protected void bindFace(CheckableItemView view, Face face) {
        view.setImage(face.url);
        view.setText(face.desc);
    }
}
