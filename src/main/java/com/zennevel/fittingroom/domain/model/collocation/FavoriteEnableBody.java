/*
 * Pairs an int key with an enable flag. Both are set only by the constructor, and the boolean
 * argument is boxed into the Boolean field, so that field is never null when built here.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class FavoriteEnableBody {

    int pk;
    Boolean enable;
    public FavoriteEnableBody(int pk, boolean enable) {
        this.pk = pk;
        this.enable = enable;
    }
}
