/*
 * Carries one collocation id under the field name collocation_id, set only by the constructor.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public class CollocationIdBody implements Serializable {

    private static final long serialVersionUID = 6826901193130812277L;

    int collocation_id;

    public CollocationIdBody(int collocation_id) {
        this.collocation_id = collocation_id;
    }
}
