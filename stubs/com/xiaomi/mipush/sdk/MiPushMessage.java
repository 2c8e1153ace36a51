/*
 * Stand-in for the Xiaomi push SDK's message, which no registry serves (README: "Stand-ins").
 * Written from this project's callers.
 */
package com.xiaomi.mipush.sdk;

import java.util.Map;

/** A pushed message: its text, whom it was sent to, and its extra values. */
public class MiPushMessage {
    private String content;
    private String topic;
    private String alias;
    private String userAccount;
    private Map<String, String> extra;

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
