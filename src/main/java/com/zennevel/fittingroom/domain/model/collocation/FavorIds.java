/*
 * One favourite entry of the user, pairing its own id with the collocation id it points to.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

/**
 * One favourite collocation of the user.
 */
public class FavorIds implements Serializable {
    private int id;
    private int collocation_id;

    public int getId() {
        return id;
    }

    /**
     * Named in camel case although the field is collocation_id.
     */
    public int getCollocationId() {
        return collocation_id;
    }
}
