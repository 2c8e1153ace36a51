/*
 * Serializable holder whose body_detail is exposed by getBodyDetail. Nothing here sets it, so it
 * is filled only by deserialization.
 */
package com.zennevel.fittingroom.data.internal.model.userbody;

import java.io.Serializable;

public class UserProfileWrapper implements Serializable {

    private static final long serialVersionUID = 6408382436962272846L;
    private UserBodyWrapper body_detail;

    public UserBodyWrapper getBodyDetail() {
        return body_detail;
    }
}
