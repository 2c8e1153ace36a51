/*
 * Reduces an admittance code to a yes-or-no answer.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class ZMAuthResult implements Serializable {

    private static final long serialVersionUID = 2757242056853503985L;
    private int is_admittance;

    /**
     * True only when is_admittance is 1; the class sets the field nowhere, so a fresh instance
     * returns false.
     */
    public boolean isSuccess() {
        return is_admittance == 1;
    }
}
