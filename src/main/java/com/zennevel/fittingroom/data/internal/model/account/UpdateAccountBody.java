/*
 * Request body for account updates; each constructor fills one group of fields and leaves the rest
 * null.
 */
package com.zennevel.fittingroom.data.internal.model.account;

import java.io.Serializable;

public class UpdateAccountBody implements Serializable {
    private static final long serialVersionUID = -1431208377170372801L;
    public String nick_name;
    String avatar;
    String tags;
    String medel_update_time;
    public String my_style;
    public String my_dislike_style;

    public UpdateAccountBody() {
    }

    public UpdateAccountBody(String nick_name, String avatar, String tags) {
        this.nick_name = nick_name;
        this.avatar = avatar;
        this.tags = tags;
    }

    /**
     * Only medel_update_time is set; nick_name, avatar and tags stay null.
     */
    public UpdateAccountBody(String medel_update_time) {
        this.medel_update_time = medel_update_time;
    }
}
