/*
 * Marker domain exception with no fields, told apart only by type.
 */
package com.zennevel.fittingroom.domain.exception;

public class ServerException extends DomainException {
}
