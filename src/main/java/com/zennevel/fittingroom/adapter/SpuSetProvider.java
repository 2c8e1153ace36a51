/*
 * Binds album rows (view type 2) by loading the set image at full width, and routes clicks by
 * show_type. Each click is logged with an album type derived from show_type. With no uri,
 * show_type 6 opens the product set cards and 7 the model set cards. With a uri, show_type 3 opens
 * the H5 topic page and every other type goes to the navigator with the uri.
 */
package com.zennevel.fittingroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.zennevel.base.util.StringUtils;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.GetSelectSPUsResponse;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.main.MedelSetCardsV3Activity;
import com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity;
import com.zennevel.fittingroom.ui.topic.TopicDetailH5Activity;

public class SpuSetProvider extends BaseItemProvider {
    private Context context;
    private SensorInterface sensorHost;

    @Override
    public int viewType() {
        // Must differ from ChooseClothesSpuProvider's type 1 on the same adapter.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.list_item_choose_clothes_spu_set;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data, int position) {
        // Assumes only DataBeanX items of view type 2 reach this provider.
        GetSelectSPUsResponse.DataBeanX spuSet = (GetSelectSPUsResponse.DataBeanX) data;
        bindItem(helper, spuSet, position);
    }

    @Override
    public void onClick(BaseViewHolder helper, Object data, int position) {
        GetSelectSPUsResponse.DataBeanX spuSet = (GetSelectSPUsResponse.DataBeanX) data;

        handleClick(helper, spuSet, position);
    }


    @Override
    public boolean onLongClick(BaseViewHolder helper, Object data, int position) {
        final GetSelectSPUsResponse.DataBeanX holder = (GetSelectSPUsResponse.DataBeanX) data;
        return handleLongClick(helper, holder, position);
    }

    public boolean handleLongClick(BaseViewHolder helper, GetSelectSPUsResponse.DataBeanX holder, int position) {
        // Returning true consumes the long click so it goes no further.
        return true;
    }

    /**
     * The intents below add no FLAG_ACTIVITY_NEW_TASK, so the context needs to be an Activity to
     * start them.
     */
    public SpuSetProvider(Context context, SensorInterface sensorHost) {
        this.context = context;
        this.sensorHost = sensorHost;
    }

    public void bindItem(BaseViewHolder helper, final GetSelectSPUsResponse.DataBeanX spuSet, final int position) {
        // The root tag lets click code read back the item bound to this row.
        helper.setTag(R.id.ll_root, spuSet);
        ImageView view = helper.itemView.findViewById(R.id.iv_spu_set);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Full width with wrap-content height lets the loaded image's proportions set the row
        // height.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        view.setLayoutParams(lp);
        ImageLoader.load2(context, view, spuSet.getData().getImage_url());
    }

    public void handleClick(BaseViewHolder helper, GetSelectSPUsResponse.DataBeanX result, int position) {
        // show_type 7 maps to 0, 6 to 1 and 3 to 2; any other value is logged as -1.
        int type = -1;
        switch (result.getData().getShow_type()) {
            case 7:
                type = 0;
                break;
            case 6:
                type = 1;
                break;
            case 3:
                type = 2;
                break;
        }

        sensorHost.trackEvent("hd_click_album",
                "ablumID", result.getData().getId(),
                "ablumName", result.getData().getTitle(),
                "ablumType", type,
                "source", "findByTag",
                "position", position,
                "strategy", result.getData().getItem_ctx());

        sensorHost.getSensors().setRefType("findByTag");
        // An empty uri means the target is an in-app card screen chosen by show_type.
        if (StringUtils.isEmpty(result.getData().getHaoda_uri())) {
            // With no uri, show types other than 6 and 7 start nothing after the event is logged.
            if (result.getData().getShow_type() == 6) {
                Intent intent = new Intent(context, SpuSetCardsV3Activity.class);
                intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", result.getData().getId());
                context.startActivity(intent);
            } else if (result.getData().getShow_type() == 7) {
                Intent intent = new Intent(context, MedelSetCardsV3Activity.class);
                // Both card screens receive the id under the same extra key string.
                intent.putExtra("com.zennevel.fittingroom.ui.main.SpuSetCardsV3Activity", result.getData().getId());
                context.startActivity(intent);
            }
        } else {
            // show_type 3 opens the H5 page with both the id and the uri as url; any other type
            // hands the uri to the navigator activity.
            if (result.getData().getShow_type() == 3) {
                Intent intent = new Intent(context, TopicDetailH5Activity.class);
                intent.putExtra("id", result.getData().getId());
                intent.putExtra("url", result.getData().getHaoda_uri());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, NavigatorControllerActivity.class);
                intent.putExtra("uri", result.getData().getHaoda_uri());
                context.startActivity(intent);
            }
        }
    }
}
