/*
 * Looks up ArticleHolder's seven annotated views in the item view and sets them back to null on
 * unbind. A holder is not a View, so only the constructor that takes an explicit source exists.
 * collocationView is not annotated and is neither bound nor cleared here.
 */
package com.zennevel.fittingroom.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

public class ArticleHolder_ViewBinding implements Unbinder {
    private ArticleHolder target;

    @UiThread
    public ArticleHolder_ViewBinding(ArticleHolder target, View source) {
        this.target = target;

        target.imageArticleLarge = Utils.findRequiredViewAsType(source, R.id.image_article_large, "field 'imageArticleLarge'", SimpleDraweeView.class);
        // layoutArticle and topDivider are declared as plain View, so the untyped lookup is enough
        // and no cast is checked.
        target.layoutArticle = Utils.findRequiredView(source, R.id.layout_article, "field 'layoutArticle'");
        target.textReadCount = Utils.findRequiredViewAsType(source, R.id.text_read_count, "field 'textReadCount'", TextView.class);
        target.textArticleTitle = Utils.findRequiredViewAsType(source, R.id.text_article_title, "field 'textArticleTitle'", TextView.class);
        // The stub is only found here, not inflated. Whatever it will inflate does not exist at
        // binding time.
        target.gridCollocationRecyclerViewViewStub = Utils.findRequiredViewAsType(source, R.id.grid_collocation_view_stub, "field 'gridCollocationRecyclerViewViewStub'", ViewStub.class);
        target.authorView = Utils.findRequiredViewAsType(source, R.id.view_author, "field 'authorView'", AuthorView.class);
        target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ArticleHolder target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the holder keeps no views after
        // unbinding.
        target.imageArticleLarge = null;
        target.layoutArticle = null;
        target.textReadCount = null;
        target.textArticleTitle = null;
        target.gridCollocationRecyclerViewViewStub = null;
        target.authorView = null;
        target.topDivider = null;
    }
}
