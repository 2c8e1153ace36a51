/*
 * Domain exception carrying a numeric code, a reason string and a list of per-item failure details
 * from the rebuilding result model. All three are set once in the constructor and exposed through
 * getters.
 */
package com.zennevel.fittingroom.domain.exception.specific;

import com.zennevel.fittingroom.domain.exception.DomainException;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;

import java.io.Serializable;
import java.util.List;

public class RebuildFailedException extends DomainException implements Serializable {
    private int code;
    private String reason;
    private List<RebuildingResult.FailReasonDetail> details;

    public RebuildFailedException(int code, String reason, List<RebuildingResult.FailReasonDetail> details) {
        this.code = code;
        this.reason = reason;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the list reference as given to the constructor, which may be null.
     */
    public List<RebuildingResult.FailReasonDetail> getDetails() {
        return details;
    }
}
