/*
 * Holds two SPU sets, first and second, both of the home response's DataBean type. The class has
 * getters but no setters, so its own code never assigns the fields and they stay null unless
 * something writes them directly. toString embeds each set's own toString text.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;

public class GetLastSpuSetsResponse {
    private GetHotSpuSetsResponse.DataBean first_spu_set;
    private GetHotSpuSetsResponse.DataBean second_spu_set;

    public GetHotSpuSetsResponse.DataBean getFirst_spu_set() {
        return first_spu_set;
    }

    public GetHotSpuSetsResponse.DataBean getSecond_spu_set() {
        return second_spu_set;
    }

    @Override
    public String toString() {
        return "GetLastSpuSetsResponse{" +
                "first_spu_set=" + first_spu_set +
                ", second_spu_set=" + second_spu_set +
                '}';
    }
}
