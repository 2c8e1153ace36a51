/*
 * Serializable body wrapping one code string that its constructor sets.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class BindByWechatBody implements Serializable {
    String code;

    public BindByWechatBody(String code) {
        this.code = code;
    }
}
