/*
 * Plain public-field holder for a rebuild status code and an algorithm version, both unset until
 * assigned.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

/**
 * 人脸重建状态查询接口返回类
 */

public class FaceRebuildStatus implements Serializable {

    private static final long serialVersionUID = -6868064828440633088L;
    public int face_rebuild_status;
    public String algorithm_version;
}
