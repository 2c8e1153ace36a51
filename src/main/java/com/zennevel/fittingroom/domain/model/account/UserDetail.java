/*
 * Serializable wrapper around one UserDetailInfo, which is null until it is assigned.
 */
package com.zennevel.fittingroom.domain.model.account;

import java.io.Serializable;

public class UserDetail implements Serializable {

    private static final long serialVersionUID = 6316257742790558724L;

    public UserDetailInfo user_detail_info;

}
