/*
 * Carries one pk string, set in the constructor and exposed through no accessor.
 */
package com.zennevel.fittingroom.domain.model.fitout;

public class PkBody {
    String pk;

    public PkBody(String pk) {
        this.pk = pk;
    }
}
