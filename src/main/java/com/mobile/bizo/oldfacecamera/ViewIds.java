/*
 * Collects view ids from the R.id class under upper-case names, grouped by the toast, dialog,
 * progress, zoom and list names they mirror.
 */
package com.mobile.bizo.oldfacecamera;

/**
 * Unlike the other id classes, each value here is read from an R.id field rather than written as a
 * literal. Each one therefore follows whatever R.id holds when this class is built.
 */
public final class ViewIds {

	public static final int TOAST_LAYOUT_ROOT = R.id.toast_layout_root;
	public static final int TOAST_MESSAGE_TEXT = R.id.toast_message_text;

	public static final int DIALOG_MESSAGE_TEXT = R.id.dialog_message_text;

	public static final int CUSTOM_DIALOG_LAYOUT_ROOT = R.id.custom_dialog_layout_root;
	public static final int CUSTOM_DIALOG_TITLE_TEXT = R.id.custom_dialog_title_text;
	public static final int CUSTOM_DIALOG_OK = R.id.custom_dialog_ok;
	public static final int CUSTOM_DIALOG_CANCEL = R.id.custom_dialog_cancel;
	
	public static final int DIRECT_SET_DIALOG_LAYOUT_ROOT = R.id.direct_set_dialog_layout_root;
	public static final int DIRECT_SET_DIALOG_TITLE_TEXT = R.id.direct_set_dialog_title_text;
	public static final int DIRECT_SET_DIALOG_SET_BUTTON = R.id.direct_set_dialog_set_button;
	public static final int DIRECT_SET_DIALOG_NOT_SET_BUTTON = R.id.direct_set_dialog_not_set_button;
	
	public static final int PROGRESS_DIALOG_MESSAGE_TEXT = R.id.progress_dialog_message_text;
	
	public static final int HALO_PROGRESS_VIEW = R.id.halo_progress_view;

	public static final int ZOOM_VIEW = R.id.zoom_view;

	public static final int IMAGE_LIST = R.id.imageList;
	public static final int SLIDING_MENU_ROOT = R.id.sliding_menu_root;
	
}
