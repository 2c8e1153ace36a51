/*
 * Binds a fragment and a collocation into an RxJava Consumer that passes each error it receives,
 * with both captured values, to CollocationSkuDetailFragment.onAddToWardrobeFailed.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

import io.reactivex.functions.Consumer;

final class AddToWardrobeErrorConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;
    private final Collocation                  collocation;

    private AddToWardrobeErrorConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment, Collocation collocation) {
        this.fragment = collocationSkuDetailFragment;
        this.collocation = collocation;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment, Collocation collocation) {
        return new AddToWardrobeErrorConsumer(collocationSkuDetailFragment, collocation);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The cast assumes only Throwable values reach this consumer; any other object makes
        // accept throw ClassCastException.
        CollocationSkuDetailFragment.onAddToWardrobeFailed(this.fragment, this.collocation, (Throwable) obj);
    }
}
