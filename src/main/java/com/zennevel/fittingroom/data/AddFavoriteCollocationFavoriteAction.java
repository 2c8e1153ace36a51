/*
 * Defers a favorite operation on a collocation. The service and int captured at creation wait
 * until exec is called, which hands both to
 * CollocationServiceImpl._lambda$addFavoriteCollocation$33 and returns that helper's Observable
 * unchanged.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.Observable;

final /* synthetic */ class AddFavoriteCollocationFavoriteAction implements CollocationServiceImpl.FavoriteAction {
    private final CollocationServiceImpl arg$1;
    private final int arg$2;

    private AddFavoriteCollocationFavoriteAction(CollocationServiceImpl collocationServiceImpl, int i) {
        this.arg$1 = collocationServiceImpl;
        this.arg$2 = i;
    }

    /**
     * Each call builds a new object, so two calls with the same arguments give distinct but
     * equivalent actions.
     */
    public static CollocationServiceImpl.FavoriteAction lambdaFactory$(CollocationServiceImpl collocationServiceImpl, int i) {
        return new AddFavoriteCollocationFavoriteAction(collocationServiceImpl, i);
    }

    @Override // com.zennevel.fittingroom.data.CollocationServiceImpl.FavoriteAction
    public Observable exec() {
        return CollocationServiceImpl._lambda$addFavoriteCollocation$33(this.arg$1, this.arg$2);
    }
}
