/*
 * Adds no methods, so implementers provide only the inherited no-argument onClick from
 * OnEmptyClickListener.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnMoreCollocationArticleClickListener extends OnEmptyClickListener {
}
