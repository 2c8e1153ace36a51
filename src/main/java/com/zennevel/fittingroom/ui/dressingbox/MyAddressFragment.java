/*
 * Lists the user's saved addresses and keeps one of them marked as default. When the view is
 * created it loads the list. A non-empty list then triggers a fetch of the stored default address,
 * and if that address is not in the list, the adapter's first address is saved as the new default.
 * Adapter callbacks change the default, delete, or edit an address, or in select mode post the
 * chosen address and close the screen. Delete and AddressHolder events received on the main thread
 * reload the whole list, and the injected use cases are cancelled when the view is destroyed.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.b.AddressHolder;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.AddressSaveQuery;
import com.zennevel.fittingroom.domain.order.GetAddressListUseCase;
import com.zennevel.fittingroom.domain.usecase2.SaveAddress;
import com.zennevel.fittingroom.domain.usecase2.UserDetailInfoQuery;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressDeleteEvent;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressItemClickListener;
import com.zennevel.fittingroom.ui.dressingbox.viewbinder.MyAddressAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressFragment extends AppBaseFragment implements OnAddressItemClickListener {
    @Inject
    MyAddressAdapter adapter;
    @Inject
    GetAddressListUseCase getAddressList;
    @Inject
    UserDetailInfoQuery getUserDetailInfo;
    @Inject
    SaveAddress setDefaultAddressId;
    @Inject
    AddressQuery getDefaultAddress;
    @Inject
    AddressSaveQuery deleteAddress;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.group_not_empty)
    Group groupNotEmpty;

    /**
     * True when the screen was opened to pick an address rather than to manage the list. It is
     * read from the fragment arguments.
     */
    private boolean isSelectMode;

    @Override
    protected int getTitleResId() {
        return R.string.order_my_address;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my_address;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null arguments count as manage mode.
        isSelectMode = (getArguments() != null && getArguments().getBoolean("isSelectMode"));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(recyclerView.getContext().getResources().getColor(R.color.color_f9f9f9));
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets a 12dp gap above it. onDraw fills the list
                // background with a solid color that shows through those gaps.
                outRect.top = AppUtils.dpToPx(context, 12f);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnAddressItemClickListener(this);
        onGetAddressList();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    private void onGetAddressList() {
        showProgressDialog();
        // The progress dialog shown above is hidden in both branches and on error. An empty list
        // shows the empty layout and skips the default lookup.
        getAddressList.execute(addresses -> {
            if (addresses.size() == 0) {
                hideProgressDialog();
                showEmptyLayout();
            } else {
                hideEmptyLayout();
                hideProgressDialog();
                adapter.setAddressList(addresses);
                // This runs only after the adapter holds the list, because the default check that
                // follows queries the adapter.
                onGetUserDetailInfo();
            }
        }, throwable -> {
            throwable.printStackTrace();
            hideProgressDialog();
        });
    }

    private void onGetUserDetailInfo() {
        getDefaultAddress.execute(address -> {
            hideProgressDialog();
            // Example: with list ids 3 and 7 and a stored default of 7, 7 is just marked. With a
            // stored default of 5, or none, the address returned by adapter.getFirstAddress() is
            // saved as the new default instead.
            if (address != null && adapter.isDefaultAddressExists(address.getId())) {
                adapter.setDefaultAddressId(address.getId());
            } else {
                onSetDefaultAddressId(adapter.getFirstAddress());
            }
        }, throwable -> {
            hideProgressDialog();
        });
    }

    private void onSetDefaultAddressId(Address address) {
        showProgressDialog();
        // The adapter's default mark changes only after the save succeeds. On failure the old mark
        // stays and a toast is shown.
        setDefaultAddressId.setAddress(address).execute(r -> {
            hideProgressDialog();
            adapter.setDefaultAddressId(address.getId());
        }, throwable -> {
            hideProgressDialog();
            ToastUtils.showShort("修改失败，请检查网络后重试");
        });
    }

    private void showEmptyLayout() {
        groupNotEmpty.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    private void hideEmptyLayout() {
        groupNotEmpty.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        AnalyticsUtil.clearSourceContext();
        // Cancels each injected use case before the base class tears down the view.
        getAddressList.cancel();
        getUserDetailInfo.cancel();
        setDefaultAddressId.cancel();
        getDefaultAddress.cancel();
        deleteAddress.cancel();
        super.onDestroyView();
    }

    @OnClick(R.id.text_new_address)
    void onNewAddressClick() {
        // Select mode opens the editor with no address and the EXIT_WITH_FINISH_TASK exit mode.
        // Otherwise the plain start is used.
        if (isSelectMode) {
            BoxNewAddressFragment.start(mBaseActivity, null, BoxNewAddressFragment.EXIT_WITH_FINISH_TASK);
        } else {
            BoxNewAddressFragment.start(mBaseActivity);
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    @Override
    public void onSelectedClick(Address address) {
        onSetDefaultAddressId(address);
    }

    @Override
    public void onDeleteClick(Address address) {
        showProgressDialog();
        deleteAddress.setAddress(address).execute(r -> {
            hideProgressDialog();
            // The list is not changed locally. The posted event reaches onAddressDelete, which
            // reloads the list.
            EventBus.getDefault().post(new OnAddressDeleteEvent(address));
        }, throwable -> {
            throwable.printStackTrace();
            hideProgressDialog();
            ToastUtils.showShort("删除失败，请检查网络");
        });
    }

    @OnClick(R.id.text_add_new_address)
    public void onAddNewAddressClick() {
        // Behaves the same as onNewAddressClick for the second add button.
        if (isSelectMode) {
            BoxNewAddressFragment.start(mBaseActivity, null, BoxNewAddressFragment.EXIT_WITH_FINISH_TASK);
        } else {
            BoxNewAddressFragment.start(mBaseActivity);
        }
    }

    @Override
    public void onEditClick(Address address) {
        // Editing passes the chosen address along, and select mode again uses
        // EXIT_WITH_FINISH_TASK.
        if (isSelectMode) {
            BoxNewAddressFragment.start(mBaseActivity, address, BoxNewAddressFragment.EXIT_WITH_FINISH_TASK);
        } else {
            BoxNewAddressFragment.start(mBaseActivity, address);
        }
    }

    @Override
    public void onAddressClick(Address address) {
        if (isSelectMode) {
            // Hands the chosen address to subscribers as an AddressHolder and closes the screen.
            // In manage mode a tap on an address does nothing.
            mEventBus.post(new AddressHolder(address));
            mBaseActivity.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDelete(OnAddressDeleteEvent event) {
        onGetAddressList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEdit(AddressHolder addressHolder) {
        onGetAddressList();
    }

}
