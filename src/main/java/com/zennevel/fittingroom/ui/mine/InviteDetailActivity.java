/*
 * Screen listing the users the current user has invited, in a pull-to-refresh list with load-more
 * paging. onCreate injects the use case, binds views, starts an automatic refresh and attaches the
 * adapter. refresh restarts from offset 0 and replaces the list, while loadMore appends the next
 * batch; both advance offset by the number of items returned. The list field is shared with the
 * adapter, so every change is made to it and then passed on with setNewData. A back button and an
 * invite-rule popup are the only other actions.
 */
package com.zennevel.fittingroom.ui.mine;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.util.StringUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.InvitedUsersUseCase;
import com.zennevel.fittingroom.domain.model.collocation.GetMyInvitedUsersResponse;
import com.zennevel.fittingroom.ui.ActivityBase;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InviteDetailActivity extends ActivityBase {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @Inject
    InvitedUsersUseCase getMyInvitedUsers;
    /**
     * Size of the most recent batch, overwritten by both the refresh and the loadMore callbacks.
     */
    int itemSize;
    /**
     * Backing data for mAdapter; this same list object is handed to the adapter and changed in
     * place.
     */
    List<GetMyInvitedUsersResponse.DataBean> list = new ArrayList<>();
    MyInviteAdapter mAdapter;
    /**
     * Running count of items received since the last refresh, sent with each request so the next
     * call continues after what is already shown.
     */
    int offset=0;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so getMyInvitedUsers is already set when the base
        // class and the first refresh need it.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_detail);
        ButterKnife.bind(this);
        mContext = this;

        // Keeps the footer following the last item once loading has finished, so the no-more-data
        // footer sits at the end of the list.
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

        });
        mAdapter = new MyInviteAdapter(R.layout.list_item_my_invite, list);
        recyclerView.setAdapter(mAdapter);
    }

    private void refresh() {
        // Resetting offset and re-enabling load more clears an earlier no-more-data state, so
        // paging starts again from the first batch.
        offset = 0;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        // The error callback only stops the refresh animation; list, offset and the empty view
        // keep their previous state.
        getMyInvitedUsers.setPage(25).setPageSize(offset).execute(new Consumer<GetMyInvitedUsersResponse>() {
            @Override
            public void accept(GetMyInvitedUsersResponse collocationListResponse) throws Exception {
                itemSize = collocationListResponse.getData().size();
                // An empty first batch hides the list and shows tv_empty instead. A non-empty
                // batch reverses this, so a later refresh that returns data brings the list back.
                if (itemSize==0){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    refreshLayout.setVisibility(View.GONE);
                    tv_empty.setVisibility(View.VISIBLE);
                }else{
                    refreshLayout.setVisibility(View.VISIBLE);
                    tv_empty.setVisibility(View.GONE);
                }
                // The list is replaced rather than appended to, so a refresh discards earlier
                // pages. For example, a reply of 10 items sets offset to 0 + 10 = 10, which the
                // next loadMore sends.
                list.clear();
                list.addAll(collocationListResponse.getData());
                offset += itemSize;
                mAdapter.setNewData(list);
                refreshLayout.finishRefresh();
            }
        }, e -> refreshLayout.finishRefresh());
    }

    private void loadMore() {
        // Continues from the current offset. For example, with offset 10 and a reply of 0 items,
        // the layout is marked as having no more data and offset stays at 10.
        getMyInvitedUsers.setPage(25).setPageSize(offset).execute(response -> {
            itemSize = response.getData().size();
            if (itemSize==0){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Appending an empty batch leaves the list unchanged, so the zero-item case needs no
            // separate branch here.
            list.addAll(response.getData());
            offset += itemSize;
            refreshLayout.finishLoadMore();
            mAdapter.setNewData(list);
        }, e -> {
            // A failed page only ends the loading animation and offset is not advanced, so the
            // next pull asks for the same batch again.
            refreshLayout.finishLoadMore();
        });
    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_invite_detail)
    void onInviteDetailClick(){
        // Popup showing the invite-rule layout; confirm closes it and cancel does nothing here.
        CancelConfirmPopupWindow inviteRulePopupWindow = new CancelConfirmPopupWindow(mContext, R.layout.dialog_my_invite_rule);
        inviteRulePopupWindow.setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
            @Override
            public void onConfirm() {
                inviteRulePopupWindow.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        inviteRulePopupWindow.show(this);
    }

    class MyInviteAdapter extends BaseQuickAdapter<GetMyInvitedUsersResponse.DataBean, MyInviteAdapter.ViewHolder> {

        public MyInviteAdapter(int layoutResId, @Nullable List<GetMyInvitedUsersResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(ViewHolder holder, GetMyInvitedUsersResponse.DataBean item) {
            // Items with no avatar URL get a bundled default image instead of an image load from
            // an empty URI.
            if (StringUtils.isEmpty(item.getAvatar())) {
                holder.sdv_avatar.setImageResource(R.mipmap.my_invite_default_avatar);
            } else {
                holder.sdv_avatar.setImageURI(Uri.parse(item.getAvatar()));
            }
            holder.tv_name.setText(item.getNick_name());
            holder.tv_award.setText(item.getComment());
            // has_order selects both the label and its color, so the text and the color always
            // agree.
            holder.tv_status.setText(item.isHas_order()?"已购买":"未购买");
            holder.tv_status.setTextColor(item.isHas_order()?getResources().getColor(R.color.color_61cc99):getResources().getColor(R.color.color_fc9f43));
        }

        public class ViewHolder extends BaseViewHolder {
            SimpleDraweeView sdv_avatar;
            TextView tv_name;
            TextView tv_status;
            TextView tv_award;

            /**
             * Looks up the four child views once per item view, so convert does not call
             * findViewById again for each bind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                sdv_avatar = itemView.findViewById(R.id.sdv_avatar);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_award = itemView.findViewById(R.id.tv_award);
            }
        }
    }
}
