/*
 * Lists the user's saved outfit collocations as images in a vertical list. Tapping one posts an
 * EventFromOutfit with its outfit id on the shared EventBus. loadDataDelay installs a fresh
 * CommonAdapter holding the interactor's result. Each later EventSaveSuccess runs refreshDatas,
 * which reloads into that same adapter. ButterKnife binds the RecyclerView in onCreateView and
 * unbinds it in onDestroyView, so the view field can only be used between those two calls.
 */
package com.zennevel.fittingroom.ui.outfithouse;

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
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.model.fitout.OutfitStylesCollocations;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.orhanobut.logger.Logger;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DressCollocationsFragment extends AppBaseFragment {

    /**
     * Assigned by DressCollocationsFragment_ViewBinding and set back to null when the bindings are
     * released.
     */
    @BindView(R.id.rv_cloths_in_wardrobe)
    RecyclerView rvClothsInWardrobe;
    /**
     * Kept so that onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Filled in by doInject, together with the inherited mEventBus.
     */
    @Inject
    OutfitGetUserFitInteractor outfitGetUserFitInteractor;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returning true opts the fragment into the event bus, which onEventMainThread depends on.
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_dress_collocations;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base onCreateView must already have inflated the layout, or the RecyclerView cannot
        // be found.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        // Calls inject on the user-scoped component, which fills the two fields written in
        // DressCollocationsFragment_MembersInjector.
        userComponent.inject(this);
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();
        // The layout manager is set before any adapter, because RecyclerView needs one to lay out
        // rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClothsInWardrobe.setLayoutManager(linearLayoutManager);
        // Each call installs a new adapter instead of updating the old one. The list delivered
        // here becomes that adapter's data list, which refreshDatas later clears and refills.
        outfitGetUserFitInteractor.execute(new Consumer<List<OutfitStylesCollocations>>() {
            @Override
            public void accept(@NonNull List<OutfitStylesCollocations> outfitStylesCollocationses) throws Exception {
                rvClothsInWardrobe.setAdapter(new CommonAdapter<OutfitStylesCollocations>(getContext(),R.layout.item_out_fit_main,outfitStylesCollocationses) {
                    @Override
                    protected void convert(ViewHolder holder, final OutfitStylesCollocations outfitStylesCollocations, int position) {
                        // The shared item layout has a selection checkbox that this list does not
                        // use.
                        holder.setVisible(R.id.cbx_is_selected,false);
                        Glide.with(mContext).load(outfitStylesCollocations.getUrl()).centerCrop().into((ImageView) holder.getView(R.id.img_bg_cloth));
                        // The listener captures the item bound to this row, so a tap posts that
                        // item.
                        holder.setOnClickListener(R.id.img_bg_cloth, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postDress(outfitStylesCollocations);
                            }
                        });
                    }
                });
            }
        });
    }

    public void postDress(OutfitStylesCollocations outfitStylesCollocations){
        new ArrayList<>();
        // Logs the outfit's SKU styles at error level before posting; getOutfit() must not be null
        // here.
        Logger.e(outfitStylesCollocations.getOutfit().getSku_styles().toString());
        // Only the numeric outfit id goes into the event, so subscribers must look up anything
        // else themselves.
        mEventBus.post(new EventFromOutfit(outfitStylesCollocations.getOutfit_id()));
    }

    public void refreshDatas(){
        // Uses the adapter installed by loadDataDelay; getAdapter() is null before that, and the
        // refresh is then skipped because the delayed load fills the list itself.
        // Clears and refills that adapter's list so the same adapter is reused.
        if (rvClothsInWardrobe.getAdapter() == null) {
            return;
        }
        outfitGetUserFitInteractor.execute(new Consumer<List<OutfitStylesCollocations>>() {
            @Override
            public void accept(@NonNull List<OutfitStylesCollocations> outfitStylesCollocationses) throws Exception {
                    ((CommonAdapter)rvClothsInWardrobe.getAdapter()).getDatas().clear();
                        ((CommonAdapter)rvClothsInWardrobe.getAdapter()).getDatas().addAll(outfitStylesCollocationses);
                        ((CommonAdapter)rvClothsInWardrobe.getAdapter()).notifyDataSetChanged();
            }
        });
    }
    /**
     * MAIN delivers the event on the UI thread whatever thread posted the save, so refreshDatas
     * can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventSaveSuccess event) {
        refreshDatas();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call rvClothsInWardrobe is null, so nothing may reach refreshDatas until the
        // view is created again.
        unbinder.unbind();
    }
}
