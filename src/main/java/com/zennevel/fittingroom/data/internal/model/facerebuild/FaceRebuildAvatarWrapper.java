/*
 * Serializable holder for the judged raw face image: aspect ratio, layer images, star score, pass
 * flag and makeup info, read by FaceRebuildStatusWrapper when rebuilding completes.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

import com.zennevel.fittingroom.data.internal.model.ImageLayerWrapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpInfo;

import java.io.Serializable;
import java.util.List;

public class FaceRebuildAvatarWrapper implements Serializable {
    public float ratio;
    public List<ImageLayerWrapper> image_info;
    public float star;
    public boolean is_pass;
    public MakeUpInfo user_make_up_info;
}
