package com.zennevel.fittingroom.domain.interactor.account;

import com.zennevel.fittingroom.domain.executor.UserApi;

/**
 * The UserApi under the name that the older screens inject it by.
 */
public interface AccountRepository extends UserApi {
}
