/*
 * Builds one recommended-outfit card from a serialized collocation passed in the arguments,
 * showing the composed outfit image with up to four item tags above and four below. Dependencies
 * are injected in onCreate from both the app and user components, and onCreateView relies on that
 * having happened first. onCreateView splits the collocation's spus by getMedel_position, fills
 * the tag layouts through drawItemTag, then asks getCollocation for the detail and hands its image
 * to synthesizeBitmap, whose bitmap callback sets the picture. Taps on the card and on each tag go
 * to the SkuDetailListener given to getInstance or setSkuDetailListener.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.update2.Logger;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.exception.BuglyException;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.view.FollowButton;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class RecommendCollocationFragment extends BaseFragment {


    @Inject
    FollowUser postFollow; //关注
    @Inject
    FollowUser2 postUnFollow; //取消关注
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    /**
     * Looks up collocation detail by id; the image in its result is what synthesizeBitmap composes
     * for the card.
     */
    @Inject
    GetCollocationDetail getCollocation;

    /**
     * Kept as a plain field, not in the arguments Bundle, so it exists only when set through
     * getInstance or setSkuDetailListener; every click handler checks it for null and drops the
     * click if it is missing.
     */
    private SkuDetailListener skuDetailListener;


    /**
     * Packs collocation, refid and index into the arguments so onCreateView can read them back,
     * with index read as the click position.
     */
    public static RecommendCollocationFragment getInstance(NewSpu.Collocation collocation, int refid, SkuDetailListener skuDetailListener, int index) {
        RecommendCollocationFragment collocationFragment = new RecommendCollocationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("collocation", collocation);
        bundle.putInt("refid", refid);
        bundle.putInt("index", index);
        collocationFragment.setArguments(bundle);
        collocationFragment.setSkuDetailListener(skuDetailListener);
        return collocationFragment;
    }

    public boolean isInitBaseActivity() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    /**
     * Both resource ids are 0 because onCreateView inflates layout_recommend_collocation itself.
     */
    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both components inject this fragment here, before onCreateView uses synthesizeBitmap and
        // getCollocation.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the collocation is null and refid and position fall back to 0.
        final NewSpu.Collocation collocation = (NewSpu.Collocation) (getArguments() != null ? getArguments().getSerializable("collocation") : null);
        int refid = getArguments() != null ? getArguments().getInt("refid") : 0;
        int position = getArguments() != null ? getArguments().getInt("index") : 0;
        View view = inflater.inflate(R.layout.layout_recommend_collocation, container, false);
        ImageView img_favorite = view.findViewById(R.id.img_favorite);
        TextView text_favourite_num = view.findViewById(R.id.text_favourite_num);
        ImageView image_collocation = view.findViewById(R.id.image_collocation);
        View button_share = view.findViewById(R.id.button_share);
        TextView text_name = view.findViewById(R.id.text_name);
        TextView text_desc = view.findViewById(R.id.text_desc);
        View layout_favourite = view.findViewById(R.id.layout_favourite);
        SimpleDraweeView image_avatar = view.findViewById(R.id.image_avatar);
        FollowButton text_follow = view.findViewById(R.id.text_follow);
        View layout_owner = view.findViewById(R.id.layout_owner);
        View layout_collocation = view.findViewById(R.id.layout_collocation);

        //tag
        if (collocation != null) {
            List<NewSpu.CollocationSpu> top = new ArrayList<>();
            List<NewSpu.CollocationSpu> bottom = new ArrayList<>();

            // A null spu list leaves both groups empty, so no tag layout is made visible.
            if (collocation.getSpus() != null) {
                for (NewSpu.CollocationSpu collocationSpu : collocation.getSpus()) {
                    // Spus with getMedel_position of 50 or more go to the top group, the rest to
                    // bottom; positions 70, 50 and 20 give top size 2 and bottom size 1.
                    if (collocationSpu.getMedel_position() >= 50) {
                        top.add(collocationSpu);
                    } else {
                        bottom.add(collocationSpu);
                    }
                }
            }

            Logger.info("top size=" + top.size() + "\nbottom size=" + bottom.size());


            // Only the first four spus of each group get a tag; further spus are ignored, and
            // unfilled slots keep the visibility set in the layout.
            if (top.size() >= 1) {
                drawItemTag(view, top, R.id.layout_collocation_sku_tag_top_1, 0, refid);
            }
            if (top.size() >= 2) {
                drawItemTag(view, top, R.id.layout_collocation_sku_tag_top_2, 1, refid);
            }
            if (top.size() >= 3) {
                drawItemTag(view, top, R.id.layout_collocation_sku_tag_top_3, 2, refid);
            }
            if (top.size() >= 4) {
                drawItemTag(view, top, R.id.layout_collocation_sku_tag_top_4, 3, refid);
            }

            // Bottom slots fill in the order 3, 4, 1, 2, so a single bottom spu lands in
            // tag_bottom_3 and a third one in tag_bottom_1.
            if (bottom.size() >= 1) {
                drawItemTag(view, bottom, R.id.layout_collocation_sku_tag_bottom_3, 0, refid);
            }
            if (bottom.size() >= 2) {
                drawItemTag(view, bottom, R.id.layout_collocation_sku_tag_bottom_4, 1, refid);
            }
            if (bottom.size() >= 3) {
                drawItemTag(view, bottom, R.id.layout_collocation_sku_tag_bottom_1, 2, refid);
            }
            if (bottom.size() >= 4) {
                drawItemTag(view, bottom, R.id.layout_collocation_sku_tag_bottom_2, 3, refid);
            }
        }
        // If injection left the interactor null, a caught exception is sent to CrashReport and the
        // outfit image is not loaded.
        if (synthesizeBitmap == null) {
            CrashReport.postCatchedException(BuglyException.create("synthesizeBitmap = null"));
        } else {
            // Caching and mirroring are set on the interactor before the load starts.
            synthesizeBitmap.setUseCache(true);
            synthesizeBitmap.setMirrored(true);

            // Two chained async steps: the detail request yields collocationDetailInfo, its image
            // is composed into a bitmap, and that bitmap is set on image_collocation.
            getCollocation.setCollocationId(collocation.getCollocation_id()).execute(collocationDetailInfo -> {
                synthesizeBitmap.loadLayerImage(collocationDetailInfo.image).execute(bitmap -> {
                    image_collocation.setImageBitmap(bitmap);
                });
            });
        }
        // Tapping the card sets the analytics page tag first, then passes the collocation and its
        // argument index to the listener.
        view.setOnClickListener(v -> {
            AnalyticsUtil.setPageTag("detail_collocation");
            if (skuDetailListener != null) {
                skuDetailListener.onCollocationClick(collocation, position);
            }
        });
        // The root view is tagged "collocation_" plus the collocation id, for example
        // collocation_42 for id 42.
        view.setTag("collocation_" + collocation.getCollocation_id());


        return view;
    }

    /**
     * Returns this so the call can be chained.
     */
    public RecommendCollocationFragment setSkuDetailListener(SkuDetailListener skuDetailListener) {
        this.skuDetailListener = skuDetailListener;
        return this;
    }


    /**
     * Makes the tag layout with id item visible and fills it from tags.get(index); index must be
     * below tags.size(), which the size checks in onCreateView guarantee.
     */
    private void drawItemTag(View view, List<NewSpu.CollocationSpu> tags, int item, int index, int refid) {
        View layout_collocation_sku_tag = view.findViewById(item);
        layout_collocation_sku_tag.setVisibility(View.VISIBLE);
        TextView text_sku_tag_name = layout_collocation_sku_tag.findViewById(R.id.text_sku_tag_name);
        TextView price = layout_collocation_sku_tag.findViewById(R.id.price);

        text_sku_tag_name.setText(tags.get(index).getCategory_name());
        price.setText(AppUtils.formatPriceSpan(tags.get(index).getHaoda_price()));

        // The click passes the spu's id and title at tags.get(index) to the listener.
        layout_collocation_sku_tag.setOnClickListener(v -> {
            if (skuDetailListener != null) {
                skuDetailListener.onSpuItemClick(tags.get(index).getId(), tags.get(index).getTitle());
            }
        });
    }

    /**
     * Builds a filled rounded rectangle in the given color; requireNonNull throws when the
     * fragment has no context.
     */
    private ShapeDrawable getCollocationBg(@ColorInt int color) {
        int radius = AppUtils.dpToPx(Objects.requireNonNull(getContext()), 10.0F);
        // RoundRectShape takes an x and a y radius per corner, so eight equal values give four
        // corners of 10dp converted to pixels.
        float[] radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRectShape = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        return shapeDrawable;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the analytics source context each time this card's view is torn down.
        AnalyticsUtil.clearSourceContext();
    }
}
