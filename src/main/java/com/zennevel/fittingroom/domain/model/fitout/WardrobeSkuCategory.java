/*
 * Serializable pair of a category string and a list of integer ids, both public and null until
 * assigned.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;
import java.util.List;

public class WardrobeSkuCategory implements Serializable {

    private static final long serialVersionUID = 1587549443063691157L;
    public String category;
    public List<Integer> ids;

}
