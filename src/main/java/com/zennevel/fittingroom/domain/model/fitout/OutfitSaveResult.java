/*
 * Serializable save result holding one public flag, is_created, which is false by default.
 */
package com.zennevel.fittingroom.domain.model.fitout;

import java.io.Serializable;

public class OutfitSaveResult implements Serializable {


    private static final long serialVersionUID = -6224495412529363656L;
    public boolean is_created;

}
