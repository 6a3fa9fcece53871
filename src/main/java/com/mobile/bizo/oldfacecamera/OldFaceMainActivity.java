/*
 * Uses the base MainActivity but swaps in OldFaceCameraFragment as its camera fragment.
 */
package com.mobile.bizo.oldfacecamera;

import com.mobile.bizo.liveeffects.CameraFragment;
import com.mobile.bizo.liveeffects.MainActivity;

public class OldFaceMainActivity extends MainActivity {

	@Override
	protected CameraFragment createCameraFragment() {
		return new OldFaceCameraFragment();
	}
}
