/*
 * Callback that receives the chosen province, city and district as integer ids.
 */
package com.zennevel.fittingroom.ui.dressingbox.event;

public interface OnCityPickListener {
    void onPick(int provinceId,int cityId,int districtId);

}
