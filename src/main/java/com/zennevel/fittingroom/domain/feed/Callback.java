/*
 * Single-method callback that receives a Class object through accept.
 */
package com.zennevel.fittingroom.domain.feed;

public interface Callback {

    void accept(Class clz);

}
