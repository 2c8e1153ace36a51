/*
 * Gathers one MakeUpParam per make-up area in public fields, such as Eye, eyeBrow, Mouth and
 * ThemeMU; each stays null until assigned.
 */
package com.zennevel.fittingroom.domain.model.bodymeasure;

import java.io.Serializable;

public class MakeUpParams implements Serializable {
    private static final long serialVersionUID = 8479325541788972216L;
    public MakeUpParam Eye;
    public MakeUpParam eyeBrow;
    public MakeUpParam eyeLash;
    public MakeUpParam eyeLiner;
    public MakeUpParam Fundation;
    public MakeUpParam Blusher;
    public MakeUpParam Mouth;
    public MakeUpParam BeautyFirst;
    public MakeUpParam ThemeMU;
}
