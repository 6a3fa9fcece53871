/*
 * Holds either one user item or one ad slot; a null item marks an ad slot, which carries an
 * express ad view and optionally a locally built view that takes precedence when shown.
 */
package com.mobile.bizo.ads;

import android.view.View;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdapterItem {
	public final Object item;
	protected NativeExpressAdView adView;
	protected View localAdView;
	
	public NativeExpressAdapterItem(NativeExpressAdView adView) {
		item = null;
		this.adView = adView;
	}
	
	public NativeExpressAdapterItem(Object item) {
		this.item = item;
		this.adView = null;
	}
	
	/**
	 * Wraps each element, in order, into a new list and leaves the input list untouched.
	 */
	public static List convertItems(List items) {
		List converted = new ArrayList();
		for (Object item : items) {
			converted.add(new NativeExpressAdapterItem(item));
		}
		return converted;
	}
	
	public void destroyAdView() {
		adView.destroy();
	}
	
	public View getAvailableAdView() {
		return (localAdView != null) ? localAdView : adView;
	}
	
	public boolean isAdItem() {
		return item == null;
	}
	
	public void setLocalAdView(View localAdView) {
		this.localAdView = localAdView;
	}
}
