/*
 * Form for creating or editing a delivery address, with receiver name, phone, area and street
 * fields plus a default toggle. onViewCreated reads the optional original Address and the exit
 * flag from the arguments, hands them to the presenter, prefills the fields and requests the area
 * list. The resulting callback builds the three-wheel area picker, whose wheel changes go back to
 * the presenter. On confirm the fields are checked, an Address is built and either edited or
 * posted depending on whether an original exists, and the success callbacks leave the screen in
 * the way the flag selects.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.b.AddressHolder;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.dressingbox.widget.CityPickerPopupWindow;
import com.zennevel.fittingroom.widget.LabelInputView;

import javax.inject.Inject;

public class BoxNewAddressFragment extends AppBaseFragment implements BoxNewAddressContract.View {
    /**
     * Argument keys; they are the same strings BoxNewAddressActivity uses for its extras.
     */
    private static final String FLAG = "flag";

    private static final String ADDRESS = "address";
    @BindView(R.id.layout_user)
    LabelInputView layoutUser;
    @BindView(R.id.layout_phone)
    LabelInputView layoutPhone;
    @BindView(R.id.layout_city)
    LabelInputView layoutCity;
    @BindView(R.id.layout_address)
    LabelInputView layoutAddress;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.selecter_is_default)
    ImageView imgIsDefault;
    @BindView(R.id.layout_main)
    View layoutMain;


    /**
     * Created only in onGetAddressAreaListSuccess. onCityClick and the two picker update methods
     * use it, so that callback must have run first.
     */
    private CityPickerPopupWindow pickerPopupWindow;


    /**
     * Package-private so the injector in this package can assign it; filled during doInject.
     */
    @Inject
    BoxNewAddressPresenter mPresenter;
    /**
     * Exit modes. After a save or delete, EXIT_TO_PARENT goes back through sendKeyBackEvent, while
     * EXIT_WITH_FINISH_TASK finishes the hosting activity. The mode also picks the confirm button
     * label.
     */
    public static final int EXIT_TO_PARENT = 0;
    public static final int EXIT_WITH_FINISH_TASK = 1;

    @Override
    protected int getTitleResId() {
        return R.string.order_my_address;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_box_new_address;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    public static void start(BaseActivity activity, Address address) {
        start(activity, address, EXIT_TO_PARENT);
    }

    /**
     * Puts the address and flag under ADDRESS and FLAG, the keys onViewCreated looks up.
     */
    public static void start(BaseActivity activity, Address address, int flag) {
        Intent intent = new Intent(activity, BoxNewAddressFragment.class);
        intent.putExtra(ADDRESS, address);
        intent.putExtra(FLAG, flag);
        activity.startFragment(intent);
    }

    public static void start(BaseActivity activity) {
        start(activity, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Address address = null;
        int flag = EXIT_TO_PARENT;
        // The flag is read only when an address entry is present, so without one it stays
        // EXIT_TO_PARENT. A null address means a new address is being created.
        if (getArguments() != null && getArguments().containsKey(ADDRESS)) {
            address = (Address) getArguments().getSerializable(ADDRESS);
            flag = getArguments().getInt(FLAG);
        }
        // The presenter must receive the view, flag and original address before its callbacks and
        // getters are used below and in later clicks.
        mPresenter.setView(this);
        mPresenter.setFlag(flag);
        mPresenter.setOriAddress(address);

        initLayoutUser();
        initLayoutPhone();
        initLayoutCity();
        initLayoutAddress();
        // Only an existing address sets the default toggle; a new address keeps the layout's
        // initial state.
        if (address != null) {
            imgIsDefault.setSelected(address.isDefault());
        }

        // Any other flag value leaves the button label from the layout.
        switch (flag) {
            case EXIT_TO_PARENT:
                textConfirm.setText("保存");
                break;
            case EXIT_WITH_FINISH_TASK:
                textConfirm.setText("保存并使用");
                break;
        }

        // For edits, the city row shows the three area names joined by single spaces, so
        // checkIfCanNext's area check passes without opening the picker.
        if (address != null) {
            layoutCity.rightText.setText(
                    String.format("%s %s %s", address.getProvince_name(), address.getCity_name(), address.getDistrict_name()));
            layoutUser.editText.setText(address.getReceiver());
            layoutPhone.editText.setText(String.valueOf(address.getMobile()));
            layoutAddress.editText.setText(address.getAddress());
        }
        // Requested after all fields are set up; the picker only exists once the success callback
        // arrives.
        mPresenter.onGetAddressAreaList();
    }

    private void initLayoutUser() {
        layoutUser.titleView.setText("姓名:");
        // The 30-character cap is enforced by the length watcher below.
        addTextChangedListener(layoutUser.editText, 30);
    }

    private void initLayoutPhone() {
        layoutPhone.titleView.setText("电话:");
        // The filter stops input beyond 11 characters and the input type is numeric.
        // checkIfCanNext also requires exactly 11.
        layoutPhone.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        layoutPhone.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(layoutPhone.editText);
    }

    private void initLayoutCity() {
        layoutCity.showText();
        layoutCity.titleView.setText("地址:");
        layoutCity.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Tapping the right-hand text opens the picker the same way a click on the whole row does.
        layoutCity.rightText.setOnClickListener(v -> onCityClick());
    }

    private void initLayoutAddress() {
        layoutAddress.titleView.setText("详细地址:");
        EditText editText = layoutAddress.editText;
        // The street field is capped at 128 characters.
        addTextChangedListener(editText, 128);
    }

    @Override
    public void onGetAddressAreaListSuccess(String[] provinces, String[] cities, String[] districts, int selectedPosition, int cityPosition, int districtPosition) {
        // Each time the area list arrives, a new popup replaces any earlier one.
        pickerPopupWindow = new CityPickerPopupWindow(getContext());
        pickerPopupWindow.setOnCityPickListener((pickedProvince, pickedCity, pickedDistrict) -> {
            // The presenter turns the three picked indices into the label shown on the city row.
            String city = mPresenter.onCityPick(pickedProvince, pickedCity, pickedDistrict);
            layoutCity.rightText.setText(city);
            layoutCity.rightText.setTextColor(getResources().getColor(R.color.medel_text_first));
        });

        // Each wheel forwards its new index to the presenter. The dependent wheels are refreshed
        // through updateCityPicker and updateDistrictPicker.
        pickerPopupWindow.initNumberPicker(pickerPopupWindow.pickerLeft, provinces, selectedPosition, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mPresenter.onSelectProvince(newVal);
            }
        });

        pickerPopupWindow.initNumberPicker(pickerPopupWindow.pickerMiddle, cities, cityPosition, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mPresenter.onSelectCity(newVal);
            }
        });

        pickerPopupWindow.initNumberPicker(pickerPopupWindow.pickerRight, districts, districtPosition, new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                mPresenter.onSelectDistrict(newVal);
            }
        });
    }

    @OnClick(R.id.layout_city)
    void onCityClick() {
        // Does nothing until the presenter reports isInit. It hides the keyboards, then anchors
        // the popup to the bottom of the activity's content view.
        if (mPresenter.isInit()) {
            hideAllKeyboard();
            pickerPopupWindow.showAtLocation((View) mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void updateCityPicker(String[] cities, int position) {
        // Replaces the middle wheel's entries and selected index, and turns wrapping back on once
        // the new values are set.
        pickerPopupWindow.pickerMiddle.setDisplayedValues(cities);
        pickerPopupWindow.pickerMiddle.setValue(position);
        pickerPopupWindow.pickerMiddle.setWrapSelectorWheel(true);
    }

    @Override
    public void updateDistrictPicker(String[] districts, int position) {
        // Does the same for the district wheel.
        pickerPopupWindow.pickerRight.setDisplayedValues(districts);
        pickerPopupWindow.pickerRight.setValue(position);
        pickerPopupWindow.pickerRight.setWrapSelectorWheel(true);
    }

    @OnClick(R.id.layout_main)
    void onMainClick() {
        hideAllKeyboard();
    }

    private void hideAllKeyboard() {
        // Only the three text inputs are included; the city row is not.
        layoutUser.confirmInput();
        layoutPhone.confirmInput();
        layoutAddress.confirmInput();
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Nothing is sent when a check fails. A non-null original address means an edit, and
        // getAddress then carries its id.
        if (checkIfCanNext()) {
            if (mPresenter.getOriAddress() != null) {
                mPresenter.onEditAddress(getAddress());
            } else {
                mPresenter.onPostAddress(getAddress());
            }
        }
    }

    @Override
    public void onEditAddressSuccess(Address address) {
        // Edits leave the screen the same way new posts do.
        onPostAddressSuccess(address);
    }

    @Override
    public void onPostAddressSuccess(Address address) {
        // Both modes publish the saved address on the event bus before leaving. An unrecognized
        // flag leaves the screen open.
        switch (mPresenter.getFlag()) {
            case EXIT_TO_PARENT:
                mEventBus.post(new AddressHolder(address));
                sendKeyBackEvent();
                break;
            case EXIT_WITH_FINISH_TASK:
                mEventBus.post(new AddressHolder(address));
                mBaseActivity.finish();
                break;
        }
    }

    @Override
    public void onDeleteAddressSuccess() {
        // A delete publishes nothing and only leaves the screen according to the flag.
        switch (mPresenter.getFlag()) {
            case EXIT_TO_PARENT:
                sendKeyBackEvent();
                break;
            case EXIT_WITH_FINISH_TASK:
                mBaseActivity.finish();
                break;
        }
    }

    @OnClick({R.id.selecter_is_default, R.id.tv_is_default})
    public void setSelected() {
        // Both the image and its label toggle the same selected state, which getAddress reads as
        // the default flag.
        imgIsDefault.setSelected(!imgIsDefault.isSelected());
    }

    private void addTextChangedListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Caps the text at MAX_LENGTH by deleting characters just before the cursor after each change.
     */
    private void addTextChangedListener(EditText editText, final int MAX_LENGTH) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selStart = editText.getSelectionStart();
                int selEnd = editText.getSelectionEnd();
                // Example with limit 30 and a collapsed cursor at the end of 32 characters
                // (selStart = selEnd = 32): delete(31, 32) removes one character and both
                // positions step back, repeating until 30 remain. With a non-empty selection, the
                // first delete also removes the character before it.
                while (calculateLength(editable.toString()) > MAX_LENGTH) {
                    editable.delete(selStart - 1, selEnd);
                    selStart--;
                    selEnd--;
                }
            }
        });
    }

    // 计算字符串长度，每个字符计 1
    private long calculateLength(CharSequence c) {
        // The value always equals c.length(). Rounding the whole-number double changes nothing,
        // and a surrogate pair counts as two.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            len++;
        }
        return Math.round(len);
    }


    private boolean checkIfCanNext() {
        // Checks run in order and stop at the first failure with a toast: name, then phone
        // (exactly 11 characters, so 10 digits fails), then area text, then street.
        if (TextUtils.isEmpty(layoutUser.editText.getText().toString())) {
            ToastUtils.showShort("请设置用户名");
            return false;
        } else if (TextUtils.isEmpty(layoutPhone.editText.getText().toString()) || layoutPhone.editText.getText().toString().length() != 11) {
            ToastUtils.showShort("请确认手机号码是否输入完成");
            return false;
        } else if (TextUtils.isEmpty(layoutCity.rightText.getText().toString())) {
            ToastUtils.showShort("请设置用户地址");
            return false;
        } else if (TextUtils.isEmpty(layoutAddress.editText.getText().toString())) {
            ToastUtils.showShort("请设置详细地址");
            return false;
        }
        return true;
    }

    private Address getAddress() {
        Address address = new Address();
        if (mPresenter.getOriAddress() != null) {
            // The id is copied only when editing, so a new address leaves it unset.
            address.setId(mPresenter.getOriAddress().getId());
        }
        address.setAddress(layoutAddress.editText.getText().toString());
        // Must run after checkIfCanNext; parseLong throws NumberFormatException on text that is
        // not a number.
        address.setMobile(Long.parseLong(layoutPhone.editText.getText().toString()));
        address.setReceiver(layoutUser.editText.getText().toString());
        // Zip and area names come from the presenter's current selection, not from the city row's
        // text.
        address.setZip_code(mPresenter.getZipCode());
        address.setDistrict_name(mPresenter.getDistrict());
        address.setProvince_name(mPresenter.getProvince());
        address.setCity_name(mPresenter.getCity());
        address.setDefault(imgIsDefault.isSelected());
        return address;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Runs after the base class's injection; appComponent2 fills mPresenter.
        appComponent2.inject(this);
    }
}
