package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

/**
 * Result of a nickname check: whether the name may be used, and why not.
 */
public class NeckNameCheckBean implements Serializable {
    private boolean results;
    private String detail;

    public boolean isResults() {
        return results;
    }

    public String getDetail() {
        return detail;
    }

    public NeckNameCheckBean(boolean results, String detail) {
        this.results = results;
        this.detail = detail;
    }
}
