/*
 * Shows a popup of discount navigator filter groups, refreshes them from DiscountNavigatorQuery
 * each time a choice changes, and reports the final choice to a Callback. The constructor binds
 * the layout, injects the query, then calls responseChange(true) to fetch an unfiltered response.
 * Each successful response goes to load, which rebuilds one expandable view per group plus one
 * price view. Clicks in those views call resolveResponseChange, which sends the selected sub ids
 * and price range back to the query, so the returned is_selected flags are the selection state.
 * Keep-choice, or a tap outside once a response exists, collects that state, tracks an event and
 * calls showResult before dismissing.
 */
package com.zennevel.fittingroom.ui.discount;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.DiscountNavigatorQuery;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountNavigatorResponse;
import com.zennevel.fittingroom.ui.SensorInterface;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class DiscountNagivatorSelectPopupWindow extends BasePopupWindow {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.text_reset)
    View textReset;
    @BindView(R.id.text_keep_choice)
    TextView textKeepChoice;

    /**
     * Latest response from the query; both responseChange and onKeepChoiceClick read its
     * is_selected flags, and it stays null until the first query succeeds.
     */
    private GetDiscountNavigatorResponse tempResponse;
    private Callback callback;
    @Inject
    DiscountNavigatorQuery getDiscountNavigator;
    private Context context;
    private Integer categoryId;
    private DiscountNavigatorExpandableView priceExpandableView;
    private SensorInterface sensorInterface;
    /**
     * Ids of expanded groups, kept across load so rebuilt group views open again in the same
     * state.
     */
    private Set<Integer> openParentList = new HashSet<>();

    /**
     * Order matters: init must run before ButterKnife.bind, which reads content, and inject must
     * run before responseChange, which uses getDiscountNavigator; sensorInterface is set
     * afterwards because only onKeepChoiceClick reads it.
     */
    public DiscountNagivatorSelectPopupWindow(Context context, SensorInterface sensorInterface, Callback callback, Integer categoryId) {
        this.callback = callback;
        this.categoryId = categoryId;
        this.context = context;
        init(context, R.layout.choose_cloth_select_popup_window);
        ButterKnife.bind(this, content);
        AppApplication.getInstance().getAppComponent().inject(this);
        responseChange(true);
        this.sensorInterface = sensorInterface;
    }

    /**
     * Renders the given response directly, without querying.
     */
    public DiscountNagivatorSelectPopupWindow setResponse(GetDiscountNavigatorResponse tempResponse) {
        load(tempResponse);
        return this;
    }

    public DiscountNagivatorSelectPopupWindow setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    /**
     * Clears the container and adds one view per navigator bean, passing whether the bean id is in
     * openParentList so expanded groups reopen.
     */
    private void load(GetDiscountNavigatorResponse tempResponse) {
        this.tempResponse = tempResponse;
        container.removeAllViews();
        for (GetDiscountNavigatorResponse.NavigatorBean bean : tempResponse.getNavigator()) {
            DiscountNavigatorExpandableView view = new DiscountNavigatorExpandableView(context, new DiscountNavigatorExpandableView.Callback() {
                @Override
                public void onClick(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX sub) {
                    resolveResponseChange();
                }

                @Override
                public void onPriceClick(String price) {

                }

                @Override
                public void onOpen(boolean open, int parentId) {
                    // remember which groups are expanded so they stay open after reloading
                    if (open) {
                        openParentList.add(parentId);
                    } else {
                        openParentList.remove(parentId);
                    }
                }
            }, openParentList.contains(bean.getId()));
            view.fillData(bean);
            container.addView(view);
        }
        // The price view goes at the first fixed navigator's position, clamped to the number of
        // group views so addView gets a valid index; with 3 groups and position 5 it is added at
        // index 3, the end.
        int position = Math.min(tempResponse.getNavigator().size(), tempResponse.getFixed_navigator().get(0).getPosition());
        priceExpandableView = new DiscountNavigatorExpandableView(context, new DiscountNavigatorExpandableView.Callback() {
            @Override
            public void onClick(GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX sub) {
                if (sub.isIs_selected()) {
                    String price = sub.getValue();
                    priceExpandableView.setPrice(price);
                    resolveResponseChange();
                } else {
                    // Deselecting sends the same "," value that responseChange uses for the price
                    // on a reset.
                    priceExpandableView.setPrice(",");
                    resolveResponseChange();
                }

            }

            @Override
            public void onPriceClick(String price) {
                resolveResponseChange();
            }

            @Override
            public void onOpen(boolean open, int parentId) {

            }
        }, false);
        priceExpandableView.fillData(tempResponse.getFixed_navigator().get(0), tempResponse.getCondition().getPrice_range());
        container.addView(priceExpandableView, position);
    }


    public void resolveResponseChange() {
        responseChange(false);
    }

    /**
     * When not resetting, joins the ids of selected subs across all groups in order, e.g. selected
     * 4 then 9 gives "4,9". A reset sends an empty tag and "," and never reads tempResponse, which
     * is still null on the constructor's call.
     */
    public void responseChange(boolean isResetChoice) {
        callback.showProgressDialog();
        StringBuilder idBuilder = new StringBuilder();
        if (!isResetChoice) {
            for (GetDiscountNavigatorResponse.NavigatorBean bean : tempResponse.getNavigator()) {
                for (GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX sub : bean.getSubs()) {
                    if (sub.isIs_selected()) {
                        if (idBuilder.toString().length() > 0) {
                            idBuilder.append(",").append(String.valueOf(sub.getId()));
                        } else {
                            idBuilder.append(String.valueOf(sub.getId()));
                        }
                    }
                }
            }
        }

        // The price falls back to "," while priceExpandableView is null, as it is before the first
        // load.
        getDiscountNavigator.setDiscountId(categoryId).setCategoryCode(isResetChoice ? "," : priceExpandableView == null ? "," : priceExpandableView.getPriceRange()).setTag(idBuilder.toString()).execute(tempResponse -> {
            // On success the progress dialog is hidden and every view is rebuilt from the new
            // flags.
            callback.hideProgressDialog();
            this.tempResponse = tempResponse;
            load(tempResponse);
        }, e -> {
            // On failure the progress dialog is hidden and an error toast is shown; the views keep
            // their previous state.
            callback.hideProgressDialog();
            ThrowableExtension.printStackTrace(e);
            ToastUtils.showShort("获取信息错误，请重试");
        });
    }

    @OnClick(R.id.text_reset)
    public void onResetClick() {
        responseChange(true);

    }

    /**
     * With a loaded response, tapping outside counts as keeping the choice and reports it;
     * otherwise the popup just closes.
     */
    @OnClick(R.id.rootview)
    public void onDismissClick() {
        if (tempResponse != null) {
            onKeepChoiceClick();
        }
        AppUtils.hideKeyboardFromWindow(context, content.getWindowToken());
        this.dismiss();
    }

    /**
     * Builds the same comma-joined ids as responseChange, plus the names of those subs in the same
     * order.
     */
    @OnClick(R.id.text_keep_choice)
    public void onKeepChoiceClick() {
        StringBuilder idBuilder = new StringBuilder();
        StringBuilder idBuilderS = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (GetDiscountNavigatorResponse.NavigatorBean bean : tempResponse.getNavigator()) {
            for (GetDiscountNavigatorResponse.NavigatorBean.SubsBeanX sub : bean.getSubs()) {
                if (sub.isIs_selected()) {
                    if (idBuilder.toString().length() > 0) {
                        idBuilder.append(",").append(String.valueOf(sub.getId()));
                        idBuilderS.append(",").append(String.valueOf(sub.getId()));
                        nameBuilder.append(",").append(String.valueOf(sub.getName()));
                    } else {
                        idBuilder.append(String.valueOf(sub.getId()));
                        idBuilderS.append(String.valueOf(sub.getId()));
                        nameBuilder.append(String.valueOf(sub.getName()));
                    }
                }
            }
        }

        // With nothing selected, a fixed placeholder name is tracked in place of an empty string.
        if (nameBuilder.length() == 0) {
            nameBuilder.append("默认推荐");
        }

        sensorInterface.trackEvent("hd_click_saveMoreTag", "tagID", idBuilderS.toString(), "tagWord", nameBuilder.toString());

        String priceRange = priceExpandableView.getPriceRange();

        // The price range is read from the price view at the moment of the click.
        callback.showResult(idBuilder.toString(), priceRange, this.categoryId);
        AppUtils.hideKeyboardFromWindow(context, content.getWindowToken());
        this.dismiss();
    }


    /**
     * Implemented by the host; showProgressDialog and hideProgressDialog bracket each query.
     */
    public interface Callback {
        void showResult(String choices, String price_range, int discountId);

        void showProgressDialog();

        void hideProgressDialog();
    }
}
