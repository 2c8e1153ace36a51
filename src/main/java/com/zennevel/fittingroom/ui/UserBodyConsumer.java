/*
 * RxJava Consumer that forwards each UserBody, with the captured fragment, to
 * CollocationSkuDetailFragment._lambda$onViewCreated$1.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import io.reactivex.functions.Consumer;

final class UserBodyConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private UserBodyConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new UserBodyConsumer(collocationSkuDetailFragment);
    }

    /**
     * Values that are not a UserBody fail the cast with ClassCastException; because accept
     * declares throws Exception, exceptions from the target propagate.
     */
    public void accept(Object obj) throws Exception {
        CollocationSkuDetailFragment._lambda$onViewCreated$1(this.fragment, (UserBody) obj);
    }
}
