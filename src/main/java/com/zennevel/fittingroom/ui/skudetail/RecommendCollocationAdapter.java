/*
 * Pages through a list of collocations with one RecommendCollocationFragment per entry. All
 * fragments are built at once each time the list is set. setSkuDetailListener must be called
 * before setCollocationList, because building the fragments needs the listener.
 */
package com.zennevel.fittingroom.ui.skudetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

import java.util.ArrayList;
import java.util.List;

public class RecommendCollocationAdapter extends FragmentStatePagerAdapter {

  private List<RecommendCollocationFragment> mFragments = new ArrayList<>();
  private List<NewSpu.Collocation> collocationList;
  private SkuDetailListener skuDetailListener;

  public RecommendCollocationAdapter(FragmentManager fm) {
    super(fm);
  }

  /**
   * A null list throws a NullPointerException inside updateData, after mFragments has already been
   * reset to empty.
   */
  public void setCollocationList(List<NewSpu.Collocation> collocationList, int selectedSkuId) {
    this.collocationList = collocationList;
    updateData(selectedSkuId);
    notifyDataSetChanged();
  }

  private void updateData(int selectedSkuId) {
    mFragments = new ArrayList<>();
    if (skuDetailListener == null) {
      // The exception comes after mFragments is replaced, so a missing listener leaves the pager
      // with getCount 0 until the list is set again.
      throw new IllegalArgumentException();
    }
    for (int iFragment = 0; iFragment < collocationList.size(); iFragment++) {
      NewSpu.Collocation collocation = collocationList.get(iFragment);
      // Each fragment receives its index in the list, the selected SKU id and the shared listener,
      // so a fragment at position 3 was built with index 3.
      mFragments.add(RecommendCollocationFragment.getInstance(collocation, selectedSkuId, skuDetailListener, iFragment));
    }
  }

  @Override
  public int getCount() {
    return mFragments == null ? 0 : mFragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return mFragments.get(position);
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager treat every page as gone after notifyDataSetChanged. The pager
    // then asks getItem again, so the newly built fragments replace the old ones.
    return POSITION_NONE;
  }

  /**
   * Returns this, so the setter can be chained with setCollocationList.
   */
  public RecommendCollocationAdapter setSkuDetailListener(SkuDetailListener skuDetailListener) {
    this.skuDetailListener = skuDetailListener;
    return this;
  }
}
