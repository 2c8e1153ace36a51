/*
 * Plain holder for one algorithm_version string with a getter, a setter and a toString. toString
 * prints the value in quotes, and does so even when it is null.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

public class BuildFaceBody {

    private String algorithm_version;

    public String getAlgorithm_version() {
        return algorithm_version;
    }

    public void setAlgorithm_version(String algorithm_version) {
        this.algorithm_version = algorithm_version;
    }

    @Override
    public String toString() {
        return "BuildFaceBody{" +
                "algorithm_version='" + algorithm_version + '\'' +
                '}';
    }
}
