package com.mobile.bizo.liveeffects;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by VideoPlayerFragment for ACTION_SCREEN_OFF: once the screen went off, the player
 * neither saves its state on pause nor starts again by itself.
 */
class ScreenOffReceiver extends BroadcastReceiver {
	final VideoPlayerFragment owner;

	ScreenOffReceiver(VideoPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		owner.screenOn = false;
	}
}
