/*
 * Starts a task and sets the callback that gets its result.
 */
package com.mobile.bizo.liveeffects;

public interface Starter {
  public void start();
  public void setCallback(ResultCallback callback);
}
