/*
 * Stand-in for the upload options of Alibaba's media upload SDK (Wantu), which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.alibaba.sdk.android.media.upload;

/** Where an upload goes: the folder and the file name. */
public class UploadOptions {
    final String dir;
    final String aliases;

    private UploadOptions(Builder builder) {
        dir = builder.dir;
        aliases = builder.aliases;
    }

    public static class Builder {
        private String dir;
        private String aliases;

        public Builder dir(String dir) {
            this.dir = dir;
            return this;
        }

        public Builder aliases(String aliases) {
            this.aliases = aliases;
            return this;
        }

        public UploadOptions build() {
            return new UploadOptions(this);
        }
    }
}
