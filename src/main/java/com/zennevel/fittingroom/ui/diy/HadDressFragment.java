package com.zennevel.fittingroom.ui.diy;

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
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.fitout.ClothStyleUseCase;
import com.zennevel.fittingroom.domain.interactor.fitout.OutfitUseCase;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.ui.BaseFragment2;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 美衣搭配-自由搭配-穿上新衣
 */

public class HadDressFragment extends BaseFragment2 {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    ClothStyleUseCase clothStyleUseCase;
    @Inject
    OutfitUseCase outfitUseCase;

    Context context = getContext();

    /**
     * The adapter takes this reference once, in onViewCreated, so it must be set before then. A
     * later set changes what clicks pass to outfitUseCase, but not the rows shown.
     */
    private List<SkuStyleBean> skuStyleList;

    @Override
    protected void inject(@NonNull AppComponent appComponent, @NonNull FragmentComponent fragmentComponent) {
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }

    public void setSkuStyleList(List<SkuStyleBean> skuStyleList) {
        this.skuStyleList = skuStyleList;
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloting_type_list;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Rows are built from the list captured here. RefreshStylesEvent redraws them from that
        // same list.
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
                // The checkbox is reset on every bind. A tap's check therefore lasts only until
                // the next refresh, which both the success path and the error path trigger.
                holder.setChecked(R.id.cbx_is_selected, false);
                holder.setOnClickListener(R.id.cbx_is_selected, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the whole list plus the tapped id. The resulting styles fill a
                        // choice dialog.
                        outfitUseCase.withSkuStyles(skuStyleList).withSkuStyleId(item.getSku_style_id())
                                .execute(new Consumer<List<OutfitClothStyle>>() {
                                    @Override
                                    public void accept(@NonNull List<OutfitClothStyle> outfitClothStyles) throws Exception {
                                        ChoiceDialogBuilder choiceDialogBuilder = new ChoiceDialogBuilder()
                                                .setContext(getContext()).setOnChoiceListener((which) -> {
                                                    notifyDataSetChanged();
                                                    if (which >= 0) {
                                                        HadDressFragment.this.eventBus.post(new SelectStyleEvent(item.getSku_style_id()));
                                                    }
                                                }).setTitle("选择穿法").setAdapter(new DressChoiceAdapter(getContext()).setData(outfitClothStyles));
                                        choiceDialogBuilder.setStyle(4);
                                        HadDressFragment.this.showDialog(choiceDialogBuilder, 1);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        // On failure nothing is shown; the refresh only unchecks
                                        // the tapped box.
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                });
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStylesEvent event) {
        // Rebinding also unchecks every checkbox.
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView. Afterwards recyclerView is null, so the event handler
        // must not run once the view is gone.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
