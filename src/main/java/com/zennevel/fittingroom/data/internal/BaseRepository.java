package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.api.ApiService;

/**
 * Base class that keeps the ApiService handed in by its subclass.
 */
public abstract class BaseRepository {
    protected ApiService webService;

    protected BaseRepository(ApiService webService) {
        this.webService = webService;
    }
}
