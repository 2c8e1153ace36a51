/*
 * Hosts two child fragments in one screen: a cloth type list in ll_list and a detail page in
 * ll_detail, both looked up by tag through getFragmentManager(). A ClothTypeSelectedEvent from the
 * EventBus hides the list and swaps in a new detail fragment. It hands that fragment this
 * fragment's arguments, the selected type, the stored sku style map and the extra value. A
 * BackToListEvent or a call to showClothList removes the detail and shows the list again. The map
 * and extra value must be set before a selection arrives, since each new detail fragment receives
 * them only at creation.
 */
package com.zennevel.fittingroom.ui.diy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.interactor.fitout.ClothUseCase;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;
import com.zennevel.fittingroom.model.OutfitExtraValue;
import com.zennevel.fittingroom.ui.BaseFragment2;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 美衣搭配-自由搭配
 */

public class FreeCollocationFragment extends BaseFragment2 {
    /**
     * Tag for the single list fragment, used both to avoid adding it twice and to hide or show it.
     */
    private final static String listFragmentTag = "CLOTH_LIST";
    /**
     * Tag for the detail fragment; at most one is kept, since each selection removes the old one
     * first.
     */
    private final static String detailFragmentTag = "CLOTH_DETAIL";
    Unbinder unbinder;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;

    @Inject
    ClothUseCase clothUseCase;
    /**
     * Forwarded to each new detail fragment on selection; replaced only through setSkuStyleIdMap.
     */
    private Map<Integer, SkuStyleBean> skuStyleIdMap;
    private OutfitExtraValue outfitExtraValue;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public FreeCollocationFragment setOutfitExtraValue(OutfitExtraValue outfitExtraValue) {
        this.outfitExtraValue = outfitExtraValue;
        return this;
    }

    public void setSkuStyleIdMap(Map<Integer, SkuStyleBean> skuStyleIdMap) {
        Log.d("HadDressFragment", "start setSkuStylesIdMap  " + skuStyleIdMap + "\n" + this.skuStyleIdMap);
        // The new map is stored when none is held yet or when it differs by equals; an equal map
        // leaves the existing reference in place.
        if (this.skuStyleIdMap == null || !skuStyleIdMap.equals(this.skuStyleIdMap)) {
            Log.d("HadDressFragment", "now setSkuStylesIdMap");
            this.skuStyleIdMap = skuStyleIdMap;
        }
        Log.d("HadDressFragment", "end setSkuStylesIdMap");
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
        return R.layout.fragment_free_collocation;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }


    /**
     * Adds the list into ll_list when the view is created, unless one is already present under its
     * tag. onDestroyView removes it again, so
     * a recreated view never holds two lists under the same tag.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getFragmentManager().findFragmentByTag(listFragmentTag) == null) {
            Fragment fragment = new ClothingTypeListFragment();
            getFragmentManager().beginTransaction().add(R.id.ll_list, fragment, listFragmentTag).commit();
        }
        // Clipping is turned off on the root so child views, such as an animating detail page, can
        // draw outside their parent's bounds.
        super.onViewCreated(view, savedInstanceState);
        ViewGroup viewGroup = (ViewGroup) getView();
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected boolean needsEventBus() {
        return true;
    }

    /**
     * MAIN delivery puts the handler on the UI thread, where fragment transactions must be
     * started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClothTypeSelectedEvent event) {
        // The old detail is removed with no animation first, so the add below never leaves two
        // fragments under the detail tag.
        if (getFragmentManager().findFragmentByTag(detailFragmentTag) != null) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(0, 0).remove(getFragmentManager().findFragmentByTag(detailFragmentTag)).commit();
        }
        Fragment fragment = new ClothTypeDetailFragment();
        fragment.setArguments(getArguments());
        ((ClothTypeDetailFragment) fragment).setDetailType(event.clothType);
        ((ClothTypeDetailFragment) fragment).setSkuStyleMap(skuStyleIdMap);
        ((ClothTypeDetailFragment) fragment).withExtraValue(outfitExtraValue);

        // The list is hidden rather than removed, so it keeps its state and showClothList can show
        // it again.
        getFragmentManager().beginTransaction().setCustomAnimations(0, 0)
                .hide(getFragmentManager().findFragmentByTag(listFragmentTag))
                .add(R.id.ll_detail, fragment, detailFragmentTag)
                .commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BackToListEvent event) {
        showClothList();
    }

    /**
     * Removes any detail with a slide-out-right exit animation and shows the list in the same
     * transaction; with no detail present it only shows the list.
     */
    public void showClothList() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        if (getFragmentManager().findFragmentByTag(detailFragmentTag) != null) {
            fragmentTransaction.setCustomAnimations(0, R.anim.slide_out_right_long)
                    .remove(getFragmentManager().findFragmentByTag(detailFragmentTag));
        }
        fragmentTransaction.show(getFragmentManager().findFragmentByTag(listFragmentTag))
                .commit();
    }

    @Override
    public void onDestroyView() {
        // Both children are removed in one transaction, and commitAllowingStateLoss avoids the
        // exception a plain commit throws once state is saved. The list is then added fresh the
        // next time onViewCreated runs.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment detailFragment = getFragmentManager().findFragmentByTag(detailFragmentTag);
        if (detailFragment != null) {
            fragmentTransaction.remove(detailFragment);
        }
        Fragment listFragment = getFragmentManager().findFragmentByTag(listFragmentTag);
        if (listFragment != null) {
            fragmentTransaction.remove(listFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
        super.onDestroyView();
        // Unbinding after super clears llList and llDetail, so they are null from here on.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife then fills llList and llDetail; the
        // returned Unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.setClipChildren(false);
        viewGroup.setClipToPadding(false);
        return view;
    }
}
