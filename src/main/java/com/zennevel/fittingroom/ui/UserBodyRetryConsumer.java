/*
 * Casts each value it receives to UserBody and passes it to the fragment's onUserBodyChanged, the
 * same handler UserBodyChangedConsumer calls, so both paths update the fragment in the same way.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import io.reactivex.functions.Consumer;

final class UserBodyRetryConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private UserBodyRetryConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new UserBodyRetryConsumer(collocationSkuDetailFragment);
    }

    @Override
    public void accept(Object obj) {
        // accept declares no checked exception, so onUserBodyChanged can throw only unchecked
        // exceptions through this consumer.
        this.fragment.onUserBodyChanged((UserBody) obj);
    }
}
