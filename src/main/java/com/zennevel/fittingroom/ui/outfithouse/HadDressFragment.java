/*
 * Shows a vertical list of sku styles set through setSkuStylesIdList before the view is created,
 * each row with a Glide-loaded picture and a checkbox. Tapping the checkbox asks
 * OutfitGetClothStyleInteractor for ways to wear that item, given the whole list and the item's
 * id. It then shows the results in an OutFitPopDialog. Picking one posts EventChangeDressType on
 * the event bus, and an EventChangeDressSuccess from the bus redraws every row.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetClothStyleInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 美衣搭配-自由搭配-穿上新衣
 */

public class HadDressFragment extends AppBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    OutfitGetSKUInteractor outfitGetSKUInteractor;
    @Inject
    OutfitGetClothStyleInteractor outfitGetClothStyleInteractor;

    Context context = getContext();

    /**
     * Passed to the adapter in onViewCreated and to the interactor on every tap, so it must be set
     * before the view is created.
     */
    private List<SkuStyleBean> skuStyleList;

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    /**
     * Stores the reference only; a list set after onViewCreated does not reach the adapter that is
     * already built.
     */
    public void setSkuStylesIdList(List<SkuStyleBean> skuStyleList) {
        this.skuStyleList = skuStyleList;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_cloting_type_list;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Needed for the EventChangeDressSuccess handler and for posting EventChangeDressType
        // through mEventBus.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are built from the list captured here. EventChangeDressSuccess redraws them from
        // that same list.
        recyclerView.setAdapter(new CommonAdapter<SkuStyleBean>(getContext(), R.layout.item_out_fit_main, this.skuStyleList) {
            @Override
            protected void convert(ViewHolder viewHolder, SkuStyleBean item, int position) {
                convertItem(viewHolder, item, position);
            }

            protected void convertItem(ViewHolder holder, final SkuStyleBean item, int position) {
                ImageView imageView = holder.getView(R.id.img_bg_cloth);
                Glide.with(mContext)
                        .load(item.getSku_style_pic())
                        .into(imageView);
                // Each bind resets the checkbox to unchecked, so any redraw clears the check left
                // by a tap.
                holder.setChecked(R.id.cbx_is_selected, false);
                holder.setOnClickListener(R.id.cbx_is_selected, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The interactor gets the full list plus the tapped item's id. Results
                        // reach the first Consumer and errors the second.
                        outfitGetClothStyleInteractor.setSkuStyleIds(skuStyleList).setTargetSkuStyleId(item.getSku_style_id())
                                .execute(new Consumer<List<OutfitClothStyle>>() {
                                    @Override
                                    public void accept(List<OutfitClothStyle> outfitClothStyles) throws Exception {
                                        // The dismiss callback first redraws, which clears the
                                        // checkbox, then posts only for a non-negative index. For
                                        // example, which = 2 posts the item's sku style id with
                                        // outfitClothStyles.get(2).getId(), while a negative index
                                        // posts nothing.
                                        OutFitPopDialog dialog = new OutFitPopDialog().setmContext(getContext()).setOnDismiss((which) -> {
                                                    notifyDataSetChanged();
                                                    if (which >= 0) {
                                                        mEventBus.post(new EventChangeDressType(item.getSku_style_id(), outfitClothStyles.get(which).getId()));
                                                    }
                                                }).setTitle("选择穿法").setRVAdapter(new DressTypeAdapter(getContext()).setDatas(outfitClothStyles));
                                        HadDressFragment.this.showDialog(dialog, 1);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On failure no dialog is shown; redrawing only clears the
                                        // checkbox the user ticked.
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                });
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventChangeDressSuccess event) {
        // Rows are rebuilt from the same list reference the adapter received, with every checkbox
        // reset.
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView after super, so nothing may touch it once the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills recyclerView before onViewCreated sets its layout manager and
        // adapter.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
