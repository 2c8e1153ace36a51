/*
 * Shows clothing categories as a vertical list and posts an EventToAddCloth on the EventBus when a
 * row is tapped. onCreateView binds the RecyclerView and gives it a layout manager. loadDataDelay
 * runs OutfitCategoryInteractor, adds two local entries to the result and installs an adapter over
 * that list. The same list is kept in outfitCategoryList, and the click handlers read each row's
 * name and value from it.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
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
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;
import com.zennevel.fittingroom.domain.model.fitout.OutfitCategoryBean;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.widget.ShangshabanChangeTextSpaceView;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class ClothingTypeListFragment extends AppBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;

    /**
     * Lets Glide be tied to this fragment from inside the anonymous adapter, where this refers to
     * the adapter instead.
     */
    Fragment mFragment=this;
    @Inject
    OutfitCategoryInteractor outfitCategoryInteractor;
    List<OutfitCategoryBean> outfitCategoryList;

    /**
     * userComponent fills outfitCategoryInteractor, and that field stays null until this runs.
     */
    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        super.doInject(appComponent, userComponent);
        userComponent.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_cloting_type_list;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }


    @Override
    protected void loadDataDelay() {
        outfitCategoryInteractor.execute(new Consumer<List<OutfitCategoryBean>>() {
            @Override
            public void accept(@NonNull List<OutfitCategoryBean> outfitCategories) throws Exception {
                // Local categories: shoes at the end, hairstyle at the front
                outfitCategories.add(new OutfitCategoryBean(10086, R.drawable.icon_ziyouda_shoes, "鞋子"));
                // The append and the insert touch opposite ends, so a result of [A, B] becomes
                // [hair, A, B, shoes], with the server entries keeping their order. The interactor
                // must deliver a mutable list, or add throws UnsupportedOperationException.
                outfitCategories.add(0, new OutfitCategoryBean(10010, R.drawable.icon_ziyouda_hair, "发型"));
                outfitCategoryList=outfitCategories;
                // The adapter is set only once data arrives; until then the list has no adapter
                // and shows no rows.
                recyclerView.setAdapter(new CommonAdapter<OutfitCategoryBean>(getContext(), R.layout.item_clothing_type, outfitCategories) {

                    @Override
                    protected void convert(ViewHolder holder, OutfitCategoryBean outfitCategory, int position) {
                        ImageView imageView = holder.getView(R.id.image);
                        String url = outfitCategory.getUrl();
                        // Entries without a URL show their bundled drawable id; the others load
                        // through Glide, with ic_face shown if the load fails.
                        if (url == null) {
                            holder.setImageResource(R.id.image, outfitCategory.getImgResId());
                        } else {
                            Glide.with(mFragment).load(outfitCategory.getUrl()).error(R.drawable.ic_face).fitCenter().into(imageView);
                        }
                        // outfitCategoryList is the same list object the adapter renders, so the
                        // bound position picks the tapped row's value and name.
                        holder.setOnClickListener(R.id.rl_parent, v -> {
                            mEventBus.post(new EventToAddCloth(outfitCategoryList.get(position).getValue(),outfitCategoryList.get(position).getName()));
                        });
                        ShangshabanChangeTextSpaceView textView=holder.getView(R.id.tv_name);
                        // Names longer than two characters get no letter spacing; shorter ones,
                        // such as the two-character local entries, get spacing 10.
                        if (outfitCategory.getName().length() > 2) {
                            textView.setSpacing(0);
                        } else {
                            textView.setSpacing(10);
                        }
                        holder.setText(R.id.tv_name, outfitCategory.getName());
                    }

                });
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.e("onViewCreated");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.e("onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A RecyclerView lays out no items without a layout manager, so one is attached here,
        // right after binding.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings after the base class's teardown; recyclerView is null
        // from then on.
        unbinder.unbind();
    }
}
