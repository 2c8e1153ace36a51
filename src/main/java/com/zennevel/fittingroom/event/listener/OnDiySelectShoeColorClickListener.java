/*
 * Callback that receives a whole list of OutfitShoesBean and no position.
 */
package com.zennevel.fittingroom.event.listener;

import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;

import java.util.List;

public interface OnDiySelectShoeColorClickListener {
    void onSelectShoeColorClick(List<OutfitShoesBean> listOutfitShoesBean);
}
