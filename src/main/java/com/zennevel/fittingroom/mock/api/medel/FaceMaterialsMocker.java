/*
 * Mocks the face materials endpoint with the face_materials.json asset.
 */
package com.zennevel.fittingroom.mock.api.medel;

import android.content.Context;

public class FaceMaterialsMocker extends BaseMocker {

    public FaceMaterialsMocker(Context context) {
        super(context);
    }

    @Override
    protected String getContentFileName() {
        return "face_materials.json";
    }

    @Override
    protected boolean accept(String urlPath, String urlQuery) {
        // The path must match exactly, trailing slash included; the query is ignored.
        return urlPath.equals("/face_materials/");
    }

}
