package com.mobile.bizo.liveeffects;

import java.io.File;

/**
 * Every callback receives the player that produced the file, and the file.
 */
public interface FileWriteListener {
	void onFileWritten(VideoPlayerFragment player, File file);
	
	void onFileWriteFailed(VideoPlayerFragment player, File file);
	
	void onFileWriteSkipped(VideoPlayerFragment player, File file);
}
