/*
 * Unchecked exception with no extra state; each constructor passes its optional message and cause
 * straight to the matching RuntimeException constructor.
 */
package com.mobile.bizo.liveeffects;

public class NotImplementedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NotImplementedException() {
		
	}
	
	public NotImplementedException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public NotImplementedException(String detailMessage) {
		super(detailMessage);
	}

	public NotImplementedException(Throwable throwable) {
		super(throwable);
	}	
}
