/*
 * A spu recommended with a collocation: its id, category name, display price and medel_position,
 * only read back.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

/**
 * A spu recommended with a collocation.
 */
public class RecommendCollocationDetail implements Serializable {
    private int id;
    private String category_name;
    private double display_price;
    /**
     * An int with no range check; 0 when absent.
     */
    private int medel_position;

    public int getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public double getDisplay_price() {
        return display_price;
    }

    public int getMedel_position() {
        return medel_position;
    }
}
