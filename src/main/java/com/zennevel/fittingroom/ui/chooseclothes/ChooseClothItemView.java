/*
 * Shows a row of toggleable label slots and keeps each slot's selected state in step with its
 * label. The constructor inflates a three-slot or five-slot layout depending on isSize. It fills
 * one slot per label, in order, and pre-selects the labels found in the given selected list. A tap
 * flips a slot and reports the label's id, name and new state to the ChooseClothItemInterface
 * callback. The view also subscribes to CancelChooseEvent on the default EventBus, where it can
 * clear every slot or select or deselect the slot whose label matches an id.
 */
package com.zennevel.fittingroom.ui.chooseclothes;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.chooseclothes.SearchMetaResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseClothItemView extends ConstraintLayout {
    private Context context;
    @BindView(R.id.text_title_1)
    TextView textTitle1;
    @BindView(R.id.text_title_2)
    TextView textTitle2;
    @BindView(R.id.text_title_3)
    TextView textTitle3;
    @BindViews({R.id.text_title_1, R.id.text_title_2, R.id.text_title_3})
    List<TextView> textViews;
    private int offset1;
    private int offset2 = 0;
    /**
     * Ordered slots: the three bound title views, then text_title_4 and text_title_5 in size mode.
     * Slot i always shows labelGroup item i, so this order must match the layout order.
     */
    private List<TextView> textcontainer = new ArrayList<>();
    private Unbinder unbinder;
    private ChooseClothItemInterface chooseClothItemInterface;
    /**
     * Replaced in the constructor by the caller's list reference, which is only read for the
     * initial pre-selection.
     */
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectedIds = new ArrayList<>();//已经选中的
    private List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelGroup = new ArrayList<>();
    TextView textTitle4;
    TextView textTitle5;
    private View rootView;
    private boolean isSize = false;

    public ChooseClothItemView(Context context, List<SearchMetaResponse.LabelGroupsBean.LabelsBean> labelGroup, ChooseClothItemInterface chooseClothItemInterface, boolean isSize, List<SearchMetaResponse.LabelGroupsBean.LabelsBean> selectIds) {
        super(context);
        // Checked before any inflation, so more than five labels fails at once, whichever layout
        // would have been used.
        if (labelGroup.size() > 5) {
            throw new IllegalArgumentException("不能超过5个");
        }
        this.selectedIds = selectIds;
        if (isSize) {
            // Size groups use the layout holding text_title_4 and text_title_5, and the other
            // groups use the three-slot one.
            rootView = inflate(context, R.layout.choose_cloth_select_item_view_fifth, this);
        } else {
            rootView = inflate(context, R.layout.choose_cloth_select_item_view_third, this);
        }
        // The isRegistered guard keeps register from running a second time for the same view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.isSize = isSize;
        // Must follow the inflation above, because binding looks the title views up in rootView
        // and fills textViews, which the next lines copy.
        initButterknife(context);
        this.labelGroup = labelGroup;
        // Copied into a new list, so adding the two extra slots below leaves the bound textViews
        // list unchanged.
        textcontainer = new ArrayList<>(textViews);
        if (isSize) {
            // These two slots are not bound fields, so they are looked up by hand, and only in the
            // five-slot layout.
            textTitle4 = rootView.findViewById(R.id.text_title_4);
            textTitle5 = rootView.findViewById(R.id.text_title_5);
            textcontainer.add(textTitle4);
            textcontainer.add(textTitle5);
        }
        this.chooseClothItemInterface = chooseClothItemInterface;
        // Labels [A, B] make slots 0 and 1 visible with texts A and B, and leave the remaining
        // slots in the layout's default visibility.
        for (offset2 = 0; offset2 < labelGroup.size(); offset2++) {
            textcontainer.get(offset2).setVisibility(View.VISIBLE);
            textcontainer.get(offset2).setText(labelGroup.get(offset2).getName());
            // Copied into a local so the click listener captures this iteration's index rather
            // than the shared offset2 field.
            int index = offset2;
            textcontainer.get(offset2).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is flipped first, so the callback receives the new state, for
                    // example true on the first tap of an unselected slot.
                    textcontainer.get(index).setSelected(!textcontainer.get(index).isSelected());
                    chooseClothItemInterface.onChoose(labelGroup.get(index).getId(), labelGroup.get(index).getName(), textcontainer.get(index).isSelected());
                }
            });
            // The contains check relies on LabelsBean.equals to match labels against the selected
            // list.
            if (this.selectedIds.contains(labelGroup.get(offset2))) {
                textcontainer.get(index).setSelected(true);
            }
        }

    }

    private void initButterknife(Context context) {
        unbinder = ButterKnife.bind(this, rootView);
        this.context = context;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelChooseEvent(CancelChooseEvent cancelChooseEvent) {
        // Events are ignored unless they come from cloth choosing and this row has labels.
        if (labelGroup != null && labelGroup.size() > 0 && cancelChooseEvent.isFromChooseCloth()) {
            if (cancelChooseEvent.isCancelAll()) {
                cancelChooseAll();
            } else if (cancelChooseEvent.isSelectOne()) {
                for (int i = 0; i < labelGroup.size(); i++) {
                    if (labelGroup.get(i).getId() == cancelChooseEvent.getId()) {
                        textcontainer.get(i).setSelected(true);
                        // Unlike cancelChooseAll, single select and deselect also notify the
                        // callback, so the listener's own selection list follows the change.
                        chooseClothItemInterface.onChoose(labelGroup.get(i).getId(), labelGroup.get(i).getName(), true);
                    }
                }
            } else if (cancelChooseEvent.isCancelOne()) {
                for (int i = 0; i < labelGroup.size(); i++) {
                    if (labelGroup.get(i).getId() == cancelChooseEvent.getId()) {
                        textcontainer.get(i).setSelected(false);
                        chooseClothItemInterface.onChoose(labelGroup.get(i).getId(), labelGroup.get(i).getName(), false);
                    }
                }
            }
        }

    }

    /**
     * Only the visual state changes, and no callback fires for each slot.
     */
    private void cancelChooseAll() {
        for (TextView textView : textcontainer) {
            textView.setSelected(false);
        }
    }

    public interface ChooseClothItemInterface {
        void onChoose(Integer id, String name, boolean isSelect);
    }
}
