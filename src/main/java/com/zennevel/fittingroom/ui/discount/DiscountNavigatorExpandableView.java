/*
 * Shows a filter group as a title, rows of options that are always visible, a collapsible area
 * with more rows, and an arrow button that opens or closes that area. The first fillData overload
 * splits a group's labels into rows of DiscountNavigatorItemView. The first two rows go into
 * showLayout and any further rows into hideLayout. The second overload builds a price input row
 * followed by the fixed options. On the first pre-draw the hidden area is measured to build the
 * opening animator. expand and collapse then animate its height, stretch any registered outside
 * layouts by the same amount, and report to Callback, which also receives option picks and price
 * confirmations.
 */
package com.zennevel.fittingroom.ui.discount;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;

import java.util.ArrayList;
import java.util.List;

/*扩展view*/
public class DiscountNavigatorExpandableView extends ConstraintLayout {

    /**
     * Length in milliseconds shared by the slide animators and the rotation built in collapse.
     */
    private static final int DURATION = 300;
    /**
     * Start angle of the rotation built in collapse, which turns back to 0.
     */
    private float DEGREES = -225;
    /**
     * Opening slide from 0 to the measured content height of hideLayout. It is created only in the
     * first pre-draw, so expand must not run before this view has been drawn once.
     */
    private ValueAnimator animator;
    private RotateAnimation rotateAnimator;
    private LinearLayout hideLayout; //收缩部分
    private LinearLayout showLayout;
    private ImageView imageButton;
    private TextView textTitle;
    /**
     * Initial open state, read only once in the pre-draw listener. Changing it after the first
     * draw has no visible effect.
     */
    private boolean isOpen = false;
    private Callback callback;
    /**
     * Layouts outside this view whose height is grown by the same animated amount as hideLayout,
     * so surrounding containers make room for the opened rows.
     */
    private List<ViewGroup> outsideContentLayoutList; //外部需要一起伸缩的View
    /**
     * Base height for the outside layouts, taken from the first one's params.height on the first
     * animation frame and then used for every entry. While it is 0 it is read again on the next
     * frame.
     */
    private int outsideContentHeight = 0; //外部View原始高度
    /**
     * Set only by fillData(NavigatorBean). expand and collapse report its id.
     */
    GetDiscountNavigatorResponse.NavigatorBean bean;
    DiscountNavigatorItemPriceView discountNavigatorItemPriceView;

    /**
     * init runs before the callback is assigned; this is harmless because the callback is used
     * only from listeners that fire later.
     */
    public DiscountNavigatorExpandableView(Context context, Callback callback, boolean isOpen) {
        super(context);
        this.isOpen = isOpen;
        init();
        this.callback = callback;
    }

