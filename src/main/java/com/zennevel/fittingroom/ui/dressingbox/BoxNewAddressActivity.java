/*
 * Entry point for the new or edit address screen. start packs an optional Address and an exit flag
 * into the Intent, and onCreate reads them back and passes them to BoxNewAddressFragment.start.
 * The shorter overloads default to a null address, which means creating a new one, and to
 * EXIT_TO_PARENT.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.ui.AppBaseActivity;

public class BoxNewAddressActivity extends AppBaseActivity {

    private static final String FLAG = "flag";

    public static final String ADDRESS = "address";
    public static final int EXIT_TO_PARENT = 0;

    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, Address address) {
        start(activity, address, EXIT_TO_PARENT);
    }

    public static void start(Activity activity, Address address, int flag) {
        Intent intent = new Intent(activity, BoxNewAddressActivity.class);
        intent.putExtra(ADDRESS, address);
        intent.putExtra(FLAG, flag);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns null when no address was passed, which the fragment treats as creating a new
        // address.
        Address address = (Address) getIntent().getSerializableExtra(ADDRESS);
        // The flag falls back to EXIT_TO_PARENT when the extra is absent.
        int flag = getIntent().getIntExtra(FLAG, EXIT_TO_PARENT);
        BoxNewAddressFragment.start(this, address, flag);
    }
}
