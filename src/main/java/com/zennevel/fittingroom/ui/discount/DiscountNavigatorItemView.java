/*
 * Shows up to five selectable discount labels as title TextViews and keeps each view's selected
 * state in step with its bean's is_selected flag. Construction inflates one of two layouts, binds
 * the title views and gives each label a click listener that toggles both and reports the bean
 * through Callback. CancelChooseEvent posts on the default EventBus mirror selections made or
 * cleared elsewhere into this view, which registers when built or attached and unregisters when
 * detached.
 */
package com.zennevel.fittingroom.ui.discount;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;
import com.zennevel.fittingroom.ui.chooseclothes.CancelChooseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountNavigatorItemView extends ConstraintLayout {

    /**
     * Layout variants; TYPE_SIZE uses the layout that also holds text_title_4 and text_title_5.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SIZE = 1;
    @BindView(R.id.text_title_1)
    TextView textTitle1;
    @BindView(R.id.text_title_2)
    TextView textTitle2;
    @BindView(R.id.text_title_3)
    TextView textTitle3;
    TextView textTitle4;
    TextView textTitle5;
    @BindViews({R.id.text_title_1, R.id.text_title_2, R.id.text_title_3})
    List<TextView> textViews;
    private View rootView;
    private Context context;
    private Unbinder unbinder;
    private Callback chooseClothItemInterface;
    private boolean isSize;
    private int offset1;
    private int offset2 = 0;
    /**
     * Title views in label order: index i shows labelGroup element i, which is how clicks and
     * events map between the two.
     */
    private List<TextView> textcontainer = new ArrayList<>();
    private List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> labelGroup;

    public DiscountNavigatorItemView(Context context, List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> labelGroup, Callback callback) {
        super(context);
        init(context, labelGroup, callback, TYPE_NORMAL);
    }

    public DiscountNavigatorItemView(Context context, List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> labelGroup, Callback callback, int type) {
        super(context);
        init(context, labelGroup, callback, type);
    }

    private void init(Context context, List<GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX> labelGroup, Callback callback, int type) {
        // More than five labels are rejected before anything is inflated or registered.
        if (labelGroup.size() > 5) {
            throw new IllegalArgumentException("不能超过5个");
        }
        switch (type) {
            case TYPE_NORMAL:
                rootView = inflate(context, R.layout.choose_cloth_select_item_view_third, this);
                break;
            case TYPE_SIZE:
                rootView = inflate(context, R.layout.choose_cloth_select_item_view_fifth, this);
                break;
        }
        // The guard is needed because onAttachedToWindow registers again, and EventBus refuses a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        isSize = type == TYPE_SIZE;
        initButterknife(context);
        this.labelGroup = labelGroup;
        // Copying the bound list lets the extra size views be added to a separate list rather than
        // the bound one.
        textcontainer = new ArrayList<>(textViews);
        // The size layout has two extra title views that are not bound by ButterKnife
        if (isSize) {
            textTitle4 = rootView.findViewById(R.id.text_title_4);
            textTitle5 = rootView.findViewById(R.id.text_title_5);
            textcontainer.add(textTitle4);
            textcontainer.add(textTitle5);
        }
        this.chooseClothItemInterface = callback;
        // offset2 is a field that ends equal to labelGroup.size(), so each listener captures its
        // own final index; with two labels the listeners use 0 and 1, not 2.
        for (offset2 = 0; offset2 < labelGroup.size(); offset2++) {
            textcontainer.get(offset2).setVisibility(VISIBLE);
            textcontainer.get(offset2).setText(labelGroup.get(offset2).getName());
            final int index = offset2;
            // Toggles the view, writes the new state into the bean, then reports that bean, so the
            // callback sees the updated flag.
            textcontainer.get(offset2).setOnClickListener(v -> {
                textcontainer.get(index).setSelected(!textcontainer.get(index).isSelected());
                labelGroup.get(index).setIs_selected(textcontainer.get(index).isSelected());
                callback.onChoose(labelGroup.get(index));
            });
            // The initial selection comes from the bean; setSelected does not trigger the click
            // listener.
            textcontainer.get(offset2).setSelected(labelGroup.get(offset2).isIs_selected());
        }
    }

    private void initButterknife(Context context) {
        unbinder = ButterKnife.bind(this, rootView);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops a removed view from receiving events; attaching again
        // registers it anew.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelChooseEvent(CancelChooseEvent cancelChooseEvent) {
        // Events not flagged as coming from discount, or arriving with no labels, are ignored.
        // Cancel-all clears every title view and bean without calling the callback, while
        // select-one and cancel-one change only labels whose id matches and report each one; with
        // ids 7 and 9, a select-one event for 9 marks the second view and bean and calls onChoose
        // once.
        if (labelGroup != null && labelGroup.size() > 0) {
            if (!cancelChooseEvent.isFromDiscount()) {
                return;
            }
            if (cancelChooseEvent.isCancelAll()) {
                cancelChooseAll();
            } else if (cancelChooseEvent.isSelectOne()) {
                for (int i = 0; i < labelGroup.size(); i++) {
                    if (labelGroup.get(i).getId() == cancelChooseEvent.getId()) {
                        textcontainer.get(i).setSelected(true);
                        labelGroup.get(i).setIs_selected(true);
                        chooseClothItemInterface.onChoose(labelGroup.get(i));
                    }
                }
            } else if (cancelChooseEvent.isCancelOne()) {
                for (int i = 0; i < labelGroup.size(); i++) {
                    if (labelGroup.get(i).getId() == cancelChooseEvent.getId()) {
                        textcontainer.get(i).setSelected(false);
                        labelGroup.get(i).setIs_selected(false);
                        chooseClothItemInterface.onChoose(labelGroup.get(i));
                    }
                }
            }
        }
    }

    private void cancelChooseAll() {
        for (TextView textView : textcontainer) {
            textView.setSelected(false);
        }
        for (GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX tags : labelGroup) {
            tags.setIs_selected(false);
        }
    }

    /**
     * Receives the bean whose is_selected has just been changed.
     */
    public interface Callback {
        void onChoose(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX title);
    }
}
