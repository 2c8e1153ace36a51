/*
 * Callback that receives an int position together with a list of HeadImage.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;

import java.util.List;

public interface OnDiySelectColorClickListener {
    void onSelectColorClick(int position, List<HeadImage> listHeadImage);
}
