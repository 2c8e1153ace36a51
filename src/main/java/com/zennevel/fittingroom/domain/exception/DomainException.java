/*
 * Checked base exception that the other domain exception types here extend.
 */
package com.zennevel.fittingroom.domain.exception;

public class DomainException extends Exception{
}
