/*
 * Holds face, skin, hair, hair colour, glasses and makeup codes plus MakeUpParams, which
 * UserBodyWrapper.toUserBody reads to build a BodyDecor.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;

public class BodyDecorWrapper {

    public int Face;
    public int Skin;
    public int Hair;
    public int Haircolor;
    public int Glass;
    public int MakeUp;
    public MakeUpParams MakeUpParams;
}
