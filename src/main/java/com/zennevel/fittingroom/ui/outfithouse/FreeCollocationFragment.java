/*
 * Shows a clothing-type list and a per-type detail view in one screen, switching between them on
 * EventBus events. Both are child fragments kept in the manager that holds this fragment and found
 * by the CLOTH_LIST and CLOTH_DETAIL tags. An EventToAddCloth builds a new detail fragment from
 * this fragment's arguments, the event value, the stored style map and the outfit extra value,
 * then hides the list. EventBackToList, or a direct backTolist call, removes the detail and shows
 * the list again. Call setShoeIds and setSkuStylesIdMap before an add event, or the detail
 * fragment receives null for those values.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.outfit.OutfitCategoryInteractor;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.orhanobut.logger.Logger;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FreeCollocationFragment extends AppBaseFragment {
    /**
     * Tags used to find the two child fragments again in the shared fragment manager.
     */
    private static final String CLOTH_LIST = "CLOTH_LIST";
    private static final String CLOTH_DETAIL = "CLOTH_DETAIL";
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @Inject
    OutfitCategoryInteractor outfitCategoryInteractor;
    Unbinder unbinder;
    /**
     * Stored only so it can be passed on to each new detail fragment.
     */
    private OutfitExtraValue outfitExtraValue;
    /**
     * Passed unchanged to each new detail fragment.
     */
    private Map<Integer, SkuStyleBean> skuStylesIdMap;

    /**
     * Returns this so it can be chained after the constructor.
     */
    public FreeCollocationFragment setShoeIds(OutfitExtraValue outfitExtraValue) {
        this.outfitExtraValue = outfitExtraValue;
        return this;
    }

    public void setSkuStylesIdMap(Map<Integer, SkuStyleBean> skuStylesIdMap) {
        Log.d("HadDressFragment", "start setSkuStylesIdMap  " + skuStylesIdMap + "\n" + this.skuStylesIdMap);
        // The stored map is replaced only when none is stored yet or the new map differs by
        // equals, so an equal map keeps the first instance. The argument must not be null, since
        // both equals and size are called on it.
        if (this.skuStylesIdMap == null || !skuStylesIdMap.equals(this.skuStylesIdMap)) {
            Log.d("HadDressFragment", "now setSkuStylesIdMap");
            this.skuStylesIdMap = skuStylesIdMap;
            Logger.e(skuStylesIdMap.size() + "");
        }
        Log.d("HadDressFragment", "end setSkuStylesIdMap");
    }

    @Override
    protected int getTitleResId() {
        // -1 stands for no title resource, which matches the disabled title bar below.
        return -1;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_free_collocation;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new list fragment is added when the view is created, unless one is already there
        // (restored with the state). onDestroyView removes it again, so that list fragments never
        // pile up under the same tag.
        if (getFragmentManager().findFragmentByTag(CLOTH_LIST) == null) {
            ClothingTypeListFragment clothingTypeListFragment = new ClothingTypeListFragment();
            getFragmentManager().beginTransaction().add(R.id.ll_list, clothingTypeListFragment, CLOTH_LIST).commit();
        }
        super.onViewCreated(view, savedInstanceState);

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException;
        // turning off clipping lets children draw outside its bounds.
        RelativeLayout frameLayout = (RelativeLayout) getView();
        frameLayout.setClipChildren(false);
        frameLayout.setClipToPadding(false);
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    /**
     * Nothing is loaded here; the data arrives through the two setters.
     */
    @Override
    protected void loadDataDelay() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returns true so the two @Subscribe handlers below take part in event delivery.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventToAddCloth event) {
        Logger.e("EventToAddCloth");
        // Any earlier detail fragment is removed without animation, so at most one is added under
        // CLOTH_DETAIL.
        if (getFragmentManager().findFragmentByTag(CLOTH_DETAIL) != null) {
            getFragmentManager().beginTransaction().setCustomAnimations(0, 0).remove(getFragmentManager().findFragmentByTag(CLOTH_DETAIL)).commit();
        }
        ClothTypeDetailFragment clothTypeDetailFragment = new ClothTypeDetailFragment();
        clothTypeDetailFragment.setArguments(getArguments());
        clothTypeDetailFragment.setClothTypeValue(event.value);
        clothTypeDetailFragment.setSkuStylesIdMap(skuStylesIdMap);
        clothTypeDetailFragment.setShoesId(outfitExtraValue);
        // The list is hidden rather than removed, so it keeps its state and backTolist can show it
        // again.
        getFragmentManager().beginTransaction().setCustomAnimations(0, 0).hide(getFragmentManager().findFragmentByTag(CLOTH_LIST)).add(R.id.ll_detail, clothTypeDetailFragment, CLOTH_DETAIL).commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBackToList eventBackToList) {
        backTolist();
    }

    public void backTolist() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        if (getFragmentManager().findFragmentByTag(CLOTH_DETAIL) != null) {
            // The slide-out animation plays only on the detail fragment as it leaves.
            fragmentTransaction.setCustomAnimations(0, R.anim.slide_out_right_long).remove(getFragmentManager().findFragmentByTag(CLOTH_DETAIL));
        }

        // The list is shown even when no detail fragment was present, which leaves an already
        // visible list as it is.
        fragmentTransaction.show(getFragmentManager().findFragmentByTag(CLOTH_LIST)).commit();
    }

    @Override
    public void onDestroyView() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag(CLOTH_DETAIL);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragment = getFragmentManager().findFragmentByTag(CLOTH_LIST);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }

        // commitAllowingStateLoss is used because this can run after the state has been saved,
        // where commit would throw IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds llDetail and llList to the inflated view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        ((RelativeLayout) view).setClipChildren(false);
        ((RelativeLayout) view).setClipToPadding(false);
        return view;
    }
}
