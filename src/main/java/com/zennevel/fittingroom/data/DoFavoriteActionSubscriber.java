/*
 * Bridges two favorite callbacks into an Observable source. It stores a FavoriteAction and a
 * PostFavoriteAction, and each time an observer subscribes, subscribe hands both plus that
 * subscriber's emitter to CollocationServiceImpl._lambda$doFavoriteAction$30, which is left to
 * drive them and the emitter.
 */
package com.zennevel.fittingroom.data;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final /* synthetic */ class DoFavoriteActionSubscriber implements ObservableOnSubscribe {
    private final CollocationServiceImpl.FavoriteAction arg$1;
    private final CollocationServiceImpl.PostFavoriteAction arg$2;

    private DoFavoriteActionSubscriber(CollocationServiceImpl.FavoriteAction favoriteAction, CollocationServiceImpl.PostFavoriteAction postFavoriteAction) {
        this.arg$1 = favoriteAction;
        this.arg$2 = postFavoriteAction;
    }

    public static ObservableOnSubscribe lambdaFactory$(CollocationServiceImpl.FavoriteAction favoriteAction, CollocationServiceImpl.PostFavoriteAction postFavoriteAction) {
        return new DoFavoriteActionSubscriber(favoriteAction, postFavoriteAction);
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // Runs again for every new subscription, so the captured actions may execute once per
        // subscriber; exceptions from the helper propagate out of subscribe.
        CollocationServiceImpl._lambda$doFavoriteAction$30(this.arg$1, this.arg$2, observableEmitter);
    }
}
