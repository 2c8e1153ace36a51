/*
 * Handles a tap on one hair style row. It marks that position as the adapter's selection and
 * writes the style value into the fragment's user body decor and shared extraValue. It then posts
 * extraValue as an ExtraValueChangedEvent and redraws so the check moves.
 */
package com.zennevel.fittingroom.ui.diy;

import android.view.View;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;

class HairStyleClickListener implements View.OnClickListener {
    private final HairStyleAdapter adapter;
    private final int position;
    private final HeadImage image;

    HairStyleClickListener(HairStyleAdapter adapter, int position, HeadImage image) {
        this.adapter = adapter;
        this.position = position;
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        this.adapter.selectedIndex = position;
        // Needs fragment.userBody, which the hair branch of initContent sets before styles load.
        adapter.consumer.fragment.userBody.getBodyDecor().setHairStyle(image.getValue());
        adapter.consumer.fragment.eventBus.post(new ExtraValueChangedEvent().
                        setExtraValue(
                                this.adapter
                                        .consumer
                                        .fragment
                                        .extraValue
                                        .setHairValue(image.getValue())
                        )
        );
        // A full redraw also clears the check on the previously selected row.
        adapter.notifyDataSetChanged();
    }
}
