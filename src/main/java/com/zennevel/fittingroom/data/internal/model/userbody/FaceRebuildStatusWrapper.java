/*
 * Holds a face rebuild status code and an algorithm version, with private fields and no setters,
 * and converts them to a FaceBuildStatus. UserBodyWrapper creates it with 0 and "" as defaults for
 * missing keys.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.domain.model.bodymeasure.FaceBuildStatus;

public class FaceRebuildStatusWrapper {
    private int face_rebuild_status;
    private String algorithm_version;

    public FaceRebuildStatusWrapper(int face_rebuild_status, String algorithm_version) {

        this.face_rebuild_status = face_rebuild_status;
        this.algorithm_version = algorithm_version;
    }

    public FaceBuildStatus toFaceBuildStatus() {
        return new FaceBuildStatus(face_rebuild_status, algorithm_version);
    }
}
