package com.zennevel.fittingroom.data.server;

/**
 * The app's name, version and build flags. Debug builds talk to the test environment.
 */
public abstract class EnvironmentConfig {
    public abstract String getAppName();

    public abstract String getVersionName();

    public abstract int getVersionCode();

    public abstract boolean isMockEnabled();

    public abstract boolean isDebug();

    public boolean isDevEnvironment() {
        return isDebug();
    }

    public boolean isTestEnvironment() {
        return isDebug();
    }
}
