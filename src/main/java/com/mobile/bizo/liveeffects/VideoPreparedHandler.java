/*
 * After the media player is prepared, this sizes the video to its parent from the reported
 * dimensions, then binds, anchors and shows the fragment's playback controller.
 */
package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

class VideoPreparedHandler implements MediaPlayer.OnPreparedListener {
    final VideoPlayerFragment fragment;

    VideoPreparedHandler(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onPrepared(MediaPlayer player) {
        // The video dimensions are read only once preparation has finished, so fitting happens
        // here.
        fragment.fitVideoToParent(player.getVideoWidth(), player.getVideoHeight());
        fragment.controller.setMediaPlayer(fragment);
        fragment.controller.setAnchorView(fragment.container);
        fragment.controller.showControls();
    }
}
