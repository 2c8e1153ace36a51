/*
 * Binds the recommend_collocation_ids.json asset to a mocker whose URL test accepts nothing.
 */
package com.zennevel.fittingroom.mock.api.medel;

import android.content.Context;

public class RecommendCollocationIdsMocker extends BaseMocker {
    public RecommendCollocationIdsMocker(Context context) {
        super(context);
    }

    @Override
    protected String getContentFileName() {
        return "recommend_collocation_ids.json";
    }

    @Override
    protected boolean accept(String urlPath, String urlQuery) {
        // Because this always returns false, the pool never selects this mocker, even when the
        // asset exists.
        return false;
    }
}
