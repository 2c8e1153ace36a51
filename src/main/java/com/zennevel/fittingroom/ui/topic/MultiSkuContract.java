/*
 * Groups the view and presenter interfaces of the multi-SKU screen; neither adds a method to its
 * base interface.
 */
package com.zennevel.fittingroom.ui.topic;

import com.zennevel.applib.BasePresenter;
import com.zennevel.applib.BaseView;
import com.zennevel.fittingroom.ui.index.contract.IndexContract;

public interface MultiSkuContract {
    interface View extends BaseView<IndexContract.Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
