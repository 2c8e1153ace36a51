/*
 * Runs an address form. It loads a province, city and district tree, turns it into name arrays for
 * three cascading pickers, records which area is chosen, and sends add, edit and delete requests.
 * Outcomes are reported to the view. setView must come before loading or any request, because
 * every callback uses mView. onGetAddressAreaList must finish before any picker method, because
 * only it first fills provinceList, cityList and districtList. If setOriAddress gave an existing
 * address before loading, the pickers start at that address's names; otherwise they start at index
 * 0.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zennevel.fittingroom.data.util.AreaNames;
import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.AddressTask;
import com.zennevel.fittingroom.domain.order.AddressUpdateQuery;
import com.zennevel.fittingroom.domain.order.GetAddressAreaListUseCase;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.AddressArea;
import com.zennevel.fittingroom.domain.model.order.AddressAreaList;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressDeleteEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BoxNewAddressPresenter implements BoxNewAddressContract.Presenter {

    @Inject
    GetAddressAreaListUseCase getAddressAreaList;
    @Inject
    AddressTask postAddress;
    @Inject
    AddressUpdateQuery editAddress;
    @Inject
    AddressSaveQuery deleteAddress;
    @Inject
    EventBus mEventbus;

    private BoxNewAddressContract.View mView;
    /**
     * Whole area tree from the use case. isInit reports whether it has arrived yet.
     */
    private AddressAreaList addressAreaList;
    /**
     * These lists mirror the pickers. cityList belongs to the current province and districtList to
     * the current city, so each is replaced whenever a higher level changes.
     */
    private List<AddressArea> provinceList;
    private List<AddressArea> cityList;
    private List<AddressArea> districtList;
    /**
     * Address being edited, or null for a new one. It decides the starting picker positions.
     */
    private Address oriAddress;
    private int flag;
    private Context context;

    /**
     * area_id and zipcode come from a chosen district. area_id is what getAreaId hands out, and a
     * non-empty zipcode is what isSelectedAreaId counts as a selection.
     */
    private String area_id;

    private String zipcode;
    private String district;
    private String province;
    private String city;

    @Inject
    public BoxNewAddressPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setView(BoxNewAddressContract.View view) {
        this.mView = view;
    }

    @Override
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getFlag() {
        return flag;
    }

    @Override
    public void onGetAddressAreaList() {
        // Only a success handler is given. The three levels are resolved top-down, each lower list
        // taken from the selected entry of the level above.
        getAddressAreaList.execute(data -> {
            addressAreaList = data;
            provinceList = addressAreaList.getProvinceAddressList();
            String[] provinceNames = AreaNames.getAreaNames(provinceList, "");
            int provinceNameIndex = 0;
            if (oriAddress != null) {
                // For an existing address the province is found by name. getNameIndex gives 0 when
                // the name is absent, which selects the first province.
                provinceNameIndex = getNameIndex(provinceNames, oriAddress.getProvince_name());
            }
            // This must follow the province lookup because the city list depends on
            // provinceNameIndex. The list must also be non-empty, since index 0 is read below.
            cityList = addressAreaList.getCityAddressList(provinceList.get(provinceNameIndex));
            String[] cityNames;
            if (oriAddress == null) {
                cityNames = AreaNames.getAreaNames(cityList, provinceList.get(provinceNameIndex).name);
            } else {
                cityNames = AreaNames.getAreaNames(cityList, oriAddress.getProvince_name());
            }
            int cityNameIndex = 0;
            if (oriAddress != null) {
                cityNameIndex = getNameIndex(cityNames, oriAddress.getCity_name());
            }
            // Districts come from the city at cityNameIndex, so this must follow the city lookup.
            districtList = addressAreaList.getDistrictAddressList(cityList.get(cityNameIndex));
            String[] districtNames;
            if (oriAddress == null) {
                districtNames = AreaNames.getAreaNames(districtList, cityList.get(cityNameIndex).name);
            } else {
                districtNames = AreaNames.getAreaNames(districtList, oriAddress.getCity_name());
            }
            int districtNameIndex = 0;
            if (oriAddress != null) {
                districtNameIndex = getNameIndex(districtNames, oriAddress.getDistrict_name());
            }
            mView.onGetAddressAreaListSuccess(provinceNames, cityNames, districtNames, provinceNameIndex, cityNameIndex, districtNameIndex);
        });
    }

    /**
     * Stores the district's id and zipcode and all three names, then returns the names joined by
     * spaces, for example "P C D". p is a String, so each ' ' char is appended as text rather than
     * added as a number. The indices must fall within the current lists, which reflect the last
     * province and city selection.
     */
    @Override
    public String onCityPick(int provinceIndex, int cityIndex, int districtIndex) {
        area_id = districtList.get(districtIndex).id;
        zipcode = districtList.get(districtIndex).zipcode;
        String p = provinceList.get(provinceIndex).name;
        String c = cityList.get(cityIndex).name;
        String d = districtList.get(districtIndex).name;
        this.province = p;
        this.city = c;
        this.district = d;
        return (p + ' ' + c + ' ' + d);
    }

    /**
     * Scans from the last index down to 1 and returns the first match. With names {"A","B","C"}
     * and name "B": index 2 misses, index 1 matches, so it returns 1. For a missing "X" the loop
     * stops at 0 and returns 0, the same result as a match at index 0. An empty array returns -1.
     */
    private int getNameIndex(String[] names, String name) {
        int nameIndex = names.length - 1;
        while (nameIndex > 0) {
            if (names[nameIndex].equals(name)) return nameIndex;
            nameIndex--;
        }
        return nameIndex;
    }

    /**
     * True once zipcode is non-empty. onCityPick, onSelectCity or setOriAddress with an address
     * can set it.
     */
    @Override
    public boolean isSelectedAreaId() {
        return !TextUtils.isEmpty(zipcode);
    }

    @Override
    public String getAreaId() {
        return area_id;
    }

    @Override
    public boolean isInit() {
        return addressAreaList != null;
    }

    /**
     * Loads the cities of the chosen province and moves the city picker to the middle entry (5
     * cities give index 2). It then cascades to onSelectCity with that index so the districts
     * follow.
     */
    @Override
    public void onSelectProvince(int provinceIndex) {
        String provinceName = provinceList.get(provinceIndex).name;
        cityList = addressAreaList.getCityAddressList(provinceList.get(provinceIndex));
        String[] cityNames = AreaNames.getAreaNames(cityList, provinceName);
        int cityNameIndex = cityList.size() / 2;
        mView.updateCityPicker(cityNames, cityNameIndex);
        onSelectCity(cityNameIndex);
    }

    /**
     * Loads the districts of the chosen city and moves the district picker to the middle entry (4
     * districts give index 2). It also takes area_id and zipcode from that district, so a
     * selection exists before the user touches the district picker.
     */
    @Override
    public void onSelectCity(int cityIndex) {
        String cityName = cityList.get(cityIndex).name;
        districtList = addressAreaList.getDistrictAddressList(cityList.get(cityIndex));
        String[] districtNames = AreaNames.getAreaNames(districtList, cityName);
        int districtNameIndex = districtList.size() / 2;
        mView.updateDistrictPicker(districtNames, districtNameIndex);
        area_id = districtList.get(districtNameIndex).id;
        zipcode = districtList.get(districtNameIndex).zipcode;
    }

    /**
     * Only area_id changes here. zipcode and the stored names keep their earlier values until
     * onCityPick runs.
     */
    @Override
    public void onSelectDistrict(int districtIndex) {
        area_id = districtList.get(districtIndex).id;
    }

    @Override
    public List<AddressArea> getProvinceList() {
        return provinceList;
    }

    @Override
    public List<AddressArea> getCityList() {
        return cityList;
    }

    @Override
    public Address getOriAddress() {
        return oriAddress;
    }

    /**
     * A null address leaves the previously stored zipcode and names untouched. Otherwise they are
     * copied so the getters and isSelectedAreaId reflect the existing address before any picking.
     */
    @Override
    public void setOriAddress(Address address) {
        this.oriAddress = address;
        if (address != null) {
            this.zipcode = address.getZip_code();
            this.district = address.getDistrict_name();
            this.province = address.getProvince_name();
            this.city = address.getCity_name();
        }
    }

    /**
     * The progress dialog is hidden on both outcomes. Success passes the returned address to the
     * view. Failure shows a short toast through the injected context.
     */
    @Override
    public void onPostAddress(Address address) {
        mView.showProgressDialog();
        postAddress.setAddress(address)
                .execute(addr -> {
                            mView.hideProgressDialog();
                            mView.onPostAddressSuccess(addr);
                        },
                        throwable -> {
                            mView.hideProgressDialog();
                            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                        });
    }

    /**
     * On success the view receives the address that was passed in, not anything from the query
     * result. Failure only hides the dialog.
     */
    @Override
    public void onEditAddress(Address address) {
        mView.showProgressDialog();
        editAddress.setAddress(address)
                .execute(emptyResult -> {
                            mView.hideProgressDialog();
                            mView.onEditAddressSuccess(address);
                        },
                        throwable -> {
                            mView.hideProgressDialog();
                        });
    }

    /**
     * The delete event goes out on the event bus before the view is told, so subscribers learn of
     * the deletion first.
     */
    @Override
    public void onDeleteAddress(Address address) {
        mView.showProgressDialog();
        deleteAddress.setAddress(address)
                .execute(status -> {
                            mEventbus.post(new OnAddressDeleteEvent(address));
                            mView.hideProgressDialog();
                            mView.onDeleteAddressSuccess();
                        },
                        throwable -> {
                            mView.hideProgressDialog();
                        });
    }

    /**
     * Each of these getters returns "" in place of null, so callers can use the value directly.
     */
    @Override
    public String getZipCode() {
        return null == zipcode?"":zipcode;
    }

    @Override
    public String getDistrict() {
        return null == district?"":district;
    }

    @Override
    public String getProvince() {
        return null == province?"":province;
    }

    @Override
    public String getCity() {
        return null == city?"":city;
    }
}
