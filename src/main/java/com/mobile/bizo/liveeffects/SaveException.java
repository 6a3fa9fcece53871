package com.mobile.bizo.liveeffects;

/**
 * Why a save task failed.
 */
public class SaveException extends Exception {
	public SaveException(String message) {
		super(message);
	}
}
