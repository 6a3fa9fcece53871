package com.mobile.bizo.liveeffects;

/**
 * The activity hosting MenuFragment must implement this. MenuFragment forwards each menu button
 * and options item to one of these methods.
 */
public interface OnMenuActionSelectedCallback {
	void onSettingsSelected(MenuFragment menuFragment);

	void onMoreAppsSelected(MenuFragment menuFragment);

	void onCameraSelected(MenuFragment menuFragment);

	void onGallerySelected(MenuFragment menuFragment);

	void onUpgradeSelected(MenuFragment menuFragment);

	void onRateSelected(MenuFragment menuFragment);

	void onAdButtonSelected(MenuFragment menuFragment);
}
