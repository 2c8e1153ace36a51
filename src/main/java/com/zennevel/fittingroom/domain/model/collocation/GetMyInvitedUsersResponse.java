/*
 * Lists the users the current user invited, each with a nick name, avatar, comment and whether
 * they have placed an order.
 */
package com.zennevel.fittingroom.domain.model.collocation;

import java.io.Serializable;
import java.util.List;

/**
 * The users the current user invited.
 */
public class GetMyInvitedUsersResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String nick_name;
        private String avatar;
        private String comment;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean has_order;

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getComment() {
            return comment;
        }

        public boolean isHas_order() {
            return has_order;
        }
    }
}
