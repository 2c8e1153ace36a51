/*
 * Holds the reply of a face build call: the algorithm version, four integer opacity values (face
 * beauty, shape refinement, thin-or-fat and yield) and an error wrapper. The values sit in private
 * fields behind plain getters and setters, while error_code is a public field that is read
 * directly. Unlike the other types here it does not implement Serializable. toString prints every
 * value except error_code.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import com.zennevel.fittingroom.domain.model.fitout.OutfitResult;

public class BuildFaceResponse {

    private String algorithm_version;
    /**
     * Each opacity starts at 0, and the version at null, until the matching setter is called.
     */
    private int face_beauty_first_opacity;
    private int face_shape_refine_opacity;
    private int face_thin_or_fat_opacity;
    private int face_yield_opacity;
    /**
     * Stays null unless it is assigned from outside, since no constructor or setter touches it.
     */
    public OutfitResult.ErrorWrapper error_code;

    public String getAlgorithm_version() {
        return algorithm_version;
    }

    public void setAlgorithm_version(String algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    public int getFace_beauty_first_opacity() {
        return face_beauty_first_opacity;
    }

    public void setFace_beauty_first_opacity(int face_beauty_first_opacity) {
        this.face_beauty_first_opacity = face_beauty_first_opacity;
    }

    public int getFace_shape_refine_opacity() {
        return face_shape_refine_opacity;
    }

    public void setFace_shape_refine_opacity(int face_shape_refine_opacity) {
        this.face_shape_refine_opacity = face_shape_refine_opacity;
    }

    public int getFace_thin_or_fat_opacity() {
        return face_thin_or_fat_opacity;
    }

    public void setFace_thin_or_fat_opacity(int face_thin_or_fat_opacity) {
        this.face_thin_or_fat_opacity = face_thin_or_fat_opacity;
    }

    public int getFace_yield_opacity() {
        return face_yield_opacity;
    }

    public void setFace_yield_opacity(int face_yield_opacity) {
        this.face_yield_opacity = face_yield_opacity;
    }

    @Override
    public String toString() {
        return "BuildFaceResponse{" +
                "algorithm_version='" + algorithm_version + '\'' +
                ", face_beauty_first_opacity=" + face_beauty_first_opacity +
                ", face_shape_refine_opacity=" + face_shape_refine_opacity +
                ", face_thin_or_fat_opacity=" + face_thin_or_fat_opacity +
                ", face_yield_opacity=" + face_yield_opacity +
                '}';
    }
}
