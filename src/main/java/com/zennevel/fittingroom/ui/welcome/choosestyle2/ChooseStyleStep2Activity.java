/*
 * Lets the user mark a fetched list of style pictures as liked, disliked or neither, one ViewPager
 * page each, and saves the result once enough styles are liked. onCreate reads any earlier likes
 * and dislikes from the Intent, builds the pager and starts the fetch. The fetch callback marks
 * the matching items, sets up the progress bar and refreshes the adapter. Each like or dislike tap
 * changes the item's select value and calls onLikeChange, which recounts likes and refreshes the
 * counter, the end page and the bottom go button. The stored response is the state shared by the
 * adapter, the page transformer and llGo, and the adapter shows no pages until the fetch has
 * stored it.
 */
package com.zennevel.fittingroom.ui.welcome.choosestyle2;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.account.GetGuideStylesResponse;
import com.zennevel.fittingroom.domain.model.account.StyleTagL2;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase;
import com.zennevel.fittingroom.domain.usecase2.GuideStylesUseCase;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.mine.MyProfileFragmentV2;
import com.zennevel.fittingroom.ui.welcome.choosestyle.ChooseStyleEv;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChooseStyleStep2Activity extends ActivityBase {
    /**
     * Boolean extra; when true, onCreate hides the back button.
     */
    public static final String EXTRA_NO_BACK = "com.zennevel.fittingroom.ui.welcome.choosestyle2.EXTRA_NO_BACK";
    /**
     * Extras holding ArrayLists of StyleTagL2 whose id strings are matched against fetched style
     * ids to preselect items.
     */
    public static final String MY_STYLE = "ChooseStyleStep2Activity.MY_STYLE";
    public static final String MY_DISLIKE_STYLE = "ChooseStyleStep2Activity.MY_DISLIKE_STYLE";
    /**
     * Caller's class name; when it equals MyProfileFragmentV2's name, a successful save returns a
     * result instead of opening HomeActivity.
     */
    public static final String FROM = "ChooseStyleStep2Activity.FROM";

    @Inject
    CustomerUseCase updateAccountInfo;
    @Inject
    GuideStylesUseCase getGuideStyles;
    @BindView(R.id.vp_choose_style)
    ViewPager viewPager;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.btn_back)
    View mBackButton;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.iv_go)
    ImageView iv_go;
    @BindView(R.id.iv_heart)
    ImageView iv_heart;
    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;

    /**
     * Preselected lists from the Intent; null when the extra was not supplied.
     */
    private List<StyleTagL2> myStyleList;
    private List<StyleTagL2> myDislikeStyleList;
    /**
     * Null until the fetch succeeds; each item's select field holds the user's current choice.
     */
    private GetGuideStylesResponse getGuideStylesResponse;
    ViewPagerAdapter adapter;
    private Context mContext;
    /**
     * Number of items whose select is 1, recomputed from scratch by onLikeChange.
     */
    private int likeCount;
    /**
     * End-page views, assigned only when the adapter instantiates the end page, so they stay null
     * before that.
     */
    private TextView tv_need_select_count;
    private ImageView iv_end_go;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both components inject this activity before super.onCreate, so the use cases are set
        // before initData uses them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_style_step2);
        ButterKnife.bind(this);
        mContext = this;
        // getSerializableExtra returns null for a missing extra, which leaves the list null and
        // skips its marking loop later.
        myStyleList = (ArrayList<StyleTagL2>) getIntent().getSerializableExtra(MY_STYLE);
        myDislikeStyleList = (ArrayList<StyleTagL2>) getIntent().getSerializableExtra(MY_DISLIKE_STYLE);
        from = getIntent().getStringExtra(FROM);
        // initView must come before initData so the adapter exists when the fetch callback calls
        // notifyDataSetChanged.
        initView();
        initData();
        if (getIntent().getBooleanExtra(EXTRA_NO_BACK, false)) {
            mBackButton.setVisibility(View.GONE);
        }
    }

    @Override
    public String getSensorPv() {
        return "hd_pv_pickTag";
    }

    private void initView() {
        // 20dp gap between pages; keeping three pages alive on each side avoids re-inflating
        // nearby pages while swiping.
        viewPager.setPageMargin(DensityUtil2.dp2px(mContext, 20f));
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Progress is one-based, so the first page shows 1.
                progress_bar.setProgress(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adapter = new ViewPagerAdapter();
        viewPager.setAdapter(adapter);
        // Reverse drawing order is set, and the transformer scales every style page by its
        // distance from the centre.
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    private void initData() {
        getGuideStyles.execute(
                new Consumer<GetGuideStylesResponse>() {
                    @Override
                    public void accept(GetGuideStylesResponse getGuideStylesResponse) throws Exception {

                        ChooseStyleStep2Activity.this.getGuideStylesResponse = getGuideStylesResponse;
                        // Matches compare the tag id with the style id as a string, so style_id 12
                        // matches id "12"; every matching item is marked.
                        if (myStyleList != null) {
                            for (StyleTagL2 styleTagL2 : myStyleList) {
                                for (GetGuideStylesResponse.DataBean dataBean : ChooseStyleStep2Activity.this.getGuideStylesResponse.getData()) {
                                    if (String.valueOf(dataBean.getStyle_id()).equals(styleTagL2.id)) {
                                        dataBean.setSelect(1);
                                    }
                                }
                            }
                        }
                        // Dislikes are applied after likes, so an id present in both lists ends up
                        // disliked (2).
                        if (myDislikeStyleList != null) {
                            for (StyleTagL2 styleTagL2 : myDislikeStyleList) {
                                for (GetGuideStylesResponse.DataBean dataBean : ChooseStyleStep2Activity.this.getGuideStylesResponse.getData()) {
                                    if (String.valueOf(dataBean.getStyle_id()).equals(styleTagL2.id)) {
                                        dataBean.setSelect(2);
                                    }
                                }
                            }
                        }
                        // Runs before the end page exists, so at this point only the counter and
                        // the bottom button change.
                        onLikeChange();
                        // Max counts only style items, not the extra end page.
                        progress_bar.setMax(ChooseStyleStep2Activity.this.getGuideStylesResponse.getData().size());
                        progress_bar.setProgress(1);
                        pb_loading.setVisibility(View.GONE);
                        // getCount now goes from 0 to size + 1, so the pages are built.
                        adapter.notifyDataSetChanged();
                    }
                },
                throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    pb_loading.setVisibility(View.GONE);
                    ToastUtils.showShort("加载失败，请稍后重试");
                });
    }

    @OnClick(R.id.btn_back)
    void onBackClicked() {
        onBackPressed();
    }

    /**
     * Recounts likes, then updates the end page if it exists, pulses the heart when the count went
     * up, and sets the go button's look.
     */
    private void onLikeChange() {
        // Reset so the loop below counts from zero on every call.
        likeCount = 0;
        // select: 0 = none, 1 = liked, 2 = disliked
        for (GetGuideStylesResponse.DataBean dataBean : getGuideStylesResponse.getData()) {
            if (dataBean.getSelect() == 1) {
                likeCount++;
            }
        }
        // The tv_need_select_count null check skips the end page until it has been built; with a
        // need of 3, two likes take the first branch, three take the second.
        if (getGuideStylesResponse != null && tv_need_select_count != null &&
                likeCount < getGuideStylesResponse.getNeed_feedback_count()) {
            tv_need_select_count.setText("至少选择" + getGuideStylesResponse.getNeed_feedback_count() + "款风格搭配，再挑挑看");
            iv_end_go.setImageResource(R.mipmap.choose_style_back);
        } else if (getGuideStylesResponse != null && tv_need_select_count != null &&
                likeCount >= getGuideStylesResponse.getNeed_feedback_count()) {
            tv_need_select_count.setText("风格解锁完毕，继续探索");
            iv_end_go.setImageResource(R.mipmap.choose_style_go);
        }
        // The counter still shows the previous count here, which must parse as an integer; the
        // heart scales from 1.3 to 1 over 500ms only when the count rose, not when it fell.
        if (Integer.valueOf(tv_select_count.getText().toString()) < likeCount) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(iv_heart, "scaleX", 1.3f, 1f);
            oa1.setRepeatCount(0);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(iv_heart, "scaleY", 1.3f, 1f);
            oa2.setRepeatCount(0);

            AnimatorSet mAnimatorSet = new AnimatorSet();

            mAnimatorSet.play(oa1).with(oa2);
            mAnimatorSet.setDuration(500);
            mAnimatorSet.start();
        }
        // Written after the comparison so the next call compares against this count.
        tv_select_count.setText(String.valueOf(likeCount));
        // At or above the required count the go button turns black with the enabled icon; below
        // it, grey with the disabled icon.
        if (likeCount >= getGuideStylesResponse.getNeed_feedback_count()) {
            tv_go.setTextColor(getResources().getColor(R.color.black));
            iv_go.setImageResource(R.mipmap.choose_style_bottom_go_enable);
        } else {
            tv_go.setTextColor(getResources().getColor(R.color.color_999999));
            iv_go.setImageResource(R.mipmap.choose_style_bottom_go_disable);
        }
    }

    @OnClick(R.id.ll_go)
    void llGo() {
        if (getGuideStylesResponse != null && likeCount >= getGuideStylesResponse.getNeed_feedback_count()) {
            // Builders collect comma-terminated lists, e.g. liked ids 3 and 7 give "3,7,", and the
            // trailing comma is cut to "3,7"; an empty builder becomes "".
            StringBuilder style_like = new StringBuilder();
            StringBuilder style_dislike = new StringBuilder();
            StringBuilder style_name = new StringBuilder();
            for (GetGuideStylesResponse.DataBean dataBean : getGuideStylesResponse.getData()) {
                if (dataBean.getSelect() == 1) {
                    style_like.append(dataBean.getStyle_id())
                            .append(",");
                    style_name.append(dataBean.getStyle_name())
                            .append(",");
                } else if (dataBean.getSelect() == 2) {
                    style_dislike.append(dataBean.getStyle_id())
                            .append(",");
                }
            }
            // Reports the liked style names, joined the same way, with the click event.
            trackEvent("hd_click_pickTag","source","pickTag","tagName", style_name.length() <= 1 ? "" : style_name.substring(0, style_name.length() - 1));
            // Liked ids go through setPhone and disliked ids through setSmsCode before the
            // observable is built and subscribed.
            updateAccountInfo.setPhone(style_like.length() <= 1 ? "" : style_like.substring(0, style_like.length() - 1))
                    .setSmsCode(style_dislike.length() <= 1 ? "" : style_dislike.substring(0, style_dislike.length() - 1))
                    .getObservable()
                    .compose(RxTransformers.transformer())
                    .subscribe(new Consumer<Customer>() {
                        @Override
                        public void accept(Customer customer) throws Exception {
                            ToastUtils.showShort("风格保存成功");
                            // From the profile screen: post ChooseStyleEv, return RESULT_OK and
                            // close; otherwise open HomeActivity.
                            if (MyProfileFragmentV2.class.getName().equals(from)) {
                                EventBus.getDefault().post(new ChooseStyleEv());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                HomeActivity.start(ChooseStyleStep2Activity.this);
                            }
                        }
                    }, throwable -> {
                        ThrowableExtension.printStackTrace(throwable);
                        ToastUtils.showShort("风格保存失败，请稍后重试");
                    });
        } else if (getGuideStylesResponse != null) {
            ToastUtils.showShort("至少选择" + getGuideStylesResponse.getNeed_feedback_count() + "款风格搭配");
        }
    }

    /**
     * Shrinks style pages as they move from the centre, down to 0.92 at one page away.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        final float SCALE_MAX = 0.92f;

        @Override
        public void transformPage(View page, float position) {
            // the trailing end page is not scaled
            if ((int) page.getTag() <= getGuideStylesResponse.getData().size() - 1) {

                float scale;

                // Both branches give 1 - 0.08 × |position|: position -1 or 1 gives 0.92, 0.5 gives
                // 0.96 and 2 gives 0.84.
                if (position < 0) {
                    scale = (1 - SCALE_MAX) * position + 1;
                } else {
                    scale = (SCALE_MAX - 1) * position + 1;
                }

                // Pages on the left pivot on their right edge and pages on the right on their left
                // edge, both at mid-height, so they shrink toward the centre page.
                if (position < 0) {
                    page.setPivotX(page.getWidth());
                    page.setPivotY(page.getHeight() / 2);
                } else {
                    page.setPivotX(0);
                    page.setPivotY(page.getHeight() / 2);
                }

                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }

    /**
     * One page per style item plus one trailing end page; every position below the data size is a
     * style page.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The extra page is the end page at index equal to the data size.
            return getGuideStylesResponse == null ? 0 : getGuideStylesResponse.getData().size() + 1;
        }

        @Override
        public float getPageWidth(int position) {
            // The end page takes a fifth of the pager width and style pages 0.92, so part of the
            // next page stays visible.
            if (position == getGuideStylesResponse.getData().size()) {
                return 0.2f;
            } else {
                return 0.92f;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            if (position == getGuideStylesResponse.getData().size()) {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_choose_style_end, null);
                // Stored on the activity so that onLikeChange can update the end page later.
                tv_need_select_count = view.findViewById(R.id.tv_need_select_count);
                iv_end_go = view.findViewById(R.id.iv_end_go);
                // Starts in the same state onLikeChange would give for the current likeCount.
                if (likeCount < getGuideStylesResponse.getNeed_feedback_count()) {
                    tv_need_select_count.setText("至少选择" + getGuideStylesResponse.getNeed_feedback_count() + "款风格搭配，再挑挑看");
                    iv_end_go.setImageResource(R.mipmap.choose_style_back);
                } else {
                    tv_need_select_count.setText("风格解锁完毕，继续探索");
                    iv_end_go.setImageResource(R.mipmap.choose_style_go);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llGo();
                    }
                });
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.view_pager_item_choose_style, null);
                ImageView iv_style = view.findViewById(R.id.iv_style);
                ImageView iv_dislike = view.findViewById(R.id.iv_dislike);
                ImageView iv_like = view.findViewById(R.id.iv_like);
                ImageLoader.load2(mContext, iv_style, getGuideStylesResponse.getData().get(position).getUrl());
                // Icons follow select: 0 neither selected, 1 like selected, 2 dislike selected.
                if (getGuideStylesResponse.getData().get(position).getSelect() == 0) {
                    iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                    iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                } else if (getGuideStylesResponse.getData().get(position).getSelect() == 1) {
                    iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                    iv_like.setImageResource(R.mipmap.choose_style_like_selected);
                } else if (getGuideStylesResponse.getData().get(position).getSelect() == 2) {
                    iv_dislike.setImageResource(R.mipmap.choose_style_dislike_selected);
                    iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                }
                // Dislike tap: from 0 or 1 the item becomes 2, from 2 it goes back to 0; the
                // handler reads the item through the captured position each time.
                iv_dislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getGuideStylesResponse.getData().get(position).getSelect() == 0) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_selected);
                            iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                            getGuideStylesResponse.getData().get(position).setSelect(2);
                        } else if (getGuideStylesResponse.getData().get(position).getSelect() == 1) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_selected);
                            iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                            getGuideStylesResponse.getData().get(position).setSelect(2);
                        } else if (getGuideStylesResponse.getData().get(position).getSelect() == 2) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                            iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                            getGuideStylesResponse.getData().get(position).setSelect(0);
                        }
                        onLikeChange();
                    }
                });
                // Like tap: from 0 or 2 the item becomes 1, from 1 it goes back to 0, so un-liking
                // lowers likeCount without a heart pulse.
                iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getGuideStylesResponse.getData().get(position).getSelect() == 0) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                            iv_like.setImageResource(R.mipmap.choose_style_like_selected);
                            getGuideStylesResponse.getData().get(position).setSelect(1);
                        } else if (getGuideStylesResponse.getData().get(position).getSelect() == 1) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                            iv_like.setImageResource(R.mipmap.choose_style_like_unselect);
                            getGuideStylesResponse.getData().get(position).setSelect(0);
                        } else if (getGuideStylesResponse.getData().get(position).getSelect() == 2) {
                            iv_dislike.setImageResource(R.mipmap.choose_style_dislike_unselect);
                            iv_like.setImageResource(R.mipmap.choose_style_like_selected);
                            getGuideStylesResponse.getData().get(position).setSelect(1);
                        }
                        onLikeChange();
                    }
                });
            }
            // The position tag is what the transformer reads to tell the end page apart.
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page view itself is the key object, which isViewFromObject relies on by
            // comparing identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    }

}
