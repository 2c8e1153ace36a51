/*
 * Single-method callback that receives a HeadImage.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;

public interface OnHeadImageClickListener {
    void onHeadImageClick(HeadImage headImage);
}
