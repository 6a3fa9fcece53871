/*
 * Receives a Starter's generated result with a parameter, or an error message.
 */
package com.mobile.bizo.liveeffects;

public interface ResultCallback {
  public void onResult(Starter instance, SaveResult generatedResult, Object param);
  public void onError(String error);
}
