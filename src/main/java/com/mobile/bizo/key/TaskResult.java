/*
 * Mutable holder for a key task's outcome: done and unlocked flags, a user message and an untyped
 * result, which KeyModuleTask fills with a KeyModuleResult.
 */
package com.mobile.bizo.key;

public class TaskResult {

	private boolean done;
	private boolean unlocked;
	private String message;
	/**
	 * Untyped, but KeyTaskCallback casts it to KeyModuleResult, so it must hold one.
	 */
	private Object result;

	public TaskResult(boolean done, boolean unlocked, String message) {
		this.done = done;
		this.unlocked = unlocked;
		this.message = message;
	}

	public void setDone(boolean done) {
		this.done = done;
	}

	public void setUnlocked(boolean unlocked) {
		this.unlocked = unlocked;
	}

	public boolean isDone() {
		return done;
	}

	public boolean isUnlocked() {
		return unlocked;
	}

	public String getMessage() {
		return message;
	}
	
	public Object getResult() {
		return result;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setResult(Object result) {
		this.result = result;
	}
}
