/*
 * Carries the result of an update check: the version text, a message, a background image, a
 * download link, and flags for whether an update exists, must be applied or should pop up.
 */
package com.zennevel.fittingroom.domain.model.versioncheck;

public class VersionModel {

	/**
	 * No getter reads this field.
	 */
	int id;
	String version;
	String message;
	String bg_image_url;
	/**
	 * Held as a String, not a boolean like the other flags.
	 */
	String download_flag;
	boolean can_update;
	boolean need_must_update;
	boolean need_popup;

	String package_url;

	public boolean isCan_update() {
		return can_update;
	}

	public String getMessage() {
		return message;
	}

	public String getDownload_flag() {
		return download_flag;
	}

	public String getBg_image_url() {
		return bg_image_url;
	}

	public String getPackage_url() {
		return package_url;
	}

	/**
	 * Reads need_must_update.
	 */
	public boolean isMust() {
		return need_must_update;
	}
	public boolean isPopup() {
		return need_popup;
	}

	public String getVersion() {
		return version;
	}
}
