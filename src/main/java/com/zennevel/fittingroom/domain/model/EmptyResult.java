/*
 * Hands out one shared instance from obtain, created lazily on the first call.
 */
package com.zennevel.fittingroom.domain.model;

public class EmptyResult {

	private static EmptyResult instance;

	public static EmptyResult obtain() {
		if (instance == null) {
			instance = new EmptyResult();
		}
		return instance;
	}
}
