package com.mobile.bizo.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mobile.bizo.common.AppLibraryActivity;

import java.util.Map;

/**
 * AdManager used to display AdMob ads.
 * 
 */
public class AdManager extends AbstractAdManager {
	/**
	 * Callback for AdMob fullscreen ads. onAdLoaded() returns whether the loaded ad should be shown.
	 */
	public static abstract class AdmobCallback implements AdCallback {
		/**
		 * Default for AdMob callbacks: a loaded ad is shown unless a subclass returns false.
		 */
		@Override
		public boolean onAdLoaded(IAdManager adManager) {
			return true;
		}
	}

	protected Context context;
	protected Map networkExtrasBundles;
	protected boolean personalizedAdsEnabled;
	
	InterstitialAd fullscreenAd;
	boolean fullscreenAdShowed;
	
	private boolean loadingStarted;

	/**
	 * Base of the fullscreen ad's listeners: a failed load clears loadingStarted, so the next
	 * loadAd() call requests a new ad.
	 */
	private class LoadingListener extends AdListener {
		@Override
		public void onAdFailedToLoad(int errorCode) {
			synchronized (AdManager.this) {
				loadingStarted = false;
			}
			super.onAdFailedToLoad(errorCode);
		}
	}

	/**
	 * Constructs new AdManager.
	 * 
	 * @param context
	 *            Context used to initialize ads
	 * @param fullscreenAdId
	 *            Id of the Admob ad unit used for fullscreen ad
	 */
	public AdManager(Context context, String fullscreenAdId) {
		this(context, fullscreenAdId, null);
	}

