/*
 * Face rebuilding from a submitted face image: starting a rebuild, polling its result, applying or
 * resetting it, and reading status and the available face materials.
 */
package com.zennevel.fittingroom.domain.service;

import com.zennevel.fittingroom.domain.model.bodymeasure.FaceRebuildStatusInfo;
import com.zennevel.fittingroom.domain.model.facerebuild.FaceMaterial;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;

import io.reactivex.Observable;

import java.util.List;

public interface FaceRebuildService {
    Observable<Void> applyResult();

    Observable<FaceRebuildStatusInfo> getFaceRebuildStatus();

    Observable<List<FaceMaterial>> getFaceMaterials();

    Observable<Void> reset();

    /**
     * The face image is passed as a String, and the call completes with no value.
     */
    Observable<Void> startRebuilding(String faceImage);

    Observable<RebuildingResult> queryRebuildingResult();
}
