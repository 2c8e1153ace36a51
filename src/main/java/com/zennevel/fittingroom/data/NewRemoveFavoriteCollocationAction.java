/*
 * Action that holds a service and an int until run, which calls
 * CollocationServiceImpl._lambda$newRemoveFavoriteCollocation$32 with them. It mirrors
 * NewAddFavoriteCollocationAction except for the helper it targets.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.functions.Action;

final /* synthetic */ class NewRemoveFavoriteCollocationAction implements Action {
    private final CollocationServiceImpl arg$1;
    private final int arg$2;

    private NewRemoveFavoriteCollocationAction(CollocationServiceImpl collocationServiceImpl, int i) {
        this.arg$1 = collocationServiceImpl;
        this.arg$2 = i;
    }

    /**
     * Every call creates a new Action, and the int is fixed at this point.
     */
    public static Action lambdaFactory$(CollocationServiceImpl collocationServiceImpl, int i) {
        return new NewRemoveFavoriteCollocationAction(collocationServiceImpl, i);
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        CollocationServiceImpl._lambda$newRemoveFavoriteCollocation$32(this.arg$1, this.arg$2);
    }
}
