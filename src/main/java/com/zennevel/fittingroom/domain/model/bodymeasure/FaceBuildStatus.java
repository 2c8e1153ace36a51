/*
 * Pairs a face rebuild status code with the algorithm version that produced it, and reports
 * whether a rebuild is still under way.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.text.StringUtils;

import java.io.Serializable;

/**
 * 人脸重建状态。
 */

public class FaceBuildStatus implements Serializable {

    private static final long serialVersionUID = 2446870698860462747L;
    /**
     * face_rebuild_status，20 表示执行完成
     */
    private int face_rebuild_status;
    private String algorithm_version;

    public FaceBuildStatus(int face_rebuild_status, String algorithm_version) {
        this.face_rebuild_status = face_rebuild_status;
        this.algorithm_version = algorithm_version;
    }

    public int getFace_rebuild_status() {
        return face_rebuild_status;
    }

    public void setFace_rebuild_status(int face_rebuild_status) {
        this.face_rebuild_status = face_rebuild_status;
    }

    public String getAlgorithm_version() {
        return algorithm_version;
    }

    public void setAlgorithm_version(String algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    /**
     * True only when the code is below 20 and the version is exactly "v2". Status 10 with "v2"
     * gives true, status 20 with "v2" gives false, and status 10 with "v1" gives false. Negative
     * codes also count as still running.
     */
    public boolean isFaceRebuilding() {
        // 调用了人脸重建v2算法，且尚未返回结果
        return face_rebuild_status < 20 && !StringUtils.isBlank(algorithm_version) && "v2".equals(algorithm_version);
    }
}
