/*
 * Shows the user's favourite collocations through a presenter chosen in onViewCreated. viewType
 * starts as TYPE_GRID, which selects GridPresenter. loadCollocations fetches the favourite ids and
 * passes them to the presenter, then keeps them in collocationIds. It runs on every onShow and
 * whenever an UpdateEvent is posted on the event bus, which this fragment subscribes to because
 * isEventBusEnabled returns true. The two left-side buttons both open PowerCollocationFragment.
 */
package com.zennevel.fittingroom.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.collocation.AddFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocation;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationImage;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitDeleteUserOutfitInteractor;
import com.zennevel.fittingroom.domain.interactor.collocation.GetFavoriteCollocations;
import com.zennevel.fittingroom.domain.interactor.collocation.RemoveFavoriteCollocation;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetSKUInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetUserFitInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitPostCoverInteractor;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitGetImageFromOutFitInteractor;
import com.zennevel.fittingroom.ui.outfithouse.PowerCollocationFragment;
import com.zennevel.fittingroom.ui.wardrobe.widget.CollocationPresenter;
import com.zennevel.fittingroom.ui.wardrobe.widget.GridPresenter;
import com.zennevel.fittingroom.ui.wardrobe.widget.WardrobePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutfitCollocationNewFragment extends BaseFragment2 {
    public static final int TYPE_WARDROBE = 0;
    public static final int TYPE_GRID = 1;
    @Inject
    EventBus mEventBus;

    @Inject
    OutfitGetImageFromOutFitInteractor outfitDetailUseCase;

    @Inject
    OutfitPostCoverInteractor outfitSaveUseCase;

    @Inject
    OutfitDeleteUserOutfitInteractor userUseCase;

    @Inject
    OutfitGetSKUInteractor skuListUseCase;

    @Inject
    public GetCollocationImage getCollocationImage;

    @Inject
    RemoveFavoriteCollocation removeFavoriteCollocation;

    @Inject
    AddFavoriteCollocation addFavoriteCollocation;

    /**
     * Layout root saved in onViewCreated. The presenters are also built from it.
     */
    View rootView;
    /**
     * Interface-typed reference through which init and showCollocations are called for either
     * presenter type.
     */
    CollocationPresenter collocationPresenter;

    WardrobePresenter wardrobePresenter;
    GridPresenter gridPresenter;

    /**
     * Ids from the last completed load. It is null until the first callback runs.
     */
    List<Integer> collocationIds;

    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;
    @BindView(R.id.btn_set_cover)
    AppCompatButton btnSetCover;
    @BindView(R.id.btn_to_diy)
    AppCompatButton btnToDiy;
    @BindView(R.id.collocations)
    RecyclerView collocationList;
    @BindView(R.id.number_picker)
    TextView collocationNumberTextView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_skus_parent)
    LinearLayout llSkusParent;
    @Inject
    GetCollocation collocationUseCase;
    @Inject
    OutfitGetUserFitInteractor collocationListUseCase;
    @Inject
    GetFavoriteCollocations collocationsLoader;
    @Inject
    public SynthesizeBitmap synthesizeBitmap;
    /**
     * Read only in onViewCreated, so it decides the presenter once per view creation.
     */
    private int viewType = TYPE_GRID;

    @Override
    protected int getTitleResId() {
        return R.string.outfit_collocation_title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_outfit_collocation_new;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;
        // Only TYPE_WARDROBE and TYPE_GRID build a presenter. Any other value leaves
        // collocationPresenter null.
        switch (viewType) {
            case TYPE_WARDROBE:
                collocationPresenter = new WardrobePresenter(view, this);
                // A typed copy is kept next to the interface reference. The presenter field for
                // the other type stays null.
                wardrobePresenter = (WardrobePresenter) collocationPresenter;
                collocationPresenter.init();
                break;
            case TYPE_GRID:
                collocationPresenter = new GridPresenter(view, this);
                gridPresenter = (GridPresenter) collocationPresenter;
                collocationPresenter.init();
                break;
        }
    }

    protected int getRightTextResId() {
        return R.string.delete;
    }

    protected boolean isRightTextEnabled() {
        return false;
    }

    protected boolean isPullRefreshEnabled() {
        return false;
    }

    protected void loadCollocations() {
        collocationsLoader.execute(collocations -> {
            List<Integer> ids = new ArrayList<>();
            // Copies the first size() items into a new list. Example: size 3 copies the ids at
            // indices 0, 1 and 2.
            for (int i = 0; i < collocations.size(); i++) {
                ids.add(collocations.getItems().get(i));
            }
            // The presenter is updated before collocationIds is replaced, so both end up holding
            // the same new list.
            collocationPresenter.showCollocations(ids);
            collocationIds = ids;
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the reload and presenter update run
     * there whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateEvent updateEvent) {
        loadCollocations();
    }

    /**
     * Carries no data; posting any instance triggers a reload.
     */
    public static class UpdateEvent {

    }

    @Override
    public void onShow() {
        super.onShow();
        loadCollocations();
    }

    @OnClick({R.id.btn_left_wardrobe, R.id.btn_left_grid})
    public void changeType() {
        // Both buttons open the same screen whichever one was tapped. viewType is not changed.
        startFragment(new Intent(context, PowerCollocationFragment.class));
    }

    @Override
    protected void inject(AppComponent fittingRoomComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Fixed page name for this screen.
     */
    public String getPageName() {
        return "likelist";
    }
}
