/*
 * Single-method callback that receives a CollocationTag.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;

public interface OnCollocationTagClickListener {
    void onTagClick(CollocationTag tag);
}
