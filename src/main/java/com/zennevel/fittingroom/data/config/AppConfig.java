/*
 * Abstract application settings: a build-version flag, plus the application name and version.
 */
package com.zennevel.fittingroom.data.config;

public abstract class AppConfig {
    public abstract boolean isBuildVersion();

    /**
     * application name
     */
    public abstract String getName();

    /**
     * application version
     */
    public abstract String getVersion();
}
