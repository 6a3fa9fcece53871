/*
 * Plain Thread that runs a given Runnable inside a given ThreadGroup.
 */
package com.mobile.bizo.billing;

class BillingThread extends Thread {

	public BillingThread(ThreadGroup group, Runnable r) {
		super(group, r);
	}

}
