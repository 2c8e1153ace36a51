/*
 * Fetches new SPUs from the CollocationApi repository. The sign of categoryId decides between an
 * unfiltered list and a per-category request.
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

public class NewSpusQuery extends RepositoryBackedInteractor<List<NewSpu>> {

	/**
	 * Public and mutable, so callers set it directly rather than through a setter. The default of
	 * -1 selects the unfiltered call.
	 */
	public int categoryId = -1;

	@Inject
	public NewSpusQuery(CollocationApi repository, BackgroundExecutor backgroundExecutor, ThreadScheduler threadScheduler, ViewHelper viewHelper) {
		super(repository, backgroundExecutor, threadScheduler, viewHelper);
	}

	@Override
	protected Observable<List<NewSpu>> buildObservable() {
		// Any negative value takes the unfiltered call. With -1, getNewSpuList() is called. With 0 or
		// 3, getNewSpusByPage is called with that id.
		return categoryId < 0 ? repository.getNewSpuList() : repository.getNewSpusByPage(categoryId);
	}
}
