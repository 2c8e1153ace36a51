/*
 * Forwards one page request with color, size, season and sort filters to the injected paged query,
 * then sends the result or the error to the attached view. setView must be called before
 * subscribe, because both callbacks use view.
 */
package com.zennevel.fittingroom.ui.newproduct;

import com.zennevel.fittingroom.domain.usecase3.NewSpuPagedQuery;

import javax.inject.Inject;

public class NewProductPresenter implements NewProductContract.Presenter {


    private NewProductContract.View view;

    @Inject
    NewSpuPagedQuery getNewSpuList;

    @Inject
    public NewProductPresenter() {
    }

    @Override
    public void setView(NewProductContract.View view) {
        this.view = view;
    }


    @Override
    public void subscribe(int page,String color,String size,String season,int sort) {
        getNewSpuList
                .setPage(page)
                .setColor(color)
                .setSize(size)
                .setSeason(season)

                .setSort(sort + "")
                .execute(response -> {
                    view.onCollocationArticleLoadCompleted(response,sort);
                }, error -> {
                    view.onLoadFailed(error);
                });
    }
}
