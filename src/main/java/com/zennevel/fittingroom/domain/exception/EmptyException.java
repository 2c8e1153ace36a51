package com.zennevel.fittingroom.domain.exception;

/**
 * 空数据异常
 */
public class EmptyException extends BaseException {
}
