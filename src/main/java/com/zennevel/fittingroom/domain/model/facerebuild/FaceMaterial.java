/*
 * Immutable serializable holder for one uri string, set once by the constructor.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

import java.io.Serializable;

public class FaceMaterial implements Serializable {

    public final String uri;

    public FaceMaterial(String uri) {
        this.uri = uri;
    }

}
