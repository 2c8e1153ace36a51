/*
 * Wraps a FaceRebuildStatus and reads values through it. Both methods need the wrapped object to
 * be set, or they throw NullPointerException.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * 人脸重建状态查询接口返回类
 */

public class FaceRebuildStatusInfo implements Serializable {

    private static final long serialVersionUID = -5110212491465265030L;
    public FaceRebuildStatus face_rebuild_status;

    /**
     * Only exactly 20 counts as rebuilt; 19 or 21 both give false.
     */
    public boolean isFaceRebuilded() {
        return face_rebuild_status.face_rebuild_status == 20;// 20 重建成功
    }

    public String getAlgorithmVersion() {
        return face_rebuild_status.algorithm_version;
    }

}
