package com.zennevel.fittingroom.helper;

import com.zennevel.fittingroom.domain.usecase.body.GetBodyDesc;
import com.zennevel.fittingroom.domain.usecase.body.GetFlaggedUserBody;
import com.zennevel.fittingroom.domain.usecase.body.SaveUserBody;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UpdatePushSetting;

import javax.inject.Inject;

/**
 * The use cases of the current user's body (avatar) data, as the user component fills them for
 * the start screen.
 */
public class UserBodyHelper {
    @Inject
    UpdatePushSetting updatePushSetting;
    @Inject
    GetFlaggedUserBody bodyUseCase;
    @Inject
    GetBodyDesc bodyDataUseCase;
    @Inject
    SaveUserBody saveUserBody;
    @Inject
    AccountUseCase2 getCurrentAccount;
}
