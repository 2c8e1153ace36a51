package com.zennevel.fittingroom;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

/**
 * Posted when a collocation is added to or removed from the favourites; carries the collocation in
 * its new state.
 */
public class CollocationFavouriteChangedEvent {
    private final Collocation collocation;

    public CollocationFavouriteChangedEvent(Collocation collocation) {
        this.collocation = collocation;
    }

    public Collocation getCollocation() {
        return collocation;
    }
}
