/*
 * Fetches a bundle of shops from the CollocationApi repository. An optional includeHidden flag is
 * passed straight to getShopBundle when the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ShopsQuery extends RepositoryBackedInteractor<Bundle<Shop>> {

    /**
     * A boxed Boolean, so it stays null until set, and that null reaches getShopBundle as is.
     */
    private Boolean includeHidden;

    /**
     * Package-private, so only code in this package, such as ShopsQueryFactory, can construct the
     * query directly.
     */
    @Inject
    ShopsQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(repository, backgroundExecutor, threadScheduler, viewHelper);
    }

    public ShopsQuery setIncludeHidden(Boolean includeHidden) {
        this.includeHidden = includeHidden;
        return this;
    }

    @Override
    protected Observable<Bundle<Shop>> buildObservable() {
        return repository.getShopBundle(includeHidden);
    }
}
