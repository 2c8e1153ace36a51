/*
 * Wraps a UserFitParams under a public fit_params field, with no accessors.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

public class UserFitParamsWrapper implements Serializable {
    private static final long serialVersionUID = 4553207900770620038L;
    public UserFitParams fit_params;

}
