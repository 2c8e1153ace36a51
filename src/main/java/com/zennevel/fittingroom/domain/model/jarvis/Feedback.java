/*
 * Immutable pair of feedback content and a phone number, both fixed at construction.
 */
package com.zennevel.fittingroom.domain.model.jarvis;

public class Feedback {
    public final String content;
    public final String phone;

    public Feedback(String content, String phone) {
        this.content = content;
        this.phone = phone;
    }
}
