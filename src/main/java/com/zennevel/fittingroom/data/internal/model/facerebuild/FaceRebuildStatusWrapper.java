/*
 * Maps a face rebuild status response to a RebuildingResult. The numeric status picks the state,
 * and the avatar details are copied only when the state is complete. The raw URL, error code and
 * failure details are copied in every case.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.facerebuild.RebuildingResult;

import java.io.Serializable;
import java.util.List;

public class FaceRebuildStatusWrapper implements Serializable {
    private static final long serialVersionUID = 5406517353140393326L;
    public FaceRebuildAvatarWrapper user_raw_image_judge;
    public int status;
    public String raw_pic_url;
    public int fail_code;
    public List<RebuildingResult.FailReasonDetail> fail_reason_detail;

    public RebuildingResult toRebuildingResult() {
        RebuildingResult rebuildingResult = new RebuildingResult();
        RebuildingResult.State state = parseState(status);
        rebuildingResult
                .setState(state)
                .setRawUrl(raw_pic_url).setErrorCode(fail_code);
        // user_raw_image_judge is read only in this branch, so it may be null for pending or
        // failed states without error.
        if (state == RebuildingResult.State.COMPLETE) {
            rebuildingResult.setRatio(user_raw_image_judge.ratio).setScore(user_raw_image_judge.star).setLayerImage(ModelMapper.toLayerImage(user_raw_image_judge.image_info)).setMakeUpInfo(user_raw_image_judge.user_make_up_info).setIsPass(user_raw_image_judge.is_pass);
        }
        rebuildingResult.setDetails(fail_reason_detail);
        return rebuildingResult;
    }

    private RebuildingResult.State parseState(int status) {
        // 20 maps to COMPLETE, 5 to PENDING, and any other value, for example 0, to FAILURE.
        return status == 20 ? RebuildingResult.State.COMPLETE : status == 5 ? RebuildingResult.State.PENDING : RebuildingResult.State.FAILURE;
    }
}
