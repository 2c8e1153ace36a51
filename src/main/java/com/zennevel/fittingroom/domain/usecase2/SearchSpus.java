/*
 * Paged SpuV2 search: keyword, page and optional style, brand and color filters are set on the
 * object, then buildObservable hands them to searchSpus with a fixed page size. The filter getters
 * map empty strings to null as well, so a blank filter goes out as absent.
 */
package com.zennevel.fittingroom.domain.usecase2;

import android.text.TextUtils;

import com.zennevel.fittingroom.domain.executor.UserApi;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchSpus extends RepositoryQuery<List<SpuV2>> {
    public static final int PAGE_SIZE = 20;

    public static int getPageSize() {
        return PAGE_SIZE;
    }

    private String keyword;
    /**
     * No starting value is set, so it is 0 until setPage runs; it is forwarded unchanged.
     */
    private int page;
    private String style;
    private String brand;
    private String color;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Example: after setBrand(""), or with no setBrand call, this returns null; after
     * setBrand("x") it returns "x". getStyle and getColor follow the same rule.
     */
    public String getBrand() {
        return TextUtils.isEmpty(brand) ? null : brand;
    }

    public String getStyle() {
        return TextUtils.isEmpty(style) ? null : style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getColor() {
        return TextUtils.isEmpty(color) ? null : color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Inject
    SearchSpus(UserApi userApi, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(userApi, backgroundExecutor, threadScheduler, viewHelper);
    }

    @Override
    protected Observable<List<SpuV2>> buildObservable() {
        // The keyword skips the empty-to-null mapping the filters get and is sent as stored.
        return repository.searchSpus(keyword, page, PAGE_SIZE, getStyle(), getBrand(), getColor());
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
