/*
 * Collects the thirteen row binders injected through the constructor. Each is reachable through
 * its own public field, and the same instances sit in one list, so setCollocationDetailListener
 * and onDetachedFromRecyclerView reach every binder in a single call. The list order, which is the
 * constructor's order, is the order in which those calls reach the binders.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import com.zennevel.fittingroom.ui.skudetail.CollocationDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds every row binder of the collocation detail list and forwards the shared calls to all of
 * them, in the order the constructor registers them.
 */
public class CollocationDetailViewBinders {

    /**
     * Each field is set once, in the constructor, to the same instance that goes into viewBinders.
     * If a field is assigned a new binder later, the list still holds the old one, and the
     * forwarded calls reach the old binder, not the new one.
     */
    public CollocationOwnerViewBinder collocationOwnerViewBinder;
    public NoRelatedSkuViewBinder noRelatedSkuViewBinder;
    public CollocationArticleTopViewBinder collocationArticleTopViewBinder;
    public CollocationArticleViewBinder collocationArticleViewBinder;
    public CollocationInfoViewBinder collocationInfoViewBinder;
    public CollocationImageViewBinder collocationImageViewBinder;
    public RelatedSkuTopViewBinder relatedSkuTopViewBinder;
    /**
     * The RelatedSkuViewBinder is held under the name boxViewBinder.
     */
    public RelatedSkuViewBinder boxViewBinder;
    public SimilarCollocationTopViewBinder similarCollocationTopViewBinder;
    public ArticleBottomViewBinder articleBottomViewBinder;
    public ArticleTopViewBinder articleTopViewBinder;
    public ArticleViewBinder articleViewBinder;
    public CollocationViewBinder collocationViewBinder;

    /**
     * Every binder that must receive the listener or the detach call has to be in this list.
     */
    private List<CollocationBaseViewBinder> viewBinders = new ArrayList<>();

    /**
     * To add a row binder, add a parameter here and an addViewBinder call below. A binder that
     * only gets a field misses both forwarded calls.
     */
    @Inject
    public CollocationDetailViewBinders(CollocationOwnerViewBinder collocationOwnerViewBinder,
                                        NoRelatedSkuViewBinder noRelatedSkuViewBinder,
                                        CollocationArticleTopViewBinder collocationArticleTopViewBinder,
                                        CollocationArticleViewBinder collocationArticleViewBinder,
                                        CollocationInfoViewBinder collocationInfoViewBinder,
                                        CollocationImageViewBinder collocationImageViewBinder,
                                        RelatedSkuTopViewBinder relatedSkuTopViewBinder,
                                        RelatedSkuViewBinder boxViewBinder,
                                        SimilarCollocationTopViewBinder similarCollocationTopViewBinder,
                                        ArticleBottomViewBinder articleBottomViewBinder,
                                        ArticleTopViewBinder articleTopViewBinder,
                                        ArticleViewBinder articleViewBinder,
                                        CollocationViewBinder collocationViewBinder) {
        // addViewBinder appends the binder to the list and returns it, so each line both assigns
        // the field and registers the binder.
        this.collocationOwnerViewBinder = addViewBinder(collocationOwnerViewBinder);
        this.noRelatedSkuViewBinder = addViewBinder(noRelatedSkuViewBinder);
        this.collocationArticleTopViewBinder = addViewBinder(collocationArticleTopViewBinder);
        this.collocationArticleViewBinder = addViewBinder(collocationArticleViewBinder);
        this.collocationInfoViewBinder = addViewBinder(collocationInfoViewBinder);
        this.collocationImageViewBinder = addViewBinder(collocationImageViewBinder);
        this.relatedSkuTopViewBinder = addViewBinder(relatedSkuTopViewBinder);
        this.boxViewBinder = addViewBinder(boxViewBinder);
        this.similarCollocationTopViewBinder = addViewBinder(similarCollocationTopViewBinder);
        this.articleBottomViewBinder = addViewBinder(articleBottomViewBinder);
        this.articleTopViewBinder = addViewBinder(articleTopViewBinder);
        this.articleViewBinder = addViewBinder(articleViewBinder);
        this.collocationViewBinder = addViewBinder(collocationViewBinder);
    }

    /**
     * The type parameter returns the binder's own subclass, so the result fits the typed fields
     * without a cast.
     */
    private <T extends CollocationBaseViewBinder> T addViewBinder(T viewBinder) {
        // There is no duplicate check: an instance added twice would receive every forwarded call
        // twice.
        viewBinders.add(viewBinder);
        return viewBinder;
    }

    /**
     * Passing null clears the listener in every binder. RelatedSkuViewBinder then ignores taps,
     * because it checks for null before reporting.
     */
    public void setCollocationDetailListener(CollocationDetailAdapter.CollocationDetailListenerCollocation listener) {
        for (CollocationBaseViewBinder viewBinder : viewBinders) {
            viewBinder.setCollocationDetailListener(listener);
        }
    }

    /**
     * Forwards the detach to each binder in registration order. What each binder does with it
     * comes from BaseInteractorAdapter.
     */
    public void onDetachedFromRecyclerView() {
        for (CollocationBaseViewBinder viewBinder : viewBinders) {
            viewBinder.onDetachedFromRecyclerView();
        }
    }
}
