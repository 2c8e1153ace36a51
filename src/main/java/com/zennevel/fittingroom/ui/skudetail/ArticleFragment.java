/*
 * Shows one article as a tile with a sized image and a title, and forwards a tap on the tile to
 * the hosting activity when that activity implements the collocation detail listener. getInstance
 * packs the article into the arguments bundle under the key "article". onCreateView reads it back,
 * inflates the layout, binds the two views through ButterKnife and fills them. When no article is
 * stored, a placeholder drawable is shown and the title is hidden. onDestroyView releases the
 * bindings that onCreateView created.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.banner.Article;

public class ArticleFragment extends Fragment {

    @BindView(R.id.image_article)
    SimpleDraweeView imageArticle;
    @BindView(R.id.text_article)
    TextView textArticle;
    private CollocationDetailAdapter.CollocationDetailListenerCollocation collocationDetailListener;
    Unbinder unbinder;

    /**
     * Stores the article as a Serializable argument, so the framework keeps it across fragment
     * recreation; a null article is allowed and selects the placeholder branch in onCreateView.
     */
    public static ArticleFragment getInstance(Article article) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener comes only from the host context; if the activity does not implement the
        // interface, the field stays null and taps are ignored.
        if (context instanceof CollocationDetailAdapter.CollocationDetailListenerCollocation) {
            collocationDetailListener = (CollocationDetailAdapter.CollocationDetailListenerCollocation) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        Article article = (Article) arguments.getSerializable("article");
        View v = inflater.inflate(R.layout.item_spu_related_article, container, false);
        // Binding has to happen before the views are used below; the returned unbinder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, v);
        if (article == null) {
            // No article: show a placeholder image without a title.
            imageArticle.setImageResource(R.drawable.img_brand_welcome_three);
            textArticle.setVisibility(View.GONE);
            v.setOnClickListener(view -> {
                if (collocationDetailListener != null) {
                }
            });
        } else {
            // Loads the article image through the sized Fresco loader, passing 360 as its size
            // argument.
            ImageLoader.loadFrescoSized(imageArticle, article.getImage(), 360);
            textArticle.setText(article.getTitle());
            textArticle.setVisibility(View.VISIBLE);
            v.setOnClickListener(view -> {
                // The null check runs at tap time because onAttach may have left the listener
                // unset.
                if (collocationDetailListener != null) {
                    collocationDetailListener.onArticleClick(article);
                }
            });
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no references to the destroyed view
        // hierarchy; it relies on onCreateView having set unbinder.
        unbinder.unbind();
    }
}
