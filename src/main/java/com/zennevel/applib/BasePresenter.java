/*
 * Presenter contract with a pair of calls to subscribe and to unsubscribe.
 */
package com.zennevel.applib;

public interface BasePresenter {

    void subscribe();

    void unSubscribe();

}
