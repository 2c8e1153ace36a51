/*
 * Contract between the new-product screen and its presenter: the presenter takes a page number and
 * color, size, season and sort filters, and reports back the page of NewSpu items together with
 * the sort value, or the error.
 */
package com.zennevel.fittingroom.ui.newproduct;

import com.zennevel.applib.BaseView;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;

import java.util.List;

import retrofit2.Response;

public interface NewProductContract {
    interface View extends BaseView<Presenter> {

        void onCollocationArticleLoadCompleted(Response<List<NewSpu>> response, int sort);

        void onLoadFailed(Throwable e);

        void onGetUserDetailInfoFailed();

    }

    interface Presenter {

        void setView(View view);

        void subscribe(int page,String color,String size,String season,int sort);
    }
}
