/*
 * Callback with one no-argument onClick; OnMoreCollocationArticleClickListener inherits it.
 */
package com.zennevel.fittingroom.event.listener;

public interface OnEmptyClickListener {
    void onClick();
}
