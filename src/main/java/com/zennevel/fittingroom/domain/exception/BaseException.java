package com.zennevel.fittingroom.domain.exception;

/**
 * 基础的异常类
 */
public class BaseException extends Exception {
}
