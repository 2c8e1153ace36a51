/*
 * Carries one collocation id under the field name collocation_id, set by the constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class FavoriteCollocationBody {

    int collocation_id;

    public FavoriteCollocationBody(int collocation_id) {
        this.collocation_id = collocation_id;
    }
}
