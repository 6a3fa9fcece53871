package com.mobile.bizo.liveeffects;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

/**
 * Reads "alpha,red,green,blue" (each 0 to 255) from the dialog and sets it as the preview's dim
 * colour. Text in another form leaves the colour as it was.
 */
class DimColorOkListener implements DialogInterface.OnClickListener {
	final CameraFragment owner;
	final EditText editText;

	DimColorOkListener(CameraFragment owner, EditText editText) {
		this.owner = owner;
		this.editText = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String[] parts = editText.getText().toString().split(",");
		if (parts.length != 4 || owner.cameraView == null) {
			return;
		}
		try {
			int[] argb = new int[4];
			for (int i = 0; i < 4; i++) {
				argb[i] = Math.max(0, Math.min(255, Integer.parseInt(parts[i].trim())));
			}
			owner.cameraView.setDimColor(Color.argb(argb[0], argb[1], argb[2], argb[3]));
		} catch (NumberFormatException e) {
			// not a number: the colour stays
		}
	}
}