    private void init() {

        // Inflates the item layout into this view, which has to happen before any findViewById
        // below.
        inflate(getContext(), R.layout.choose_cloth_select_item_container_view, this);

        this.outsideContentLayoutList = new ArrayList<>();

        this.textTitle = (TextView) findViewById(R.id.text_title);

        this.imageButton = (ImageView) findViewById(R.id.button);
        this.hideLayout = (LinearLayout) findViewById(R.id.expandable_view_content_layout);
        this.showLayout = (LinearLayout) findViewById(R.id.show_layout);

        // The toggle decides by hideLayout.isShown(), so the arrow image and the direction depend
        // on hideLayout's visibility rather than on isOpen. isShown is also false when this view
        // or an ancestor is hidden.
        imageButton.setOnClickListener(new OnClickListener() {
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

        // One-shot listener that removes itself on the first pre-draw. Rows added to hideLayout
        // after that point are not part of the measured height used by the opening animator.
        hideLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                hideLayout.getViewTreeObserver().removeOnPreDrawListener(this);

                // Measuring with UNSPECIFIED in both directions gives the full height of the
                // content, ignoring the current layout params, which may already be 0 or GONE.
                hideLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                final int height = hideLayout.getMeasuredHeight();

                animator = slideAnimator(0, height);

                // When starting open, the height is pinned to the measured value and the arrow
                // points up, so the first click collapses.
                if (isOpen) {
                    hideLayout.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = hideLayout.getLayoutParams();
                    layoutParams.height = hideLayout.getMeasuredHeight();
                    hideLayout.setLayoutParams(layoutParams);
                    hideLayout.invalidate();
                    imageButton.setImageResource(R.drawable.img_top_arrow);

                } else {
                    // When starting closed the area is GONE, so isShown is false and the first
                    // click expands.
                    hideLayout.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    /**
     * Writes the height field on the arrow's existing params without calling setLayoutParams, so
     * no layout is requested by this call.
     */
    public void setVisibleLayoutHeight(int height) {
        this.imageButton.getLayoutParams().height = height;
    }

    /**
     * 设置外部需要一起伸缩的布局
     *
     * @param groupView
     */
    public void setOutsideContentLayout(ViewGroup groupView) {
        // Registers a single outside layout; each registered layout is resized on every animation
        // frame.
        this.outsideContentLayoutList.add(groupView);
    }

    /**
     * 设置外部需要一起伸缩的布局
     *
     * @param groups
     */
    public void setOutsideContentLayout(ViewGroup... groups) {
        // Varargs form that appends each given layout in order.
        for (int i = 0; i < groups.length; i++) {
            this.outsideContentLayoutList.add(groups[i]);
        }
    }

    public TextView getTextTitle() {
        return this.textTitle;
    }

    public LinearLayout getHideLayout() {
        return hideLayout;
    }

    /**
     * A view added after the first draw is not counted in the opening animator's end height.
     */
    public void addContentView(View view) {
        this.hideLayout.addView(view);
        this.hideLayout.invalidate();
    }

    /**
     * Splits labels into rows. Rows hold 5 labels when the group name equals the literal "尺码" and
     * 3 labels otherwise. The first two rows go to showLayout and the rest to hideLayout. Example:
     * 23 labels in that group give shown rows [0,5) and [5,10), then hidden rows [10,15), [15,20)
     * and [20,23).
     */
    public void fillData(GetDiscountNavigatorResponse.NavigatorBean bean) {
        this.bean = bean;
        textTitle.setText(bean.getGroup_name());
        int count = bean.getLabels().size();
        List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList;
        if ("尺码".equals(bean.getGroup_name())) {
            // More than ten labels: two full visible rows, and the rest goes into the collapsible
            // area.
            if (count > 10) {
                subsBeanXList = bean.getLabels().subList(0, 5);
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList1 = bean.getLabels().subList(5, 10);
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }, 1));
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }, 1));

                // Counts the full hidden rows of 5 and the leftover labels. With 23 labels: row5 =
                // 13/5 = 2 and remainder5 = 13%5 = 3.
                int row5 = (count - 10) / 5;
                int remainder5 = (count - 10) % 5;
                if (row5 > 0) {
                    for (int i = 0; i < row5; i++) {
                        List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList2 = bean.getLabels().subList(i * 5 + 10, i * 5 + 15);
                        hideLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList2, new DiscountNavigatorItemView.Callback() {
                            @Override
                            public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                                resolveOnSelect(subsBeanX);
                            }
                        }, 1));

                    }
                    if (remainder5 > 0) {
                        // count - remainder5 equals 10 + row5*5, so the short row starts right
                        // after the last full hidden row.
                        List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> s1 = bean.getLabels().subList(count - remainder5, count);
                        hideLayout.addView(new DiscountNavigatorItemView(getContext(), s1, new DiscountNavigatorItemView.Callback() {
                            @Override
                            public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                                resolveOnSelect(subsBeanX);
                            }
                        }, 1));
                    }
                } else if (remainder5 > 0) {
                    // Fewer than five labels past the first ten: they form one short hidden row.
                    List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> s1 = bean.getLabels().subList(count - remainder5, count);
                    hideLayout.addView(new DiscountNavigatorItemView(getContext(), s1, new DiscountNavigatorItemView.Callback() {
                        @Override
                        public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                            resolveOnSelect(subsBeanX);
                        }
                    }, 1));
                }
            } else if (count > 5) {
                // Six to ten labels fit in two visible rows (the second holds count-5, at most 5),
                // so hideLayout stays empty even though the button is shown.
                imageButton.setVisibility(View.VISIBLE);
                subsBeanXList = bean.getLabels().subList(0, 5);
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList1 = bean.getLabels().subList(5, count);
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }, 1));
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }, 1));
            } else {
                // Five or fewer labels fit in one visible row, so the toggle button is hidden.
                imageButton.setVisibility(View.GONE);
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> s1 = bean.getLabels();
                showLayout.addView(new DiscountNavigatorItemView(getContext(), s1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }, 1));
            }

        } else {
            // Other groups use rows of 3, built with the constructor without the extra int
            // argument. Example: 11 labels give shown rows [0,3) and [3,6), then hidden rows [6,9)
            // and [9,11).
            if (count > 6) {
                imageButton.setVisibility(View.VISIBLE);
                subsBeanXList = bean.getLabels().subList(0, 3);
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList1 = bean.getLabels().subList(3, 6);
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }));
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }));

                // Full hidden rows of 3 and the leftover labels after the first six. For 11
                // labels: row3 = 1 and remainder3 = 2.
                int row3 = (bean.getLabels().size() - 6) / 3;
                int remainder3 = (bean.getLabels().size() - 6) % 3;
                if (row3 > 0) {
                    for (int i = 0; i < row3; i++) {
                        List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList2 = bean.getLabels().subList(i * 3 + 6, i * 3 + 9);
                        hideLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList2, new DiscountNavigatorItemView.Callback() {
                            @Override
                            public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                                resolveOnSelect(subsBeanX);
                            }
                        }));

                    }
                    if (remainder3 > 0) {
                        List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList2 = bean.getLabels().subList(bean.getLabels().size() - remainder3, bean.getLabels().size());
                        hideLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList2, new DiscountNavigatorItemView.Callback() {
                            @Override
                            public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                                resolveOnSelect(subsBeanX);
                            }
                        }));
                    }
                } else if (remainder3 > 0) {
                    // With no full hidden row, the labels from index 6 to the end are exactly the
                    // remainder.
                    List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList2 = bean.getLabels().subList(6, bean.getLabels().size());
                    hideLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList2, new DiscountNavigatorItemView.Callback() {
                        @Override
                        public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                            resolveOnSelect(subsBeanX);
                        }
                    }));
                }
            } else if (count > 3) {
                // Four to six labels make two visible rows. Here the button's visibility is left
                // as the layout sets it.
                subsBeanXList = bean.getLabels().subList(0, 3);
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> subsBeanXList1 = bean.getLabels().subList(3, count);
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }));
                showLayout.addView(new DiscountNavigatorItemView(getContext(), subsBeanXList1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }));
            } else {
                // Three or fewer labels form a single visible row.
                List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> s1 = bean.getLabels();
                showLayout.addView(new DiscountNavigatorItemView(getContext(), s1, new DiscountNavigatorItemView.Callback() {
                    @Override
                    public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                        resolveOnSelect(subsBeanX);
                    }
                }));
            }
        }

    }

    /**
     * Builds the price input from priceRange first, then one option row for 1 to 3 subs or two
     * rows (3 plus the rest) for 4 or 5. This overload does not set bean, and it returns this for
     * chaining.
     */
    public DiscountNavigatorExpandableView fillData(GetDiscountNavigatorResponse.FixedNavigatorBean fixedNavigatorBean, String priceRange) {
        textTitle.setText(fixedNavigatorBean.getName());
        discountNavigatorItemPriceView = new DiscountNavigatorItemPriceView(getContext(), priceRange, new DiscountNavigatorItemPriceView.Callback() {
            @Override
            public void onPriceConfirm(String priceRange) {
                // Price confirmations from the input row go straight to the outer callback as a
                // "min,max" style string.
                callback.onPriceClick(priceRange);
            }
        });
        showLayout.addView(discountNavigatorItemPriceView);
        int count = fixedNavigatorBean.getSubs().size();
        if (count > 0 && count <= 3) {
            showLayout.addView(new DiscountNavigatorItemView(getContext(), fixedNavigatorBean.getSubs(), new DiscountNavigatorItemView.Callback() {
                @Override
                public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                    resolveOnSelect(subsBeanX);
                }
            }));
        } else if (count > 3 && count < 6) {
            showLayout.addView(new DiscountNavigatorItemView(getContext(), fixedNavigatorBean.getSubs().subList(0, 3), new DiscountNavigatorItemView.Callback() {
                @Override
                public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                    resolveOnSelect(subsBeanX);
                }
            }));
            showLayout.addView(new DiscountNavigatorItemView(getContext(), fixedNavigatorBean.getSubs().subList(3, count), new DiscountNavigatorItemView.Callback() {
                @Override
                public void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
                    resolveOnSelect(subsBeanX);
                }
            }));
        }
        return this;
    }

    /**
     * Every option row in both fillData overloads routes its pick through here to
     * Callback.onClick.
     */
    private void resolveOnSelect(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX) {
        callback.onClick(subsBeanX);
    }

    /**
     * Makes hideLayout visible and plays the pre-built 0-to-height slide, then reports the open
     * state with the bean id. This needs the first pre-draw to have run and
     * fillData(NavigatorBean) to have set bean.
     */
    public void expand() {
        hideLayout.setVisibility(View.VISIBLE);
        animator.start();
        callback.onOpen(true, bean.getId());
    }

    /**
     * Only sets the flag. It changes the initial state only if called before the first pre-draw
     * reads isOpen.
     */
    public void expandWithoutAnimation() {
        isOpen = true;
    }

    /**
     * Shrinks from the height currently laid out rather than the measured one, so it starts from
     * whatever height is on screen. A new animator is built on each call.
     */
    public void collapse() {
        int finalHeight = hideLayout.getHeight();
        // Turns from DEGREES back to 0 around the top-left pivot (0,0), linearly and once, and
        // keeps the end state after finishing.
        rotateAnimator = new RotateAnimation(DEGREES, 0, 0, 0);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(0);
        rotateAnimator.setFillAfter(true);
        rotateAnimator.setDuration(DURATION);

        ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Hiding at the end means the area takes no space and isShown turns false, so the
                // next click takes the expand branch.
                hideLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mAnimator.start();
        // Reports the close right away, before the shrink animation finishes.
        callback.onOpen(false, bean.getId());
    }

    /**
     * Each frame sets hideLayout's height to the animated value and sets each outside layout to
     * base + value. Example: with a base of 200 and a slide from 0 to 150, the outside heights go
     * from 200 to 350.
     */
    private ValueAnimator slideAnimator(int start, int end) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.setDuration(DURATION);

        //noinspection Convert2Lambda
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                //Update Height
                int value = (Integer) valueAnimator.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = hideLayout.getLayoutParams();
                layoutParams.height = value;
                hideLayout.setLayoutParams(layoutParams);
                hideLayout.invalidate();

                // A zero-length list skips resizing outside layouts entirely.
                if (outsideContentLayoutList != null && !outsideContentLayoutList.isEmpty()) {
                    for (ViewGroup viewGroup : outsideContentLayoutList) {
                        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
                        if (outsideContentHeight == 0) {
                            outsideContentHeight = params.height;
                        }
                        params.height = outsideContentHeight + value;
                        viewGroup.setLayoutParams(params);
                        viewGroup.invalidate();
                    }
                }
            }
        });
        return animator;
    }


    /**
     * Needs the price view created by fillData(FixedNavigatorBean, String); before that call the
     * field is null.
     */
    public void setPrice(String priceRange) {
        discountNavigatorItemPriceView.setPrice(priceRange);
    }

    /**
     * Delegates to the price view, which re-parses both fields and may reorder them.
     */
    public String getPriceRange() {
        return discountNavigatorItemPriceView.getPriceRange();
    }

    /**
     * Listener for option picks, open or close changes with the group id, and confirmed price
     * ranges.
     */
    public interface Callback {
        /**
         * 点击了选项
         *
         * @param subsBeanX
         */
        void onClick(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX subsBeanX);

        /**
         * 打开或关闭
         *
         * @param open
         * @param id
         */
        void onOpen(boolean open, int id);

        /**
         * 设置价格
         *
         * @param priceRange
         */
        void onPriceClick(String priceRange);
    }
}
