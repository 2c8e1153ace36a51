/*
 * Runs a paged, filtered search for new SPUs through the CollocationApi repository and emits the
 * Retrofit Response itself, so the caller can read status and headers as well as the list body.
 * Each filter has a chainable setter. buildObservable passes all nine fields by position to
 * searchNewSpus when the stream is built.
 */
package com.zennevel.fittingroom.domain.usecase3;

import com.zennevel.fittingroom.domain.executor.CollocationApi;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NewSpuPagedQuery extends RepositoryBackedInteractor<Response<List<NewSpu>>> {
	/**
	 * The only primitive field, so the page defaults to 0. Every field below is an object type and
	 * stays null until its setter runs, and that null is passed on as is.
	 */
	int page;
	Integer categoryId;
	Integer pageSize;
	String keyword;
	String brand;
	String color;
	String size;
	String season;
	String sort;
	@Inject
	public NewSpuPagedQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
		super(repository, backgroundExecutor, threadScheduler, viewHelper);
	}

	@Override
	public Observable<Response<List<NewSpu>>> buildObservable() {
		// Argument order must match searchNewSpus exactly. Seven neighbours here are Strings, so
		// swapping two of them would still compile but send the wrong filter.
		return repository.searchNewSpus(page, categoryId, pageSize, keyword, brand, color, size, season, sort);
	}

	public NewSpuPagedQuery setPage(int page) {
		this.page = page;
		return this;
	}

	public NewSpuPagedQuery setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
		return this;
	}

	public NewSpuPagedQuery setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public NewSpuPagedQuery setKeyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	public NewSpuPagedQuery setBrand(String brand) {
		this.brand = brand;
		return this;
	}

	public NewSpuPagedQuery setColor(String color) {
		this.color = color;
		return this;
	}

	public NewSpuPagedQuery setSize(String size) {
		this.size = size;
		return this;
	}

	public NewSpuPagedQuery setSeason(String season) {
		this.season = season;
		return this;
	}

	public NewSpuPagedQuery setSort(String sort) {
		this.sort = sort;
		return this;
	}
}
