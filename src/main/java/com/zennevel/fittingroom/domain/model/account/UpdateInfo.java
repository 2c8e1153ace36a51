/*
 * Serializable holder of one integer result, 0 until it is assigned.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    public int result;
}
