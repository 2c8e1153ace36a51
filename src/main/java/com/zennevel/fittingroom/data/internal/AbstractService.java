/*
 * Base class that stores the WebService passed to its constructor so that subclasses can call it.
 */
package com.zennevel.fittingroom.data.internal;

import com.zennevel.fittingroom.data.internal.web.WebService;

public abstract class AbstractService {
    protected WebService webService;

    protected AbstractService(WebService webService) {
        this.webService = webService;
    }
}
