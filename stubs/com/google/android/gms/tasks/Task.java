// Stand-in for Google Play services tasks (com.google.android.gms.tasks.Task): a task that is complete when made.
package com.google.android.gms.tasks;

/**
 * The result of work that has already ended, with a result or an exception. Listeners added to it are told at once.
 */
public class Task<T> {
	private final T result;
	private final Exception exception;

	private Task(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public static <T> Task<T> forResult(T result) {
		return new Task<T>(result, null);
	}

	public static <T> Task<T> forException(Exception exception) {
		return new Task<T>(null, exception);
	}

	public boolean isSuccessful() {
		return exception == null;
	}

	public T getResult() {
		if (exception != null) {
			throw new IllegalStateException(exception);
		}
		return result;
	}

	public Exception getException() {
		return exception;
	}

	public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
		listener.onComplete(this);
		return this;
	}

	public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
		if (isSuccessful()) {
			listener.onSuccess(result);
		}
		return this;
	}
}
