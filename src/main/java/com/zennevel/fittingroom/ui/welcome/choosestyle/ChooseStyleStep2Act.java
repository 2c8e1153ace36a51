/*
 * Shows a two-column grid of second-level style tags grouped under first-level headers, lets the
 * user toggle them, and saves the chosen ids to the account. The first-level tags arrive in the
 * intent, and handleTags flattens them into one list of each header followed by its children. The
 * adapter and the submit step both read that list, and the adapter flips each child's isSelected
 * flag in place. The next button is enabled only while at least two children are selected, and
 * this is rechecked on every toggle. After a successful save the screen either returns to a
 * profile caller or opens the home screen.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.model.account.UpdateAccountBody;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.model.account.StyleTag;
import com.zennevel.fittingroom.domain.model.account.StyleTagL2;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.widget.recommend.BottomSpaceDecoration;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("CheckResult")
public class ChooseStyleStep2Act extends ActivityBase {

    /**
     * Intent extra key; onCreate reads its value as a serializable List<StyleTag> of first-level
     * tags.
     */
    public static final String L2_TAGS = "l2_tags";

    @Inject
    ApiService webService;

    @BindView(R.id.step2_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.next)
    Button next;

    @BindView(R.id.tip)
    GifImageView tip;

    @Inject
    CustomerUseCase updateAccountInfo;
    /**
     * The adapter holds the same list object as tags, so selection flags it flips are the ones
     * onNextClicked reads.
     */
    StyleTagL2Adapter adapter;
    /**
     * Flat list built by handleTags: item type 0 is a StyleTag header and type 1 is a StyleTagL2
     * child.
     */
    private List<MultiItemEntity> tags;
    /**
     * Null when the extra is absent, which every check below treats as the non-profile flow.
     */
    private String entrance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_style_step2);
        // Binding must come after setContentView and before handleTags, which already calls
        // next.setEnabled.
        ButterKnife.bind(this);
        entrance = getIntent().getStringExtra("EXTRA_ENTRANCE");
        if("ENTRANCE_MY_PROFILE".equals(entrance)){
            next.setText("保存");
        }
        // The extra is required, because handleTags iterates it directly and a null list throws.
        List<StyleTag> l1Tags = (List<StyleTag>) getIntent().getSerializableExtra(L2_TAGS);
        // handleTags creates tags, so it must run before initAdapter receives it.
        handleTags(l1Tags);
        initAdapter(tags);

        // The Hawk flag defaults to true, so the GIF tip shows until the first scroll state
        // change, which hides it and stores false so later visits hide it at once.
        if(Hawk.get("SHOW_CHOOSE_STYLE_TIP", true)) {
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    Hawk.put("SHOW_CHOOSE_STYLE_TIP", false);
                    tip.setVisibility(View.GONE);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            recyclerView.addOnScrollListener(listener);
        } else {
            tip.setVisibility(View.GONE);
        }
    }

    /**
     * Example: headers A with children a1 and a2, and B with child b1, give [A, a1, a2, B, b1].
     * index is cumulative across headers, so the last setEnabled reflects the total; a1 and b1
     * selected enables the button only on B's pass. An empty input never touches the button,
     * leaving its layout state.
     */
    private void handleTags(List<StyleTag> l1Tags) {
        tags = new ArrayList<>();
        int index = 0;
        for (StyleTag tl1 : l1Tags) {
            tags.add(tl1);
            tags.addAll(tl1.labels);
            for (StyleTagL2 tl2 : tl1.labels) {
                if(tl2.isSelected){
                    index++;
                }
            }
            // Selected children are counted toward the two-tag minimum whatever header they sit
            // under.
            next.setEnabled(index>=2);
        }
    }

    @OnClick(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.next)
    void onNextClicked() {
        UpdateAccountBody body = new UpdateAccountBody();
        StringBuilder my_style = new StringBuilder();
        StringBuilder tag_names = new StringBuilder();
        // Only type-1 entries are cast, because headers are StyleTag, not StyleTagL2.
        for (MultiItemEntity tl1 : tags) {
            if (tl1.getItemType() == 1) {
                StyleTagL2 tl2 = (StyleTagL2) tl1;
                if (tl2.isSelected) {
                    my_style.append(",").append(tl2.id);
                    tag_names.append(",").append(tl2.name);
                }
            }
        }
        // Each value was appended with a leading comma, which replace(0, 1, "") strips: ids 4 and
        // 9 build ",4,9" and become "4,9". An empty builder stays empty.
        body.my_style = my_style.replace(0, 1, "").toString();
        trackEvent("hd_click_pickSecondTag", "tagName", tag_names.replace(0, 1, "").toString(), "source",
                "pickTag");
        // The selected style ids go through setPhone.
        updateAccountInfo.setPhone(body.my_style).getObservable().compose(RxTransformers.transformer()).subscribe(customer -> {
            Logger.info("update style info: " + customer);
            ToastUtils.showShort("风格保存成功");
            // The profile flow posts ChooseStyleEv, returns RESULT_OK and closes this screen. The
            // onboarding flow opens the home screen without calling finish here.
            if("ENTRANCE_MY_PROFILE".equals(entrance)){
                EventBus.getDefault().post(new ChooseStyleEv());
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                HomeActivity.start(ChooseStyleStep2Act.this);
            }
        }, throwable -> {
            // On failure the user only sees a toast and stays on the screen with selections
            // intact, so tapping next retries.
            Logger.info("update style info failed: " + throwable);
            ToastUtils.showShort("风格保存失败");
        });

    }

    public void initAdapter(List<MultiItemEntity> tagList) {

        // Two spans per row: tags take one each, and headers take both through the lookup set
        // below.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new BottomSpaceDecoration(20));

        // The callback ignores its arguments and recounts every selected child, so the button
        // state always matches the flags rather than a running delta.
        adapter = new StyleTagL2Adapter(this, tagList, (StyleTagL2 tl, boolean isSelected) -> {
            int index = 0;
            for (MultiItemEntity tl1 : tags) {
                if (tl1.getItemType() == 1) {
                    StyleTagL2 tl2 = (StyleTagL2) tl1;
                    if (tl2.isSelected) {
                        index++;
                    }
                }
            }
            this.next.setEnabled(index>=2);
        });

        // Type 0 headers span 2 and fill a row; type 1 tags span 1, two per row.
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> adapter.getData().get(position).getItemType() == 0 ? 2 : 1);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_pickSecondTag";
    }

    /**
     * Called after a tag's selection flag has already been flipped.
     */
    interface OnTagSelectedListener {
        void onSelected(StyleTagL2 t, boolean isSelected);
    }

    /**
     * Maps item type 0 to the header row layout and type 1 to the tag tile, with one extra header
     * view above all items.
     */
    class StyleTagL2Adapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        private Activity act;
        private OnTagSelectedListener listener;

        public StyleTagL2Adapter(Activity act, List<MultiItemEntity> tagList, OnTagSelectedListener listener) {
            super(tagList);
            this.act = act;
            this.listener = listener;
            addHeaderView(LayoutInflater.from(act).inflate(R.layout.header_choose_style_step2, null));
            addItemType(0, R.layout.item_choose_style_step2_head);
            addItemType(1, R.layout.item_choose_style_step2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (item.getItemType()) {
                case 0:
                    StyleTag tl1 = (StyleTag) item;
                    helper.setText(R.id.l1_tag, tl1.title);
                    break;
                case 1:
                    final StyleTagL2 tl2 = (StyleTagL2) item;

                    helper.setText(R.id.main_title, tl2.name);

                    ImageView iv = ((ImageView) helper.getView(R.id.picture));
                    Glide.with(act).load(tl2.image_url).into(iv);
                    // The listener is reattached on each bind so it captures the item now shown in
                    // this recycled holder. It flips the shared model flag, updates the checkbox,
                    // then notifies the activity.
                    helper.setOnClickListener(R.id.background, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tl2.isSelected = !tl2.isSelected;
                            helper.setChecked(R.id.checkbox, tl2.isSelected);
                            if (listener != null) {
                                listener.onSelected(tl2, tl2.isSelected);
                            }
                        }
                    });
                    // The checkbox is set from the model on every bind so a recycled tile never
                    // shows the previous item's state.
                    helper.setChecked(R.id.checkbox, tl2.isSelected);
                    break;
            }
        }
    }
}
