/*
 * Holds a service and an int and, when exec runs, passes them to
 * CollocationServiceImpl._lambda$removeFavoriteCollocationSku$40. This void step has the
 * PostFavoriteAction type that DoFavoriteActionSubscriber takes as its second argument.
 */
package com.zennevel.fittingroom.data;

final /* synthetic */ class RemoveFavoriteCollocationSkuPostFavoriteAction implements CollocationServiceImpl.PostFavoriteAction {
    private final CollocationServiceImpl arg$1;
    private final int arg$2;

    private RemoveFavoriteCollocationSkuPostFavoriteAction(CollocationServiceImpl collocationServiceImpl, int i) {
        this.arg$1 = collocationServiceImpl;
        this.arg$2 = i;
    }

    public static CollocationServiceImpl.PostFavoriteAction lambdaFactory$(CollocationServiceImpl collocationServiceImpl, int i) {
        return new RemoveFavoriteCollocationSkuPostFavoriteAction(collocationServiceImpl, i);
    }

    @Override // com.zennevel.fittingroom.data.CollocationServiceImpl.PostFavoriteAction
    public void exec() {
        // Each exec call repeats the helper call with identical arguments.
        CollocationServiceImpl._lambda$removeFavoriteCollocationSku$40(this.arg$1, this.arg$2);
    }
}
