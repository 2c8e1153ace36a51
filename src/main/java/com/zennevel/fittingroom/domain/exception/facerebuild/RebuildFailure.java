/*
 * Checked exception carrying an error code, a message string and a list of failure detail entries,
 * all set once in the constructor and read through getters. None of them is passed to the
 * Exception superclass, so getMessage does not return msg; callers must read getMsg instead.
 */
package com.zennevel.fittingroom.domain.exception.facerebuild;

import com.zennevel.fittingroom.domain.exception.BaseException;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;

import java.io.Serializable;
import java.util.List;

public class RebuildFailure extends BaseException implements Serializable {
    private int errorCode;
    private String msg;
    /**
     * Keeps the caller's list reference as given, so it may be null or changed by its owner.
     */
    private List<RebuildingResult.FailReasonDetail> details;

    public RebuildFailure(int errorCode, String msg, List<RebuildingResult.FailReasonDetail> details) {
        this.errorCode = errorCode;
        this.msg = msg;
        this.details = details;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public List<RebuildingResult.FailReasonDetail> getDetails() {
        return details;
    }
}
