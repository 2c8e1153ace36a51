package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the spus the user collected.
 */
public class GetCollectionSpuResponse implements Serializable {
    private List<SpuV2> data;

    public List<SpuV2> getData() {
        return data;
    }
}
