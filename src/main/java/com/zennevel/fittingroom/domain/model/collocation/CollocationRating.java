/*
 * Pairs a rating value with the collocation id it belongs to.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class CollocationRating {

    public int rating;

    public int collocation_id;

}
