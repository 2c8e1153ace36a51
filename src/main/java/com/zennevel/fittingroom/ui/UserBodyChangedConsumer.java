/*
 * RxJava Consumer that casts each value it receives to UserBody and calls onUserBodyChanged on the
 * fragment captured at creation; it calls that instance method directly instead of going through a
 * static helper.
 */
package com.zennevel.fittingroom.ui;

import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import io.reactivex.functions.Consumer;

final class UserBodyChangedConsumer implements Consumer {
    private final CollocationSkuDetailFragment fragment;

    private UserBodyChangedConsumer(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        this.fragment = collocationSkuDetailFragment;
    }

    public static Consumer lambdaFactory$(CollocationSkuDetailFragment collocationSkuDetailFragment) {
        return new UserBodyChangedConsumer(collocationSkuDetailFragment);
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onUserBodyChanged((UserBody) obj);
    }
}
