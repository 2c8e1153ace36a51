/*
 * Serializable holder for the user_make_up_info object, which UserBodyWrapper's Deserializer fills
 * with Gson from the whole body JSON.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpInfo;

import java.io.Serializable;

public class MakeUpInfoWrapper implements Serializable {

    private static final long serialVersionUID = 105833387574859922L;
    public MakeUpInfo user_make_up_info;

}
