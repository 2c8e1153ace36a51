/*
 * Holds height and weight as public ints, both 0 until they are assigned.
 */
package com.zennevel.fittingroom.domain.model.account;

public class PopularBody {

    public int Height;
    public int Weight;

}
