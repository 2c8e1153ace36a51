/*
 * Hosts a CollocationArticleView for one collocation article and wires its tap callbacks to the
 * parent fragment. onCreate fills the injected fields from the app and user Dagger components.
 * onCreateView then reads the article from the arguments, builds the view in code, hands it the
 * injected image interactor and detail use case, and attaches the listeners. onDestroyView calls
 * cancel on the image interactor.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.view.CollocationArticleView;

import javax.inject.Inject;

public class CollocationArticleFragment extends Fragment {

    @Inject
    Context context;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    private CollocationArticleView collocationArticleView;

    /**
     * Stores the article as a Serializable argument under the key "article", which onCreateView
     * reads back.
     */
    public static CollocationArticleFragment getInstance(CollocationArticle article) {
        CollocationArticleFragment fragment = new CollocationArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run here, before onCreateView passes synthesizeBitmap and
        // getCollocation to the view; both the app and the user component inject into this
        // fragment.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        CollocationArticle article = (CollocationArticle) arguments.getSerializable("article");
        collocationArticleView = new CollocationArticleView(getContext());
        collocationArticleView.bindServices(synthesizeBitmap, getCollocation);
        // The listener is taken from the parent fragment, not the activity; when the parent does
        // not implement the interface, the view gets no click listeners.
        if (getParentFragment() instanceof CollocationDetailAdapter.CollocationDetailListenerCollocation) {
            CollocationDetailAdapter.CollocationDetailListenerCollocation collocationDetailListener = (CollocationDetailAdapter.CollocationDetailListenerCollocation) getParentFragment();
            if (collocationArticleView != null) {
                collocationArticleView.setOnMoreCollocationArticleClickListener(() -> collocationDetailListener.onCollocationArticleMoreClick());
                // The collocation passed to the callback is ignored; the id of the article from
                // the arguments is reported instead.
                collocationArticleView.setOnCollocationArticleClickListener(collocation -> collocationDetailListener.onCollocationArticleClick(article.id));
            }
        }
        return collocationArticleView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls cancel on the injected image interactor when the view is torn down.
        synthesizeBitmap.cancel();
    }


}
