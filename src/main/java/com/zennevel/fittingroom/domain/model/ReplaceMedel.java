/*
 * Carries the from_user_id given at construction in one public field.
 */
package com.zennevel.fittingroom.domain.model;

public class ReplaceMedel {
    public int from_user_id;

    public ReplaceMedel(int from_user_id) {
        this.from_user_id = from_user_id;
    }
}
