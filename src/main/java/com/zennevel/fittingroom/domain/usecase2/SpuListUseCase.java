/*
 * Loads one page of SPU items from the user API, choosing among three repository queries by sort
 * type. Callers set keyword, tag, page, start and sort type through chainable setters.
 * buildObservable then reads them, turns an empty keyword or tag into null, and always asks for
 * PAGE_SIZE items.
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

public class SpuListUseCase extends RepositoryQuery<List<SpuV2>> {

    /**
     * Page size sent with every query; page is passed alongside it as a separate argument.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * The switch in buildObservable uses the constant itself, not its string value.
     */
    public enum SortType {
        NORMAL("album"), HOT("hottest"), NEW("newest");
        public String value;

        SortType(String value) {
            this.value = value;
        }
    }

    private int start;
    private String keyword;
    private String tag;
    private int page = 0;
    private SortType sortType = SortType.NORMAL;

    @Inject
    SpuListUseCase(UserApi api, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
        super(api, backgroundExecutor, threadScheduler, viewHelper);
    }

    public int getStart() {
        return start;
    }

    public SpuListUseCase setStart(int start) {
        this.start = start;
        return this;
    }

    public SortType getSortType() {
        return sortType;
    }

    public SpuListUseCase setSortType(SortType sortType) {
        this.sortType = sortType;
        return this;
    }

    public int getPage() {
        return page;
    }

    public SpuListUseCase setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so setKeyword("") and never setting a keyword
     * both yield null here; getTag works the same way.
     */
    public String getKeyword() {
        return TextUtils.isEmpty(keyword) ? null : keyword;
    }

    public SpuListUseCase setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public String getTag() {
        return TextUtils.isEmpty(tag) ? null : tag;
    }

    public SpuListUseCase setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Example: setSortType(HOT).setPage(2) with nothing else set calls getCollectedSpus(null,
     * null, 20, 2). Only the NORMAL path sends start. A null sortType makes the switch throw
     * NullPointerException.
     */
    @Override
    protected Observable<List<SpuV2>> buildObservable() {
        switch (sortType) {
            case HOT:
                return repository.getCollectedSpus(getKeyword(), getTag(), PAGE_SIZE, page);
            case NEW:
                return repository.getSpusByFilter(getKeyword(), getTag(), PAGE_SIZE, page);
            default:
                return repository.getRecommendedSpus(start, getKeyword(), getTag(), PAGE_SIZE, page);
        }
    }
}
