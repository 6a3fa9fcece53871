package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.mobile.bizo.common.AllRecyclableGenericPool;

import java.io.IOException;

/**
 * The sound of an effect: plays while the effect is drawn and pauses while it is not.
 */
public class MediaPlayerItem {
    private final AllRecyclableGenericPool pool;
    private MediaPlayer player;
    private boolean paused;

    public MediaPlayerItem(AllRecyclableGenericPool pool) {
        this.pool = pool;
    }

    /**
     * The asset must be stored uncompressed, because the player reads it through a file
     * descriptor.
     */
    public synchronized void load(Context context, String assetPath, boolean loop) throws IOException {
        AssetFileDescriptor fd = context.getAssets().openFd(assetPath);
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setLooping(loop);
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            throw e;
        } finally {
            fd.close();
        }
        player = mediaPlayer;
    }

    public synchronized void setCompletionListener(MediaPlayer.OnCompletionListener listener) {
        if (player != null) {
            player.setOnCompletionListener(listener);
        }
    }

    /**
     * Starts the sound, or goes on with it. A finished sound that does not loop starts again.
     */
    public synchronized void onEffectDrawn() {
        if (player != null && !paused && !player.isPlaying()) {
            player.start();
        }
    }

    public synchronized void onEffectMissed() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * While paused, drawing the effect does not start the sound.
     */
    public synchronized void pause() {
        paused = true;
        onEffectMissed();
    }

    public synchronized void resume() {
        paused = false;
    }

    /**
     * Releases the player and gives the item back to its pool.
     */
    public void recycle() {
        synchronized (this) {
            if (player != null) {
                player.release();
                player = null;
            }
            paused = false;
        }
        pool.recyclePoolItem(this);
    }
}
