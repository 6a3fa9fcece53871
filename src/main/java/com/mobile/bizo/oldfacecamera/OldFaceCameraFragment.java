/*
 * Plugs an OldFaceEffects chain into the shared camera fragment as its effect manager.
 */
package com.mobile.bizo.oldfacecamera;

import com.mobile.bizo.liveeffects.CameraFragment;
import com.mobile.bizo.liveeffects.EffectChain;

public class OldFaceCameraFragment extends CameraFragment {

	@Override
	protected EffectChain createEffectManager() {
		// Each call builds a new chain instance.
		return new OldFaceEffects();
	}
}
