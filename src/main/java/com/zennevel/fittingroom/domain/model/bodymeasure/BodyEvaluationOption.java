/*
 * Wraps one public map from string option keys to chosen string values; the map is null until
 * assigned.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;
import java.util.HashMap;

public class BodyEvaluationOption implements Serializable {

    private static final long serialVersionUID = -8823758107244652004L;
    public HashMap<String, String> user_option;
}
