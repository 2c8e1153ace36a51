/*
 * Holder made only of strings, covering version numbers, changelogs, a name and an update url.
 */
package com.zennevel.fittingroom.model;

public class VersionInfo {
    public String version;
    public String supportVersion;
    public String supportChangelog;
    public String compatibleVersion;
    public String compatibleChangelog;
    public String changelog;
    public String name;
    public String update_url;
}
