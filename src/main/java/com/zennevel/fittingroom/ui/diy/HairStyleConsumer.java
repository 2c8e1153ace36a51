/*
 * Receives the hair style bundle from the GetHairStyles query and puts a new HairStyleAdapter on
 * the fragment's recycler, preselecting the current hair style.
 */
package com.zennevel.fittingroom.ui.diy;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zhy.adapter.recyclerview.CommonAdapter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class HairStyleConsumer implements Consumer<Bundle<HeadImage>> {
    final ClothTypeDetailFragment fragment;
    HairStyleConsumer(ClothTypeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull Bundle<HeadImage> headImageBundle) throws Exception {
        showHairStyles(headImageBundle);
    }


    public void showHairStyles(@NonNull final Bundle<HeadImage> bundle) throws Exception {
        // Defaults to the first style. For example, values 2, 4, 6 with a current hair value of 6
        // give index 2.
        int selectedIndex = 0;
        for (int i = 0; i < bundle.getItems().size(); i++) {
            if (this.fragment.extraValue.getHairValue().intValue() == bundle.getItems().get(i).getValue()) {
                selectedIndex = i;
                break;
            }
        }
        CommonAdapter<HeadImage> adapter = new HairStyleAdapter(this, fragment.getContext(), R.layout.item_out_fit_hair, bundle.getItems()).setSelectedIndex(selectedIndex);

        // Sets the recycler directly without touching the fragment's adapter field, so refresh
        // events that test that field or WardrobeAdapter leave this list alone.
        this.fragment.rvClothsInWardrobe.setAdapter(adapter);
    }
}
