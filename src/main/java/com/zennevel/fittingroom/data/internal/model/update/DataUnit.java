package com.zennevel.fittingroom.data.internal.model.update;

import java.io.Serializable;

/**
 * A data unit the update server checks: its name and the version the app holds.
 */
public class DataUnit implements Serializable {
    private String name;
    private String version;

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class Remote implements Serializable {
        private String name;
        private String version;
        private String url;

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }
    }
}
