/*
 * Reports the outcome of a face rebuild: a pending, complete or failure state, an error code and
 * message, a score, a ratio, the layered result image and a raw URL. It also carries a pass flag,
 * makeup info and failure details. The full constructor sends its values through the chaining
 * setters, so setScore's snapping applies there too.
 */
package com.zennevel.fittingroom.domain.model.facerebuild;

import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpInfo;
import com.zennevel.fittingroom.domain.model.common.LayerImage;

import java.io.Serializable;
import java.util.List;

public class RebuildingResult implements Serializable {
    private State state;
    private int errorCode;
    private String errorMsg;
    private float score;
    private float ratio;
    private LayerImage layerImage;
    private String rawUrl;
    private boolean is_pass;

    public MakeUpInfo makeUpInfo;

    public RebuildingResult() {
        // Starts as PENDING with code 0, no message, score 0, ratio 0 and no layer image. rawUrl,
        // is_pass, makeUpInfo and details keep Java defaults.
        this(State.PENDING, 0, null, 0, 0, null);
    }

    public RebuildingResult(State state, int errorCode, String errorMsg, float score, float ratio, LayerImage layerImage) {
        setState(state);
        setErrorCode(errorCode);
        setErrorMsg(errorMsg);
        setScore(score);
        setRatio(ratio);
        setLayerImage(layerImage);
    }

    public boolean isComplete() {
        return checkState(State.COMPLETE);
    }

    public boolean isFailure() {
        return checkState(State.FAILURE);
    }

    public boolean isPending() {
        return checkState(State.PENDING);
    }

    private boolean checkState(State state) {
        // Reference comparison is exact for enum constants, and a null state makes isComplete,
        // isFailure and isPending all false.
        return this.state == state;
    }

    public State getState() {
        return state;
    }

    public RebuildingResult setState(State state) {
        this.state = state;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public RebuildingResult setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public RebuildingResult setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
        return this;
    }

    /**
     * Unlike most setters here this returns void, so it cannot be chained.
     */
    public void setIsPass(boolean is_pass) {
        this.is_pass = is_pass;
    }

    public RebuildingResult setMakeUpInfo(MakeUpInfo makeUpInfo) {
        this.makeUpInfo = makeUpInfo;
        return this;
    }

    public boolean isPass() {
        return is_pass;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public RebuildingResult setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public float getScore() {
        return score;
    }

    public RebuildingResult setScore(float score) {
        // Snaps scores above 2.5 to whole steps, with each half going down: 3.4 becomes 3, 3.5
        // becomes 4, and 4.5 or higher becomes 5. A score of 2.5 or less, negatives included, is
        // kept unchanged.
        if (score <= 2.5) {
            // scores up to 2.5 are kept unchanged
        } else if (score < 3.5) {
            score = 3;
        } else if (score < 4.5) {
            score = 4;
        } else {
            score = 5;
        }
        this.score = score;
        return this;
    }

    public float getRatio() {
        return ratio;
    }

    public RebuildingResult setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public LayerImage getLayerImage() {
        return layerImage;
    }

    public RebuildingResult setLayerImage(LayerImage layerImage) {
        this.layerImage = layerImage;
        return this;
    }

    public void setDetails(List<FailReasonDetail> details) {
        this.details = details;
    }

    public List<FailReasonDetail> getDetails() {
        return details;
    }

    public enum State {
        FAILURE,
        PENDING,
        COMPLETE,
    }

    /**
     * An ordinary instance field despite sitting after the enum. It stays null until setDetails is
     * called.
     */
    private List<FailReasonDetail> details;

    /**
     * Public strings named for an error, a wrong and a right image, an about text and tips, with
     * no logic of their own.
     */
    public static class FailReasonDetail implements Serializable {
        public String error;
        public String wrong_img;
        public String about;
        public String right_img;
        public String tips;
    }

}
