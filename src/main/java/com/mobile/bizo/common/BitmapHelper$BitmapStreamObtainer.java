package com.mobile.bizo.common;

import java.io.IOException;
import java.io.InputStream;

public interface BitmapHelper$BitmapStreamObtainer {
	InputStream openBitmapInputStream() throws IOException;
}
