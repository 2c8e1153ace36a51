/*
 * Wraps the id list in a Bundle by passing it straight to the Bundle constructor.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.util.List;

public class IdsWrapper {
    public List<Integer> ids;

    public Bundle<Integer> toIdBundle() {
        return new Bundle<>(ids);
    }
}
