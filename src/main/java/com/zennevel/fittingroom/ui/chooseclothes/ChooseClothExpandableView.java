/*
 * Displays one label group as a titled block: the first rows of labels always sit in showLayout,
 * and any further rows go into hideLayout, which the arrow button slides open and shut. fillData
 * builds the rows as ChooseClothItemViews, and each one gets the shared selectedIds list and a
 * callback that funnels through resolveOnSelect to the interface supplied at construction. The
 * open animator is built on the first pre-draw from hideLayout's measured height, so expand only
 * works after that pass. Every animation frame also sets each registered outside layout to its
 * base height plus hideLayout's current height.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseClothExpandableView extends ConstraintLayout {
    /**
     * Length in milliseconds of every slide animator and rotation built here.
     */
    private static final int DURATION = 300;
    private float DEGREES = -225;
    private TextView textTitle;
    private ImageView imageButton;
    private LinearLayout hideLayout;
    private LinearLayout showLayout;
    private RotateAnimation rotateAnimator;
    /**
     * Open animator from 0 to the content height, created once in the pre-draw listener and reused
     * by every expand; collapse builds a fresh one each time instead.
     */
    private ValueAnimator animator;
    /**
     * Layouts outside this view whose heights follow hideLayout during slides; filled only through
     * setOutsideContentLayout.
     */
    private List<ViewGroup> outsideContentLayoutList;
    private int outsideContentHeight = 0;
    /**
     * Base height per outside layout, read by slideAnimator; an entry of 0 is treated as not yet
     * recorded.
     */
    private Map<ViewGroup, Integer> outsideContentHeights = new HashMap<>();
    private ChooseClothExpandableInterface chooseClothExpandableInterface;
    /**
     * The constructor replaces this with the caller's own list object, which is then handed
     * unchanged to every row view, so the rows and the caller share it.
     */
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectedIds = new ArrayList<>();

    public ChooseClothExpandableView(Context context, ChooseClothExpandableInterface chooseClothExpandableInterface,
                                     List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectedIds) {
        super(context);
        this.chooseClothExpandableInterface = chooseClothExpandableInterface;
        this.selectedIds = selectedIds;
        init();

    }

    private void init() {
        inflate(getContext(), R.layout.choose_cloth_select_item_container_view, this);
        outsideContentLayoutList = new ArrayList<>();
        textTitle = (TextView) findViewById(R.id.text_title);
        imageButton = (ImageView) findViewById(R.id.button);
        hideLayout = (LinearLayout) findViewById(R.id.expandable_view_content_layout);
        showLayout = (LinearLayout) findViewById(R.id.show_layout);
        // isShown also needs every ancestor visible, and collapse hides hideLayout only when its
        // animation ends, so a tap during a collapse still reads as shown and collapses again.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideLayout.isShown()) {
                    collapse();
                    imageButton.setImageResource(R.drawable.img_bottom_arrow);
                } else {
                    expand();
                    imageButton.setImageResource(R.drawable.img_top_arrow);
                }
            }
        });

        hideLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on the first call, so the measurement and the animator are made exactly
                // once.
                hideLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                hideLayout.setVisibility(View.GONE);

                // Unspecified specs let hideLayout report its full content height rather than one
                // limited by its parent or its current params.
                final int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

                hideLayout.measure(widthSpec, heightSpec);

                // The end height is fixed here, so rows added to hideLayout after this pass do not
                // change the target of later expands.
                animator = slideAnimator(0, hideLayout.getMeasuredHeight());

                // Returning true lets the current frame draw as usual.
                return true;
            }
        });

    }

    /**
     * Only the params height changes; the button takes the new height when it is next laid out.
     */
    public void setVisibleLayoutHeight(int height) {
        imageButton.getLayoutParams()
                .height = height;
    }

    public void setOutsideContentLayout(ViewGroup outsideContentLayout) {
        outsideContentLayoutList.add(outsideContentLayout);
    }

    /**
     * Same as the single-layout overload for each argument; registering a layout twice makes each
     * frame set it twice to the same height, since its base is keyed by the layout.
     */
    public void setOutsideContentLayout(ViewGroup... outsideContentLayout) {
        for (int i = 0; i < outsideContentLayout.length; i++) {
            outsideContentLayoutList.add(outsideContentLayout[i]);
        }
    }

    public TextView getTextTitle() {
        return textTitle;
    }

    public LinearLayout getHideLayout() {
        return hideLayout;
    }

    /**
     * Adds the content view to the linear layout
     *
     * @param contentView the content view
     */
    public void addContentView(View contentView) {
        // The view goes into the collapsible part, not the always-visible rows.
        hideLayout.addView(contentView);
        hideLayout.invalidate();
    }

    /**
     * 填充Label数据
     *
     * @param labelGroupsBean
     */
    public void fillData(SearchMetaResponse.LabelGroupsBean labelGroupsBean) {
        textTitle.setText(labelGroupsBean.getGroup_name());
        final int labelSize = labelGroupsBean.getLabels()
                .size();
        // The group name picks the layout: the group equal to this literal gets rows of 5 and
        // passes true to each row, and every other group gets rows of 3 and passes false.
        if ("尺码".equals(labelGroupsBean.getGroup_name())) {
            // More than 10 labels: 0-5 and 5-10 are visible rows, then full rows of 5 and a
            // shorter last row go into hideLayout. Example: 23 labels give rowNum 2 and remainder
            // 3, so hidden rows 10-15, 15-20 and 20-23.
            if (labelSize > 10) {
                // The arrow is made visible only in the two branches that can put rows into
                // hideLayout.
                imageButton.setVisibility(VISIBLE);
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> firstLabels = labelGroupsBean.getLabels()
                        .subList(0, 5);
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> secondLabels = labelGroupsBean.getLabels()
                        .subList(5, 10);
                showLayout.addView(new ChooseClothItemView(getContext(), firstLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, true, selectedIds));
                showLayout.addView(new ChooseClothItemView(getContext(), secondLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, true, selectedIds));

                int rowNum = (labelSize - 10) / 5;
                int remainder = (labelSize - 10) % 5;

                if (rowNum > 0) {
                    for (int i = 0; i < rowNum; i++) {
                        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(i * 5 + 10, i * 5 + 15);
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, true, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                    // After the loop, labelSize - remainder equals 10 + rowNum * 5, so this row
                    // starts where the last full row ended.
                    if (remainder > 0) {
                        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(labelSize - remainder, labelSize);
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, true, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                } else {
                    // With 11 to 14 labels no full hidden row fits, and the 1 to 4 labels after
                    // index 10 form one hidden row.
                    if (remainder > 0) {
                        List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(labelSize - remainder, labelSize);
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, true, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                }
            } else {
                // 6 to 10 labels give a row of the first 5 and a row of the rest, both visible and
                // nothing hidden; exactly 10 lands here, not in the branch above.
                if (labelSize > 5) {
                    List<SearchMetaResponse.LabelGroupsBean.LabelsBean> firstLabels = labelGroupsBean.getLabels()
                            .subList(0, 5);
                    List<SearchMetaResponse.LabelGroupsBean.LabelsBean> secondLabels = labelGroupsBean.getLabels()
                            .subList(5, labelSize);
                    showLayout.addView(new ChooseClothItemView(getContext(), firstLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                        @Override
                        public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                            resolveOnSelect(labelId, keyword, isChoose);
                        }
                    }, true, selectedIds));
                    showLayout.addView(new ChooseClothItemView(getContext(), secondLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                        @Override
                        public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                            resolveOnSelect(labelId, keyword, isChoose);
                        }
                    }, true, selectedIds));
                } else {
                    // With 5 or fewer labels, including none, one visible row holds the whole
                    // list.
                    List<SearchMetaResponse.LabelGroupsBean.LabelsBean> firstLabels = labelGroupsBean.getLabels();
                    showLayout.addView(new ChooseClothItemView(getContext(), firstLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                        @Override
                        public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                            resolveOnSelect(labelId, keyword, isChoose);
                        }
                    }, true, selectedIds));
                }
            }
        } else {
            // More than 6 labels: 0-3 and 3-6 are visible, then full rows of 3 and a remainder row
            // are hidden. Example: 14 labels give rowNum 2 and remainder 2, so hidden rows 6-9,
            // 9-12 and 12-14.
            if (labelSize > 6) {
                imageButton.setVisibility(VISIBLE);
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> firstLabels = labelGroupsBean.getLabels()
                        .subList(0, 3);
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> secondLabels = labelGroupsBean.getLabels()
                        .subList(3, 6);
                showLayout.addView(new ChooseClothItemView(getContext(), firstLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, false, selectedIds));
                showLayout.addView(new ChooseClothItemView(getContext(), secondLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, false, selectedIds));

                int rowNum = (labelGroupsBean.getLabels()
                        .size() - 6) / 3;
                int remainder = (labelGroupsBean.getLabels()
                        .size() - 6) % 3;

                if (rowNum > 0) {
                    for (int i = 0; i < rowNum; i++) {
                        final List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(i * 3 + 6, i * 3 + 9);
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, false, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                    if (remainder > 0) {
                        final List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(labelGroupsBean.getLabels()
                                        .size() - remainder, labelGroupsBean.getLabels()
                                        .size());
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, false, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                } else {
                    // 7 or 8 labels: no full hidden row, so index 6 to the end forms one hidden
                    // row of 1 or 2.
                    if (remainder > 0) {
                        final List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelsBeans = labelGroupsBean.getLabels()
                                .subList(6, labelGroupsBean.getLabels()
                                        .size());
                        ChooseClothItemView moreItemView = new ChooseClothItemView(getContext(), labelsBeans, new ChooseClothItemView.ChooseClothItemInterface() {
                            @Override
                            public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                                resolveOnSelect(labelId, keyword, isChoose);
                            }
                        }, false, selectedIds);
                        hideLayout.addView(moreItemView);
                    }
                }
            } else if (labelSize > 3) {
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> firstLabels = labelGroupsBean.getLabels()
                        .subList(0, 3);
                List<SearchMetaResponse.LabelGroupsBean.LabelsBean> secondLabels = labelGroupsBean.getLabels()
                        .subList(3, labelSize);
                showLayout.addView(new ChooseClothItemView(getContext(), firstLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, false, selectedIds));
                showLayout.addView(new ChooseClothItemView(getContext(), secondLabels, new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, false, selectedIds));
            } else {
                // 3 or fewer labels, including none, become one visible row.
                ChooseClothItemView showItemView = new ChooseClothItemView(getContext(), labelGroupsBean.getLabels(), new ChooseClothItemView.ChooseClothItemInterface() {
                    @Override
                    public void onChoose(Integer labelId, String keyword, boolean isChoose) {
                        resolveOnSelect(labelId, keyword, isChoose);
                    }
                }, false, selectedIds);
                showLayout.addView(showItemView);
            }
        }
    }

    /**
     * Every row callback built in fillData ends here, so this is the single point where selections
     * leave the view, passed on unchanged.
     */
    private void resolveOnSelect(Integer labelId, String keyword, boolean isChoose) {
        chooseClothExpandableInterface.onClick(labelId, keyword, isChoose);
    }

    public void fillData(List<String> stringList) {

        textTitle.setText("尺码");
    }

    /**
     * 展开
     */
    public void expand() {
        // Made visible first so that the frames, which start the height at 0, are seen growing.
        hideLayout.setVisibility(View.VISIBLE);
        rotateAnimator = new RotateAnimation(0.0f, DEGREES, 0, 0);
        rotateAnimator.setInterpolator(new android.view.animation.LinearInterpolator());
        rotateAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rotateAnimator.setRepeatCount(0);
        rotateAnimator.setFillAfter(true);
        rotateAnimator.setDuration(DURATION);

        // Reuses the animator built in the pre-draw listener; that field is null until the first
        // pre-draw, so expand has to come after it.
        animator.start();
    }

    /**
     * 收起
     */
    public void collapse() {
        // Starts from the current laid-out height, so a collapse started midway through an expand
        // slides down from wherever it reached.
        int finalHeight = hideLayout.getHeight();
        rotateAnimator = new RotateAnimation(DEGREES, 0.0f, 0, 0);
        rotateAnimator.setInterpolator(new android.view.animation.LinearInterpolator());
        rotateAnimator.setRepeatCount(0);
        rotateAnimator.setFillAfter(true);
        rotateAnimator.setDuration(DURATION);
        ValueAnimator mAnimator = slideAnimator(finalHeight, 0);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only here, after the height reaches 0, so the next tap takes the
                // expand branch.
                hideLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end) {

        // Each frame sets hideLayout's height to the animated pixel value and each outside layout
        // to its base plus that value, so both move by the same amount.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = hideLayout.getLayoutParams();
                layoutParams.height = value;
                hideLayout.setLayoutParams(layoutParams);
                hideLayout.invalidate();
                if (outsideContentLayoutList != null && !outsideContentLayoutList.isEmpty()) {
                    for (ViewGroup outsideContentLayout : outsideContentLayoutList) {
                        ViewGroup.LayoutParams outsideContentLayoutLayoutParams = outsideContentLayout.getLayoutParams();
                        // The base height is captured once per outside layout, once it has a
                        // non-zero height, and reused for that layout afterwards. Later frames
                        // then add to that base rather than compounding. Example: base 200 with
                        // value 90 gives 290.
                        Integer baseHeight = outsideContentHeights.get(outsideContentLayout);
                        if (baseHeight == null || baseHeight == 0) {
                            // The base is the raw params height, so outside layouts are expected
                            // to have a fixed pixel height; the negative MATCH_PARENT and
                            // WRAP_CONTENT constants would be stored and summed like numbers.
                            baseHeight = outsideContentLayoutLayoutParams.height;
                            outsideContentHeights.put(outsideContentLayout, baseHeight);
                        }
                        outsideContentLayoutLayoutParams.height = baseHeight + value;
                        outsideContentLayout.setLayoutParams(outsideContentLayoutLayoutParams);
                        outsideContentLayout.invalidate();
                    }
                }
            }
        });

        return animator;
    }

    /**
     * Implemented by the owner of this view; it receives the label id, the keyword and the
     * isChoose flag, exactly as each row reported them.
     */
    public interface ChooseClothExpandableInterface {
        void onClick(Integer labelId, String keyword, boolean isChoose);
    }
}
