/*
 * Presenter for the multi-SKU screen that keeps its view and injects itself from the application's
 * user component during construction. That component therefore has to be available before a
 * presenter is created. subscribe and unSubscribe do nothing.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.fittingroom.BaseApplicationLike;

public class MultiSkuPresenter implements MultiSkuContract.Presenter {
    MultiSkuContract.View view;

    public MultiSkuPresenter(MultiSkuContract.View view) {
        BaseApplicationLike.getInstance().getUserComponent().inject(this);
        this.view = view;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }
}
