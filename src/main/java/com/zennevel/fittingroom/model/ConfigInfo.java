/*
 * Config holder that groups version info, a log flag, a Survey and a PopUpActivity.
 */
package com.zennevel.fittingroom.model;

public class ConfigInfo {

    public VersionInfo version;
    public boolean logEnable;
    public Survey survey;
    public PopUpActivity popUpActivity;
}
