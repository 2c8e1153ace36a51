/*
 * Converts one parsed face tip to a HeadImage. The caller supplies the type because the tip
 * carries none, and the default makeup params pass through unchanged.
 */
package com.zennevel.fittingroom.data.internal.model.headimage;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;

public class HeadImageWrapper {

    public String desc;
    public String url;
    public int value;
    public String spu_desc;
    public boolean selected;
    private MakeUpParams default_params;

    public HeadImage toHeadImage(HeadImage.Type type) {
        return new HeadImage(type, desc, url, value, spu_desc, selected, default_params);
    }
}
