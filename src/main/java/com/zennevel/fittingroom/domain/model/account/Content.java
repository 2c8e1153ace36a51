/*
 * Wraps one public content string, null until it is assigned.
 */
package com.zennevel.fittingroom.domain.model.account;

public class Content {
    public String content;

}
