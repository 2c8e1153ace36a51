/*
 * Click handler for one spu, found at spuIndex inside the related group at relatedIndex of a card.
 * On a click it records a commodity event with the album as source, tags the activity's sensors
 * with the album id as referrer, and opens that spu's detail page.
 */
package com.zennevel.fittingroom.ui.main;

import android.view.View;

import com.zennevel.fittingroom.domain.model.collocation.GetSpuSetCardsV3Response;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

class RelatedSpuClickListener implements View.OnClickListener {

    private final SpuSetCardsV3Activity activity;
    private final GetSpuSetCardsV3Response.DataBean dataBean;
    private final int relatedIndex;
    private final int spuIndex;
    RelatedSpuClickListener(SpuSetCardsV3Activity activity, GetSpuSetCardsV3Response.DataBean dataBean, int relatedIndex, int spuIndex) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.relatedIndex = relatedIndex;
        this.spuIndex = spuIndex;
    }
    @Override
    public void onClick(View v) {
        // The same spu is looked up three times through both indexes, so both must be valid for
        // their lists or List.get throws.
        activity.trackEvent("hd_click_commodity", "commodityID", dataBean.getRelated_spus().get(relatedIndex).getSpus().get(spuIndex).getId(), "commodityName", dataBean.getRelated_spus().get(relatedIndex).getSpus().get(spuIndex).getTitle(), "source", "commodityAlbum");
        activity.getSensors().putParams("reftype", "commodityAlbum","refid", activity.id);
        SpudetailActivity.start(activity, dataBean.getRelated_spus().get(relatedIndex).getSpus().get(spuIndex).getId()
        );
    }
}
