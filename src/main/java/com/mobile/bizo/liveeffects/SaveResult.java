package com.mobile.bizo.liveeffects;

/**
 * Outcome of a save task: done and success flags, a message, on success the saved frame and on
 * failure the exception.
 */
public class SaveResult {
	protected final boolean done;
	protected final boolean success;
	protected final String message;
	protected SaveException exception;
	protected CachedFrame cachedFrame;

	public SaveResult(boolean done, boolean success, String message) {
		this.done = done;
		this.success = success;
		this.message = message;
	}

	public boolean isDone() {
		return done;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setException(SaveException exception) {
		this.exception = exception;
	}

	public void setCachedFrame(CachedFrame cachedFrame) {
		this.cachedFrame = cachedFrame;
	}

	public Object getResult() {
		return cachedFrame;
	}
}
