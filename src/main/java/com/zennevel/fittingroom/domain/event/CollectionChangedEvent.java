package com.zennevel.fittingroom.domain.event;

/**
 * Posted when a collocation is added to or removed from the user's collection.
 */
public class CollectionChangedEvent {
    private int collocationId;
    private boolean favourite;

    public CollectionChangedEvent(int collocationId, boolean favourite) {
        this.collocationId = collocationId;
        this.favourite = favourite;
    }

    public int getCollocationId() {
        return collocationId;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isCollected() {
        return favourite;
    }
}
