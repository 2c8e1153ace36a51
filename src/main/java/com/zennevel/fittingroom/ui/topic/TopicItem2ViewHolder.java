/*
 * Holds the views of a topic list row. The row has three clothing slots and a label that slides in
 * and out beside an icon. ButterKnife fills the fields in the constructor. showTip and hideTip
 * share two flags that mark an animation in progress, so each can reverse the other mid-way.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.spudetail.ToSpuDetailTextView;
import com.zennevel.fittingroom.util.AnimationUtil;

import java.util.List;

public class TopicItem2ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_subtitle)
    TextView textSubtitle;
    /**
     * The five three-element lists line up by index: position i in names, prices, add-to-box
     * buttons, layouts and images all belong to the same clothing slot.
     */
    @BindViews({R.id.text_cloth_name_1, R.id.text_cloth_name_2, R.id.text_cloth_name_3})
    List<TextView> textClothNames;
    @BindViews({R.id.text_cloth_price_1, R.id.text_cloth_price_2, R.id.text_cloth_price_3})
    List<TextView> textClothPrices;
    @BindViews({R.id.text_add_to_box_1, R.id.text_add_to_box_2, R.id.text_add_to_box_3})
    List<ToSpuDetailTextView> textAddToBoxs;
    @BindViews({R.id.layout_cloth_1, R.id.layout_cloth_2, R.id.layout_cloth_3})
    List<View> layoutCloths;
    @BindViews({R.id.img_cloth_1, R.id.img_cloth_2, R.id.img_cloth_3})
    List<SimpleDraweeView> imgCloths;
    @BindView(R.id.img_medal)
    SimpleDraweeView imgMedal;
    @BindView(R.id.text_medel_room)
    TextView textMedalroom;
    @BindView(R.id.text_medel_room_tip)
    TextView textMedalroomTip;
    @BindView(R.id.recommend_area)
    LinearLayout recommendArea;
    @BindView(R.id.img_medel_room)
    View imgMedelRoom;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    /**
     * Each flag is set when its animation starts and cleared by that animation's end callback; the
     * opposite method also clears it when it takes over.
     */
    private boolean showAnimationLoading = false;
    private boolean hideAnimationLoading = false;

    int id = 0;

    TopicItem2ViewHolder(View itemView) {
        super(itemView);
        // Binding has to happen here, before showTip or hideTip read any view field; until then
        // those fields are null.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Slides the label in only when it is visible, no show is running and it sits fully off to the
     * left (width 120 px means x of -120). It also runs whenever a hide is running, whatever the
     * label's position, because && binds tighter than ||. The icon moves from 10 dp to the label
     * width plus 5 dp.
     */
    public synchronized void showTip(Context context) {
        if (textMedalroom.getVisibility() == View.VISIBLE && !showAnimationLoading && textMedalroom.getX() == -textMedalroom.getWidth()
                || hideAnimationLoading) {
            AnimationUtil.slideIn(textMedalroom, () -> showAnimationLoading = false);
            AnimationUtil.fadeIn(textMedalroomTip);
            AnimationUtil.translateView(imgMedelRoom, AppUtils.dpToPx(context, 10.0F), textMedalroom.getWidth() + AppUtils.dpToPx(context, 5.0F), false, true);
            // Marked after the animations start; the slideIn callback resets it when the slide
            // finishes.
            showAnimationLoading = true;
            hideAnimationLoading = false;
        }
    }

    /**
     * Mirror of showTip: runs when the label is visible, no hide is running and it sits at x 0, or
     * at any time while a show is running. The icon travels back from the label width plus 5 dp to
     * 10 dp.
     */
    public synchronized void hideTip(Context context) {
        if (textMedalroom.getVisibility() == View.VISIBLE && !hideAnimationLoading && textMedalroom.getX() == 0
                || showAnimationLoading) {
            AnimationUtil.slideOut(textMedalroom, () -> hideAnimationLoading = false);
            AnimationUtil.fadeOut(textMedalroomTip);
            AnimationUtil.translateView(imgMedelRoom, textMedalroom.getWidth() + AppUtils.dpToPx(context, 5.0F), AppUtils.dpToPx(context, 10.0F), false, false);
            hideAnimationLoading = true;
            showAnimationLoading = false;
        }
    }

}
