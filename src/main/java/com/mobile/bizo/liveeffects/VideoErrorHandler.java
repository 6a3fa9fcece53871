/*
 * Handles media player errors for a video fragment by marking it ready and reporting the failed
 * file to its callback.
 */
package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

class VideoErrorHandler implements MediaPlayer.OnErrorListener {
    final VideoPlayerFragment fragment;

    VideoErrorHandler(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onError(MediaPlayer mp, int what, int extra) {
        fragment.ready = true;
        fragment.callback.onVideoPlaybackFailed(fragment, fragment.mediaFile);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
