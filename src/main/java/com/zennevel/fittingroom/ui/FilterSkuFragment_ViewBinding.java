/*
 * Binds FilterSkuFragment's views after the parent binding has run. The three title-bar views are
 * looked up as optional, so they stay null when the layout lacks them. image_right is required and
 * gets a debounced click handler that calls onTopRightBtnClick. unbind clears these references and
 * the listener, then delegates to the parent.
 */
package com.zennevel.fittingroom.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class FilterSkuFragment_ViewBinding extends CollocationSkusFragment_ViewBinding {

    private FilterSkuFragment target;

    private View imageRightView;

    @UiThread
    public FilterSkuFragment_ViewBinding(FilterSkuFragment target, View source) {
        super(target, source);

        this.target = target;
        target.title = Utils.findOptionalViewAsType(source, R.id.txt_title_, "field 'title'", TextView.class);
        target.backButton = Utils.findOptionalViewAsType(source, R.id.btn_back_, "field 'backButton'", ImageButton.class);
        target.titleBarLayout = Utils.findOptionalViewAsType(source, R.id.title_bar2, "field 'titleBarLayout'", RelativeLayout.class);
        View view;
        // findRequiredView throws if the layout has no image_right view, unlike the optional
        // lookups above.
        view = Utils.findRequiredView(source, R.id.image_right, "method 'onTopRightBtnClick'");
        imageRightView = view;
        // DebouncingOnClickListener ignores clicks that arrive too quickly after the previous one,
        // so a double tap runs onTopRightBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTopRightBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        FilterSkuFragment target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.backButton = null;
        target.titleBarLayout = null;

        imageRightView.setOnClickListener(null);
        imageRightView = null;

        super.unbind();
    }
}
