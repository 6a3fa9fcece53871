/*
 * Base for effects whose frames ship as numbered assets. The constructor copies each frame from
 * the asset folder into a directory under the app's files dir and counts them. Subclasses supply
 * process and release. A count of zero makes construction fail with IOException.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import com.mobile.bizo.common.FileHelper;
import com.mobile.bizo.common.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AssetFrameSet {
	protected final File directory;
	protected final int frameCount;
	protected boolean active;
	protected final String namePattern;

	public AssetFrameSet(Context context, String asset, String pattern, String dir) throws IOException {
		directory = new File(context.getFilesDir(), dir);
		namePattern = pattern;

		directory.mkdirs();

		int i = 0;
		InputStream in = null;
		OutputStream out = null;
		try {
			// Tries index 0, 1, 2 and so on, and the first IOException from opening or copying
			// ends the loop. With pattern "%d.png" and three assets, files 0.png to 2.png are
			// copied and the count is 3.
			while (true) {
				String name = String.format(pattern, i);
				try {
					in = context.getAssets().open(asset + "/" + name);
					out = new FileOutputStream(new File(directory, name));
					FileHelper.pipeStreams(in, out);
				} catch (IOException e) {
					Log.e("test", "Error while copying frame", e);
					break;
				} finally {
					// Closing a stream that never opened fails on null and is swallowed. Nulling
					// both streams lets the outer finally skip them.
					try {
						in.close();
					} catch (Throwable ex) {
					}
					in = null;
					try {
						out.close();
					} catch (Throwable ex) {
					}
					out = null;
				}
				i++;
			}
		} finally {
			try {
				in.close();
			} catch (Throwable ex) {
			}
			try {
				out.close();
			} catch (Throwable ex) {
			}
		}

		frameCount = i;
		if (frameCount == 0) {
			throw new IOException("No effect frames found");
		}
	}

	public abstract boolean process(Object object);
	public abstract void release();

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public int getFrameCount() {
		return frameCount;
	}
}
