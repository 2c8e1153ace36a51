/*
 * Looks up the two annotated views of ArticleCollocationView by id, and sets them back to null on
 * unbind. findRequiredViewAsType fails when the id is missing or the view has another type.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.index.GridCollocationRecyclerView;

public class ArticleCollocationView_ViewBinding implements Unbinder {
    private ArticleCollocationView target;

    @UiThread
    public ArticleCollocationView_ViewBinding(ArticleCollocationView target) {
        // The view is its own source, so the lookups search the children it inflated into itself.
        this(target, target);
    }

    @UiThread
    public ArticleCollocationView_ViewBinding(ArticleCollocationView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GridCollocationRecyclerView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ArticleCollocationView target = this.target;
        // Unbinding works only once. The target is cleared first, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children.
        target.recyclerView = null;
        target.btnMore = null;
    }
}
