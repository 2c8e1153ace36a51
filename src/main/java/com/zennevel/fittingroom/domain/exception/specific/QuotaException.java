/*
 * DomainException subtype with no fields, distinguished only by its type.
 */
package com.zennevel.fittingroom.domain.exception.specific;

import com.zennevel.fittingroom.domain.exception.DomainException;

public class QuotaException extends DomainException {
}
