/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.zennevel.fittingroom.domain.model.collocation;

public class GetCollectionSpuResponse2 {
}
