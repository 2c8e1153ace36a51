/*
 * Contract for discarding cached data, keyed by the data's class.
 */
package com.zennevel.fittingroom.domain.interactor.jarvis;

public interface CacheClear {
    void clearCache(Class dataClass);
}
