/*
 * Shows the top-level style tags fetched from ApiService, lets the user toggle them, and passes
 * the selected ones to ChooseStyleStep2Act. The adapter is built empty in onCreate and is filled
 * by the response handler. The field tags holds the list shared by the adapter data, the selection
 * listener and onNextClicked, and each StyleTag's isSelected flag is the selection state. Every
 * recount enables Next at two or more selected tags and disables it below that. When opened from
 * the profile, the screen waits for step 2 and closes itself if step 2 returns RESULT_OK.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.SplashActivity;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.domain.model.account.StyleTag;
import com.zennevel.fittingroom.domain.model.account.StyleTagL2;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.welcome.step3.BodyActivity;
import com.zennevel.fittingroom.widget.recommend.BottomSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class ChooseStyleStep1Act extends ActivityBase {

    public static final String EXTRA_CHOSEN_TAGS = "EXTRA_CHOSEN_TAGS";
    /**
     * Request code for the profile flow only; onActivityResult matches it.
     */
    public static final int REQ_ENTRANCE = 801;
    /**
     * Holds the same key string as EXTRA_ENTRANCE, so both names address one extra.
     */
    public static final String EXTRA_ENABLE_BACK = "EXTRA_ENTRANCE";
    public static final String EXTRA_ENTRANCE = "EXTRA_ENTRANCE";
    public static final String ENTRANCE_MY_PROFILE = "ENTRANCE_MY_PROFILE";

    /**
     * Splash, login and body callers store a false boolean under EXTRA_ENTRANCE, which onCreate
     * uses to hide the back button. Other callers leave the key unset, so the button shows.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChooseStyleStep1Act.class);
        if(activity instanceof SplashActivity || activity instanceof LoginActivity || activity instanceof BodyActivity){
            intent.putExtra(EXTRA_ENTRANCE, false);
        }
        activity.startActivity(intent);
    }

    /**
     * Stores the entrance as a String under the same EXTRA_ENTRANCE key, along with the earlier
     * picks as a serializable list. onCreate uses that list to pre-select tags.
     */
    public static void start(Activity activity,String entrance, ArrayList<StyleTagL2> chosenTags){
        Intent intent = new Intent(activity,ChooseStyleStep1Act.class);
        intent.putExtra(EXTRA_ENTRANCE,entrance);
        intent.putExtra(EXTRA_CHOSEN_TAGS, chosenTags);
        activity.startActivity(intent);
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_pickTag";
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.btn_back)
    ImageView back;
    private List<StyleTag> tags;
    StyleTagAdapter adapter;
    @Inject
    ApiService webService;
    private String entrance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // webService is injected before any other setup because the request below needs it.
        AppApplication.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_choose_style_step1);
        ButterKnife.bind(this);
        // The one extra is read twice. As a String it drives the profile check in onNextClicked.
        // As a boolean it falls back to true when no boolean was stored, which keeps the back
        // button visible.
        entrance = getIntent().getStringExtra(EXTRA_ENTRANCE);
        boolean entrance = getIntent().getBooleanExtra(EXTRA_ENTRANCE, true);
        back.setVisibility(entrance ? View.VISIBLE : View.GONE);
        // This is null when the screen was started through start(Activity). In that case nothing
        // is pre-selected and this code does not touch Next.
        ArrayList<StyleTagL2> chosenTags = ((ArrayList<StyleTagL2>) getIntent().getSerializableExtra(EXTRA_CHOSEN_TAGS));
        // Errors go through the shared transformer. Only a successful response reaches the handler
        // that fills tags and the list.
        webService.getStyleTags()
                .compose(RxTransformers.transformerWithErrorHandling())
                .subscribe(data -> {
                    tags = data.data;
                    // A top-level tag is selected when any of its labels matches an earlier pick
                    // by id. For example, picks a and b under one tag and c under another select
                    // both tags and all three labels.
                    if(chosenTags != null && !chosenTags.isEmpty()){
                        // pre-select the tags that were chosen before
                        for(StyleTag tag : tags){
                            for(StyleTagL2 l2 : tag.labels){
                                for(StyleTagL2 item : chosenTags){
                                    if(l2.id.equals(item.id)){
                                        tag.isSelected = true;
                                        l2.isSelected = true;
                                    }
                                }
                            }
                        }
                        // Only top-level tags are counted, so two labels under one tag count once,
                        // and Next needs two distinct tags.
                        int selectedCount = 0;
                        for (StyleTag item : tags) {
                            if (item.isSelected) {
                                selectedCount++;
                            }
                        }
                        next.setEnabled(selectedCount >= 2);
                    }
                    adapter.setNewData(tags);
                });
        // Builds the adapter with no data. Rows appear when the response handler calls setNewData.
        initAdapter(null);
    }

    @OnClick(R.id.btn_back)
    void onBackClicked() {
        finish();
    }

    @OnClick(R.id.next)
    void onNextClicked() {
        // Collects the selected tags in list order and joins their titles with a leading comma,
        // which is then cut off. Titles A and C give "A,C". With nothing selected the builder
        // stays empty, and replace(0,1,"") leaves it empty.
        ArrayList<StyleTag> chosenTags = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (StyleTag item : tags) {
            if (item.isSelected) {
                sb.append(",").append(item.title);
                chosenTags.add(item);
            }
        }
        trackEvent("hd_click_pickTag", "source", "pickTag", "tagName", sb.replace(0, 1, "").toString());
        Intent intent = new Intent(this, ChooseStyleStep2Act.class);
        // The whole selected StyleTag objects, including their labels, go under the l2_tags key.
        intent.putExtra("l2_tags", chosenTags);
        // Only the profile entrance starts step 2 for a result, so this screen can close itself on
        // RESULT_OK. Other entrances just start step 2.
        if(ENTRANCE_MY_PROFILE.equals(entrance)) {
            intent.putExtra(EXTRA_ENTRANCE,entrance);
            startActivityForResult(intent,REQ_ENTRANCE);
        }else{
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code or result code leaves this screen open.
        switch (requestCode){
            case REQ_ENTRANCE:
                if(resultCode == RESULT_OK){
                    finish();
                }
                break;
        }
    }

    @Deprecated
    public List<StyleTag> fake() {
        List<StyleTag> tags = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            StyleTag tag = new StyleTag();
            tag.title = "标题" + i;
            tag.subtitle = "secondary" + i;
            tag.image_url = "http://wx3.sinaimg.cn/large/006nLajtly1fkegnmnwuxj30dw0dw408.jpg";
            tag.labels = new ArrayList<>();
            for (int ii = 0; ii < 3; ii++) {
                StyleTagL2 l2tag = new StyleTagL2();
                l2tag.id = i + "-" + ii;
                l2tag.name = "l2tagname #" + ii;
                l2tag.image_url = "http://wx3.sinaimg.cn/large/006nLajtly1fkegnmnwuxj30dw0dw408.jpg";
                tag.labels.add(l2tag);
            }
            tags.add(tag);
        }
        return tags;
    }

    /**
     * The tags argument only seeds the adapter. The listener counts over the field this.tags,
     * which the response handler sets.
     */
    public void initAdapter(List<StyleTag> tags) {
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        // The spacing decoration gets 17.5dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new BottomSpaceDecoration(DensityUtil2.dpToPx(this, 17.5f)));
        adapter = new StyleTagAdapter(this, tags, (tag, selected) -> {
            int selectedCount = 0;
            for (StyleTag item : this.tags) {
                if (item.isSelected) {
                    selectedCount++;
                }
            }
            next.setEnabled(selectedCount >= 2);
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
        recyclerView.setAdapter(adapter);
    }

    /**
     * As an inner class it can use the activity's resources. For each StyleTag it binds the title,
     * subtitle, image and checkbox, and a tap on the background toggles that tag.
     */
    class StyleTagAdapter extends BaseQuickAdapter<StyleTag, BaseViewHolder> {

        private Activity act;

        private OnTagSelectedListener listener;

        public StyleTagAdapter(Activity act, List<StyleTag> tags, OnTagSelectedListener listener) {
            super(R.layout.item_choose_style, tags);
            this.act = act;
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, StyleTag item) {
            helper.setText(R.id.main_title, item.title);
            helper.setText(R.id.secondary_title, item.subtitle);
            ImageView picView = (ImageView) helper.getView(R.id.picture);
            // Glide ties the load to the activity's lifecycle and targets the row's reused
            // ImageView.
            Glide.with(act).load(item.image_url).into(picView);
            // The checkbox is set from the model on every bind, so a reused row shows this item's
            // state rather than the previous one's.
            helper.setChecked(R.id.checkbox, item.isSelected);
            // A new listener is set on each bind and replaces the one from the row's previous
            // item.
            helper.setOnClickListener(R.id.background, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model flag is the selection state. The checkbox is updated to match, and
                    // then the listener recounts.
                    item.isSelected = !item.isSelected;
                    helper.setChecked(R.id.checkbox, item.isSelected);
                    if (listener != null) {
                        listener.onSelected(item, item.isSelected);
                    }
                }
            });
        }

    }

    /**
     * Called by the adapter after a tag is toggled, with the tag and its new state.
     */
    interface OnTagSelectedListener {

        void onSelected(StyleTag tag, boolean isSelected);

    }

}
