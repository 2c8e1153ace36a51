/*
 * Reports a topic id together with its collected state. Both are set in the constructor and can be
 * changed later through setters, so a receiver that edits them changes what later readers of the
 * same instance see.
 */
package com.zennevel.fittingroom.event;

public class OnTopicDetailCollectedActionEvent {

    private int topic_id;
    private boolean is_collected;

    public OnTopicDetailCollectedActionEvent(int topic_id, boolean is_collected) {
        this.topic_id = topic_id;
        this.is_collected = is_collected;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public boolean isIs_collected() {
        return is_collected;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }
}
