/*
 * Wraps one nick_name string given at construction, with no accessors.
 */
package com.zennevel.fittingroom.domain.model.account;

public class NickName {
    String nick_name;

    public NickName(String name) {
        nick_name = name;
    }
}
