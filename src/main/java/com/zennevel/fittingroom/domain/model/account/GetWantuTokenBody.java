/*
 * Serializable body carrying one policy string, set at construction and public for direct reads.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class GetWantuTokenBody implements Serializable {
    private static final long serialVersionUID = 4385829192624054813L;
    public String policy;

    public GetWantuTokenBody(String policy) {
        this.policy = policy;
    }
}
