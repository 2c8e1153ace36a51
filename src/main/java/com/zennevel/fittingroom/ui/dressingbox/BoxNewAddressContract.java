/*
 * Pairs the address form screen's View callbacks with its Presenter operations. The fragment
 * implements View and calls Presenter. It passes in the flag and the original address, forwards
 * each picker wheel change through the onSelect methods, and asks for an edit or a post on
 * confirm. The View methods carry back the area lists, refreshed wheel contents and the outcome of
 * saving or deleting.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.AddressArea;

import java.util.List;

public interface BoxNewAddressContract {
    interface View {
        /**
         * Three wheel arrays and the initial index of each wheel, in province, city, district
         * order.
         */
        void onGetAddressAreaListSuccess(String[] provinces, String[] cities, String[] districts, int selectedPosition, int cityPosition, int districtPosition);

        void updateCityPicker(String[] cities, int position);

        void updateDistrictPicker(String[] districts, int position);

        void onPostAddressSuccess(Address address);

        void hideProgressDialog();

        void showProgressDialog();

        void onDeleteAddressSuccess();

        void onEditAddressSuccess(Address address);
    }

    interface Presenter {
        int getFlag();

        String getZipCode();

        String getDistrict();

        String getProvince();

        String getCity();

        void onPostAddress(Address mAddress);

        void onEditAddress(Address mAddress);

        void setOriAddress(Address mAddress);

        String getAreaId();

        void onSelectCity(int position);

        void setView(View view);

        void onGetAddressAreaList();

        void onSelectDistrict(int position);

        void onDeleteAddress(Address address);

        Address getOriAddress();

        List<AddressArea> getProvinceList();

        List<AddressArea> getCityList();

        void setFlag(int flag);

        void onSelectProvince(int position);

        /**
         * Takes the three picked wheel indices and returns the text the fragment shows on the city
         * row.
         */
        String onCityPick(int pickedProvince, int pickedCity, int pickedDistrict);

        boolean isInit();

        /**
         * isInit gates whether the fragment opens the picker at all.
         */
        boolean isSelectedAreaId();
    }
}
