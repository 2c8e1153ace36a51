package com.zennevel.fittingroom.domain.interactor.collocation;

import com.zennevel.fittingroom.domain.executor.CollocationApi;

/**
 * The CollocationApi under the name that the older screens inject it by.
 */
public interface CollocationRepository extends CollocationApi {
}
