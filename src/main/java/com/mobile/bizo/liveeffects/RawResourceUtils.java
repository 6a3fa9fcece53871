/*
 * Copies raw resources into the app's files directory and reports their size. A copy is named
 * after the resource's entry name, and getRawResourceFile overwrites it on every call.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.content.res.Resources;

import com.mobile.bizo.common.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RawResourceUtils {
  public static File getRawResourceFile(Context c, int rawResourceId) throws IOException {
    File cacheFile = getCacheFileForResource(c, rawResourceId);
    return copyRawResource(c, rawResourceId, cacheFile);  
  }
  
  public static File getCacheFileForResource(Context c, int rawResourceId) {
    Resources r = c.getResources();
    String resourceName = r.getResourceEntryName(rawResourceId);
    return new File(c.getFilesDir(), resourceName);    
  }
  
  public static long getRawResourceSize(Context c, int rawResourceId) {
    InputStream fis = null;
    try {
      Resources r = c.getResources();
      fis = r.openRawResource(rawResourceId);
      // available() gives the bytes readable without blocking, not a guaranteed total length; any
      // failure returns 0.
      return fis.available();
    } catch (Exception e) {
      return 0;
    } finally {
      try {
        fis.close();
      } catch (Exception e) {
      }
    }
  }
  
  public static File copyRawResource(Context c, int rawResourceId, File targetFile) throws IOException {
    InputStream fis = null;
    OutputStream fos = null;
    // Errors from opening or copying reach the caller, but only after both streams are closed;
    // errors while closing are ignored.
    try {
      Resources r = c.getResources();
      fis = r.openRawResource(rawResourceId);
      fos = new FileOutputStream(targetFile);
      FileHelper.pipeStreams(fis, fos);
    } finally {
      try {
        fis.close();
      } catch (Throwable t) {}
      try {
        fos.close();
      } catch (Throwable t) {}
    }
    
    return targetFile;
  }
}
