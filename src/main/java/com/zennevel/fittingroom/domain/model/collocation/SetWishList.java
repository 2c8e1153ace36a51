/*
 * Holds a list of NewSpu.Collocation items and an int total.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.util.ArrayList;

public class SetWishList {
    public ArrayList<NewSpu.Collocation> collocations;
    public int total;
}
