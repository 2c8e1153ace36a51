/*
 * Response pairing body feature data with a list of body images, merged into a UserBody obtained
 * from UserBody.obtain.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.bodymeasure.UserBody;

import java.util.List;

public class PredictBodyFeatureResponse {

    public BodyFeatureWrapper user_data_and_tags;
    public List<BodyImageWrapper> all_images;

    /**
     * user_data_and_tags must be non-null. ModelMapper.toBundle maps each image through
     * toBodyImage.
     */
    public UserBody toUserBody() {
        UserBody userBody = UserBody.obtain();
        userBody.setBodyFeature(user_data_and_tags.bodyFeature);
        userBody.setBodyImageBundle(ModelMapper.toBundle(all_images, bodyImageWrapper -> bodyImageWrapper.toBodyImage()));
        return userBody;
    }
}
