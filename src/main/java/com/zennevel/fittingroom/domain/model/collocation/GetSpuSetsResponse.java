package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * A page of spu sets in brief.
 */
public class GetSpuSetsResponse implements Serializable {
    private List<GetSpuSetsBrief2Response.DataBean> data;

    public List<GetSpuSetsBrief2Response.DataBean> getData() {
        return data;
    }
}
