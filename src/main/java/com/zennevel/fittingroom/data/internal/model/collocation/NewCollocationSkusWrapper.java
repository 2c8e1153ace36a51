/*
 * Converts the results list into a Bundle of NewCollocationSku by mapping each entry through
 * toNewCollocationSku. Each entry therefore needs its shop_info set.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.NewCollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.util.List;

public class NewCollocationSkusWrapper {
    public List<NewCollocationSkuWrapper> results;

    public Bundle<NewCollocationSku> toNewCollocationSkus() {
        return ModelMapper.toBundle(results, newCollocationSkuWrapper -> newCollocationSkuWrapper.toNewCollocationSku());
    }
}
