/*
 * Class with no fields or methods, for places where a body object carries no data.
 */
package com.zennevel.fittingroom.domain.model.order;

public class EmptyBody {
}
