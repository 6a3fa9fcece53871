package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

class VideoErrorHandler implements MediaPlayer.OnErrorListener {
    final VideoPlayerFragment videoView;

    VideoErrorHandler(VideoPlayerFragment videoView) {
        this.videoView = videoView;
    }

    /**
     * Returning true marks the error handled, so MediaPlayer will not call its completion
     * listener.
     */
    public boolean onError(MediaPlayer mp, int what, int extra) {
        videoView.ready = true;
        videoView.callback.onFileWriteSkipped(videoView, videoView.mediaFile);
        return true;
    }
}
