// Stand-in for TrueTime (com.instacart.library.truetime): no NTP query; initialize() takes the device clock as the
// true time, and now() throws until it has run.
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
	private static final TrueTime INSTANCE = new TrueTime();
	private static volatile boolean initialized;

	public static TrueTime build() {
		return INSTANCE;
	}

	public void initialize() throws IOException {
		initialized = true;
	}

	public static Date now() {
		if (!initialized) {
			throw new IllegalStateException("You need to call init() on TrueTime at least once.");
		}
		return new Date();
	}
}
