/*
 * Factory for an effect chain that builds a fresh BlankOverlay on each createEffect call.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

class EmptyEffectFactory implements EffectFactory {
	final EffectChain outer;
    
	EmptyEffectFactory(EffectChain outer) {
		this.outer = outer;
	}
	
	@Override
	public BaseEffect createEffect(Context context) {
		return new BlankOverlay(this);
	}
}
