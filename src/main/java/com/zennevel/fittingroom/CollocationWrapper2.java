package com.zennevel.fittingroom;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

/**
 * Posted on the event bus when a collocation is liked or unliked, so that every card showing it
 * can show the new state.
 */
public class CollocationWrapper2 {

    private final Collocation collocation;

    public CollocationWrapper2(Collocation collocation) {
        this.collocation = collocation;
    }

    public int getId() {
        return collocation.id;
    }

    public int getCollocationId() {
        return collocation.id;
    }

    public boolean isFavorite() {
        return collocation.isFavorite;
    }

    public int getLikedCount() {
        return collocation.is_liked_count;
    }
}
