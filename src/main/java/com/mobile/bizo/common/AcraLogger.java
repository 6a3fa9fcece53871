/*
 * Collects named strings in a synchronized map. When sendReport runs, it copies them into ACRA's
 * error reporter under a shared key prefix and sends a silent exception report. Entries stay in
 * the map after sending until clearCustomData is called. dumpCustomLogs writes the same entries to
 * a file as key=value lines. Both loops lock the map itself, as a synchronizedMap needs for
 * traversal while other threads may add entries.
 */
package com.mobile.bizo.common;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.acra.ACRA;

/** Extended Logger to send custom data to ACRA
 * 
 * You have to call {@link #sendReport(Throwable)} to send report with previously put custom data.
 */
public class AcraLogger {
  private final Map<String, String> customLogs = Collections.synchronizedMap(new HashMap<String, String>());
  /**
   * Truncation limits read by sendReport; both must be positive for truncation to apply, so the
   * default zeros send values whole.
   */
  private int maxCustomDataStartLength = 0;
  private int maxCustomDataEndLength = 0;
  private final String customDataPrefix;

  public AcraLogger(String customDataPrefix) {
    this.customDataPrefix = customDataPrefix;
  }
  
  public void clearCustomData() {
    customLogs.clear();
  }
  
  public boolean dumpCustomLogs(File file) {
    FileWriter writer = null;
    try {
      writer = new FileWriter(file);
      synchronized (customLogs) {
        for (Map.Entry<String, String> custom : customLogs.entrySet()) {
          writer.write(custom.getKey() + "=" + custom.getValue() + "\n");
        }
      }
      
      writer.flush();
      return true;
    } catch (IOException e) {
      return false;
    } finally {
      try {
        writer.close();
      } catch (Exception e) { }
    }
  }
  
  public void putCustomData(String name, String data) {
    customLogs.put(name, data);
  }
  
  public void sendReport(Throwable e) {
    synchronized (customLogs) {
      for (Map.Entry<String, String> entry : customLogs.entrySet()) {
        String value = entry.getValue();
        // With limits 10 and 5, a 40-character value exceeds 15 and becomes its first 10
        // characters, then " ...... ", then its last 5; a value of 15 characters or fewer is sent
        // unchanged.
        if(maxCustomDataStartLength > 0 && maxCustomDataEndLength > 0 && value.length() > maxCustomDataStartLength + maxCustomDataEndLength) {
          value = value.substring(0, maxCustomDataStartLength) + " ...... " + value.substring(value.length() - maxCustomDataEndLength, value.length());
        }
        ACRA.getErrorReporter().putCustomData(customDataPrefix + entry.getKey(), value);
      }
    }
    // The custom data is set on the reporter before this call so that it is attached to this
    // report.
    ACRA.getErrorReporter().handleSilentException(e);
  }
  
  public void setMaxCustomDataLength(int startLength, int endLength) {
    maxCustomDataStartLength = startLength;
    maxCustomDataEndLength = endLength;
  }
  
  public void putCustomData(String name, Object data) {
    // String.valueOf turns a null argument into the text "null" instead of failing.
    putCustomData(name, String.valueOf(data));
  }
}
