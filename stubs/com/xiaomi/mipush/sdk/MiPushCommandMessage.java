/*
 * Stand-in for the Xiaomi push SDK's command result, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

/** The result of a push command (register, set-alias, ...): 0 for success, and its arguments. */
public class MiPushCommandMessage {
    private String command;
    private List<String> commandArguments;
    private long resultCode;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