	private AdRequest createAdRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		if (networkExtrasBundles != null) {
			// The raw map is cast here, so every key must be a Class and every value a Bundle, or
			// iteration throws ClassCastException.
			for (Map.Entry<Class, Bundle> e : ((Map<Class, Bundle>) networkExtrasBundles).entrySet()) {
				builder.addNetworkExtrasBundle(e.getKey(), e.getValue());
			}
		}
		// request non-personalized ads unless personalized ads are allowed for this user
		if (context == null
				|| AppLibraryActivity.isGDPRRequired(context) && !AppLibraryActivity.isPersonalizedAdsAccepted(context)
				|| !AppLibraryActivity.isUserAdult(context)) {
			// A null context, which onDestroy() sets, also lands here and gets non-personalized
			// ads. The existing AdMob bundle is copied, so its other keys are kept and the caller's
			// bundle gets no "npa".
			Bundle b = networkExtrasBundles != null ? (Bundle) networkExtrasBundles.get(AdMobAdapter.class) : null;
			b = b == null ? new Bundle() : new Bundle(b);
			b.putString("npa", "1");
			builder.addNetworkExtrasBundle(AdMobAdapter.class, b);
		}
		return builder.build();
	}

	private void createFullscreenAd(Context context, String fullscreenAdId) {
		fullscreenAd = new InterstitialAd(context);
		fullscreenAd.setAdUnitId(fullscreenAdId);		
		// Besides LoadingListener's part, this first listener only forwards onAdLoaded. Each show
		// path replaces it with its own listener.
		fullscreenAd.setAdListener(new LoadingListener() {
			@Override
			public void onAdLoaded() {
				AdManager.this.onAdLoaded();
				super.onAdLoaded();
			}
		});
		// Loading starts as soon as the ad is created, before the constructor sets any other
		// field.
		loadAd();
	}
	
	/**
	 * adsWindow and callback are mutually exclusive. Passing both throws before any listener is
	 * replaced.
	 */
	private boolean showAd(final AdsWindowActivity adsWindow, final boolean exitOnDismiss, final AdmobCallback callback) {
		if(adsWindow != null && callback != null) {
			throw new UnsupportedOperationException("showAd version with adsWindow and callback is not implemented");
		}
		if(isAdsEnabled()) {
			// This replaces whatever listener is set, including one from showFullscreenAdAsync.
			fullscreenAd.setAdListener(new LoadingListener() {
				@Override
				public void onAdClosed() {
					fullscreenAdShowed = false;
					if(callback != null) {
						callback.onAdClosed(AdManager.this);
					}
					if(exitOnDismiss){
						// Ends the whole process once the ad is dismissed, so no reload is
						// requested.
						System.exit(0);
					} else {
						loadAd();
					}
					super.onAdClosed();
				}

				@Override
				public void onAdLoaded() {
					AdManager.this.onAdLoaded();
					super.onAdLoaded();
				}

				@Override
				public void onAdOpened() {
					fullscreenAdShowed = true;
					if(callback != null) {
						callback.onAdOpened(AdManager.this);
					}
					super.onAdOpened();
				}		
			});
			if(isAdReady()) {
				showAd();
				return true;
			} else {
				if(adsWindow != null) {
					// Returns true even though no interstitial is shown. The ads window stands in
					// while a load starts in the background.
					adsWindow.showAdsWindow();
					loadAd();
					return true;
				} else if(callback != null) {
					callback.onAdFailedToLoad(this);
				}
			}
		} else if(callback != null){
			callback.onAdsDisabled(this);
		}
		
		return false;
	}
	
	@Override
	public boolean isAdReady() {
		// Any exception from the SDK is treated as "not loaded", so callers never see it.
		try {
			return fullscreenAd.isLoaded();
		} catch (Throwable t) {
			return false;
		}
	}
	
	/**
	 * Returns true if fullscreen add has been opened.
	 */
	public boolean isFullscreenAdShowed() {
		return fullscreenAdShowed;
	}
	
	@Override
	public synchronized boolean loadAd() {
		if(!loadingStarted) {
			loadingStarted = true;
			try {
				fullscreenAd.loadAd(createAdRequest());
				return true;
			} catch (Throwable t) {
				loadingStarted = false;
			} 
		}
		return false;
	}

	@Override
	public void onDestroy() {
		context = null;
		super.onDestroy();
	}

	@Override
	public boolean showFullscreenAd() {
		return showAd(null, false, null);
	}
	
	/**
	 * Shows fullscreen ad as soon as it is loaded. If the ad is not ready, it is loaded asynchronously. If no ad has been loaded within timeoutMs, the callback's onTimeoutReached() will be executed.
	 * 
	 * @param timeoutMs
	 *            Timeout in miliseconds
	 * @param callback
	 *            Callback notified about ad events and the timeout. Can be null.
	 */
	public void showFullscreenAdAsync(final long timeoutMs, final AdmobCallback callback) {
		if(isAdsEnabled()) {
			// The Handler binds to the calling thread's Looper, so this must be called from a
			// thread that has one, such as the main thread.
			final Handler handler = new Handler();
			final Runnable timeoutRunnable = new Runnable() {
				@Override
				public void run() {
					if(callback != null) {
						callback.onTimeoutReached(AdManager.this);
					}
				}
			};
			// The timeout only notifies the callback. It does not cancel the load, so an ad that
			// loads later is still shown.
			handler.postDelayed(timeoutRunnable, timeoutMs);
			
			AdListener listener = new LoadingListener() {
				private boolean adLoaded = false;
				
				private void cancelTimeout() {
					handler.removeCallbacks(timeoutRunnable);
				}
				
				@Override
				public void onAdClosed() {
					fullscreenAdShowed = false;
					// Detaches this listener so its callback is not reached by loads after the ad
					// is closed.
					fullscreenAd.setAdListener(new LoadingListener());
					AdManager.this.loadAd();
					if(callback != null) {
						callback.onAdClosed(AdManager.this);
					}
					super.onAdClosed();
				}
	
				@Override
				public void onAdFailedToLoad(int errorCode) {
					cancelTimeout();
					if(callback != null) {
						callback.onAdFailedToLoad(AdManager.this);
					}
					super.onAdFailedToLoad(errorCode);
				}
	
				@Override
				public synchronized void onAdLoaded() {
					// Guards against running twice when both the direct call below and the SDK
					// report a load. The ad is shown at most once per call.
					if(!adLoaded) {
						adLoaded = true;
						AdManager.this.onAdLoaded();
						cancelTimeout();
						boolean showAd = true;
						if(callback != null) {
							showAd = callback.onAdLoaded(AdManager.this);
						}
						if(showAd){
							AdManager.this.showAd();
						}
					}
					super.onAdLoaded();
				}
	
				@Override
				public void onAdOpened() {
					fullscreenAdShowed = true;
					if(callback != null) {
						callback.onAdOpened(AdManager.this);
					}
					super.onAdOpened();
				}
			};
			
			fullscreenAd.setAdListener(listener);
			
			// An already loaded ad gets no new SDK onAdLoaded, so the same path is run directly.
			if(isAdReady()) {
				listener.onAdLoaded();
			} else {
				loadAd();
			}
		} else if(callback != null){
			callback.onAdsDisabled(this);
		}
	}
	
	/**
	 * Shows fullscreen ad if it's loaded or ads window activity if the ad is not loaded
	 * 
	 * @param adsWindow
	 *            Activity whose ads window is shown when the ad is not loaded. Can be null.
	 */
	public boolean showFullscreenAdOrAdWindow(AdsWindowActivity adsWindow) {
		return showAd(adsWindow, false, null);
	}

	/**
	 * Constructs new AdManager with extras bundles.
	 * 
	 * @param context
	 *            Context used to initialize ads
	 * @param adUnitId
	 *            Id of the Admob ad unit
	 * @param networkExtrasBundles
	 *            A map containing extras bundles for individual ad networks
	 */
	public AdManager(Context context, String adUnitId, Map networkExtrasBundles) {
		this.context = context;
		this.networkExtrasBundles = networkExtrasBundles;
		createFullscreenAd(context, adUnitId);
		fullscreenAdShowed = false;
	}
	
	/**
	 * Shows new Admob interstitial ad.
	 * 
	 * @param exitOnDismiss
	 *            If true then application will exits after ad dismiss.
	 * @return returns true if ad was displayed
	 */
	public boolean showFullscreenAd(final boolean exitOnDismiss) {
		return showAd(null, exitOnDismiss, null);
	}

	/**
	 * Shows new Admob interstitial ad.
	 * 
	 * @param callback
	 *            Callback notified about ad events. If callback is null will be ignored.
	 * @return returns true if ad was displayed
	 */
	public boolean showFullscreenAd(final AdmobCallback callback) {
		return showAd(null, false, callback);
	}
	
	@Override
	public boolean showFullscreenAd(final AdCallback callback) {
		// Adapts a plain AdCallback. onAdLoaded is not forwarded and always returns true, so the
		// ad is always shown.
		return showFullscreenAd(new AdmobCallback() {
			@Override
			public void onAdClosed(IAdManager adManager) {
				if(callback != null) {
					callback.onAdClosed(adManager);
				}
			}
			
			@Override
			public void onAdFailedToLoad(IAdManager adManager) {
				if(callback != null) {
					callback.onAdFailedToLoad(adManager);
				}
			}

			@Override
			public boolean onAdLoaded(IAdManager adManager) {
				AdManager.this.onAdLoaded();
				return super.onAdLoaded(adManager);
			}
			
			@Override
			public void onAdOpened(IAdManager adManager) {
				if(callback != null) {
					callback.onAdOpened(adManager);
				}
			}
			
			@Override
			public void onAdsDisabled(IAdManager adManager) {
				if(callback != null) {
					callback.onAdsDisabled(adManager);
				}				
			}
			
			@Override
			public void onTimeoutReached(IAdManager adManager) {
				if(callback != null) {
					callback.onTimeoutReached(adManager);
				}				
			}
		});
	}

	/**
	 * Synchronized with loadAd() so clearing the flag cannot interleave with starting a request.
	 */
	protected synchronized void showAd() {
		fullscreenAd.show();
		// allows the next loadAd() call to request a new ad
		loadingStarted = false;
	}

}
