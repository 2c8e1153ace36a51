/*
 * Two face-check flags, both false until set.
 */
package com.zennevel.fittingroom.model;

public class FaceDetectResult {
    public boolean isFaceExist = false;
    public boolean isFaceAngleCorrect = false;
}
