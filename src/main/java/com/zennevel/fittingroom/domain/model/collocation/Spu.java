/*
 * Abstract, serializable holder of a single string id; its package-private constructor lets only
 * classes in this package, such as TaoBaoSpu, extend it.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;

public abstract class Spu implements Serializable {

    public final String id;

    Spu(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Spu{" + "id='" + id + '\'' + '}';
    }
}
