package com.mobile.bizo.liveeffects;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import java.io.File;

/**
 * OK of the delete confirmation: deletes the file named under "deleteFilePath", closes the dialog,
 * leaves the photo or video screen and reloads the gallery.
 */
class DeleteFileClickListener implements View.OnClickListener {
	final MainActivity activity;
	final Bundle args;
	final Dialog dialog;

	DeleteFileClickListener(MainActivity activity, Bundle args, Dialog dialog) {
		this.activity = activity;
		this.args = args;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		new File(args.getString(MainActivity.DELETE_FILE_PATH_KEY)).delete();
		dialog.dismiss();
		activity.getSupportFragmentManager().popBackStack();
		activity.refreshGallery();
	}
}
