/*
 * Holds a numeric error code and message as public fields.
 */
package com.zennevel.fittingroom.domain.model;

public class ErrorResult {
	public int code;
	public String message;

}
