package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

class VideoPreparedHandler implements MediaPlayer.OnPreparedListener {
    final VideoPlayerFragment videoView;

    VideoPreparedHandler(VideoPlayerFragment videoView) {
        this.videoView = videoView;
    }

    /**
     * The view is sized to the stream's dimensions before the controller is attached and shown.
     */
    public void onPrepared(MediaPlayer player) {
        videoView.fitVideoToParent(player.getVideoWidth(), player.getVideoHeight());
        videoView.controller.setMediaPlayer(videoView);
        videoView.controller.setAnchorView(videoView.container);
        videoView.controller.showControls();
    }
}
