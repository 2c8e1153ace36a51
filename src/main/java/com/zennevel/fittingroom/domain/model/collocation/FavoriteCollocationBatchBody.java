/*
 * Carries a single pk_set string fixed at construction.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class FavoriteCollocationBatchBody {

    String pk_set;

    public FavoriteCollocationBatchBody(String pk_set) {
        this.pk_set = pk_set;
    }
}
