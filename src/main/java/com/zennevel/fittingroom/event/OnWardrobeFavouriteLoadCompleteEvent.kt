/*
 * Immutable event that carries a single integer size value.
 */
package com.zennevel.fittingroom.event

data class OnWardrobeFavouriteLoadCompleteEvent(val size: Int)
