/*
 * Domain exception that carries one free-form detail string, read back through getDetail.
 */
package com.zennevel.fittingroom.domain.exception;

public class DetailException extends DomainException {
    private String detail;

    public DetailException(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }
}
