package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import java.io.File;

/**
 * A saved frame: the task that saved it, the file written and the bitmap it was written from.
 */
public class CachedFrame {
	public final Starter source;
	public final File file;
	public final Bitmap bitmap;

	public CachedFrame(Starter source, File file, Bitmap bitmap) {
		this.source = source;
		this.file = file;
		this.bitmap = bitmap;
	}
}
