/*
 * Common type for home list entries, each giving its own show type code.
 */
package com.zennevel.fittingroom.domain.model.home;

public interface HomeHot2ItemInter {
    /**
     * 10021:新品spu列表
     * 10022：热销spu列表
     */
    public int getShow_type();
}
