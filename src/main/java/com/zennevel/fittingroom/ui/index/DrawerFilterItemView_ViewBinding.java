/*
 * Binds and releases the four @BindView fields of DrawerFilterItemView. The constructor looks up
 * each view by id in source and casts it to the field's type. unbind clears those fields so the
 * views can be released.
 */
package com.zennevel.fittingroom.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;

public class DrawerFilterItemView_ViewBinding implements Unbinder {
    private DrawerFilterItemView target;

    @UiThread
    public DrawerFilterItemView_ViewBinding(DrawerFilterItemView target) {
        this(target, target);
    }

    @UiThread
    public DrawerFilterItemView_ViewBinding(DrawerFilterItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, naming
        // the field in the message.
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.imageSj = Utils.findRequiredViewAsType(source, R.id.image_sj, "field 'imageSj'", ImageView.class);
        target.layoutBrandFilter = Utils.findRequiredViewAsType(source, R.id.layout_brand_filter, "field 'layoutBrandFilter'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", DrawerFilterItemRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrawerFilterItemView target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.imageSj = null;
        target.layoutBrandFilter = null;
        target.recyclerView = null;
    }
}
