/*
 * Serializable notification record that exposes its integer effect flag as a boolean.
 */
package com.zennevel.fittingroom.domain.model.notification;

import java.io.Serializable;

public class NotificationEntity implements Serializable {
    private int id;
    private int is_effected;
    private String message;
    private int position;

    /**
     * True only when is_effected is exactly 1; zero and every other value read as false.
     */
    public boolean isEffected() {
        return is_effected == 1;
    }

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }


}
