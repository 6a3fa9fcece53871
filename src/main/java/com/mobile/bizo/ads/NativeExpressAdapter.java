/*
 * Wraps a caller's list in an ArrayAdapter that interleaves ad slots at fixed intervals. The
 * public constructor wraps every item in NativeExpressAdapterItem. initAds then picks ad data
 * (downloaded, else built-in), inserts express ad views into the same backing list and starts
 * loading each one. A load failure swaps in a locally composed view. getView sends ad slots to
 * getAdItemView and user items to the subclass's getNonAdItemView, and destroyAds removes all ad
 * slots again.
 */
package com.mobile.bizo.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class NativeExpressAdapter extends ArrayAdapter {

	/**
	 * The same list instance is handed to ArrayAdapter, so adding or removing here changes what
	 * the adapter shows.
	 */
	private List objects;
	private int allAdsCount;
	private NativeAdsManager localAdsManager;
	NativeAdsComposer localAdsComposer;

	public NativeExpressAdapter(Context context, List objects, NativeAdsConfig cfg,
			NativeAdsManager localAdsManager, NativeAdsComposer localAdsComposer) {
		this(context, 0, 0, NativeExpressAdapterItem.convertItems(objects), cfg, localAdsManager, localAdsComposer);
	}

	private NativeExpressAdapter(Context context, int resource, int textViewResourceId, List objects, NativeAdsConfig cfg,
			NativeAdsManager localAdsManager, NativeAdsComposer localAdsComposer) {
		super(context, resource, textViewResourceId, objects);
		this.objects = objects;
		this.localAdsManager = localAdsManager;
		this.localAdsComposer = localAdsComposer;

		// Runs after the fields are set, since initAds reads localAdsManager and getCount().
		initAds(context, cfg);
	}

	protected NativeExpressAdView createNativeExpressAdView(Context context, NativeAdsConfig cfg) {
		NativeExpressAdView adView = new NativeExpressAdView(context);
		adView.setAdSize(cfg.adSize);
		adView.setAdUnitId(cfg.adUnitId);
		return adView;
	}

	/**
	 * Uses the iterator's remove so the list can be pruned while it is walked; only ad slots are
	 * destroyed and removed, and user items stay.
	 */
	public synchronized void destroyAds() {
		Iterator iter = objects.iterator();
		while (iter.hasNext()) {
			NativeExpressAdapterItem item = (NativeExpressAdapterItem)iter.next();
			if (item.isAdItem()) {
				item.destroyAdView();
				iter.remove();
			}
		}
		notifyDataSetChanged();
	}

	public Object getUserItemFromAdapterItem(Object item) {
		// Null for ad slots, whose item is null, and for anything that is not an adapter wrapper.
		if (!(item instanceof NativeExpressAdapterItem)) return null;
		try {
			return ((NativeExpressAdapterItem)item).item;
		} catch (ClassCastException err) {
			return null;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NativeExpressAdapterItem item = (NativeExpressAdapterItem)getItem(position);
		if (item.isAdItem())
			return getAdItemView(item.getAvailableAdView(), position, convertView, parent);
		else
			return getNonAdItemView(item.item, position, convertView, parent);
	}

	public View getAdItemView(View adView, int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each ad slot keeps showing its own view instance.
		return adView;
	}

	public abstract View getNonAdItemView(Object item, int position, View convertView, ViewGroup parent);

	protected void initAds(final Context context, final NativeAdsConfig cfg) {
		List<NativeAdData> adsData = localAdsManager.createDownloadedNativeAdData();
		// Built-in data replaces an empty or null download, so adsData has at least one entry
		// below.
		if (adsData == null || adsData.isEmpty()) adsData = localAdsManager.createDefaultNativeAdData();
		Collections.shuffle(adsData);
		// Counts slots from the size before any insertion: one at firstAdPos plus one per further
		// adsPosDiff items. With 10 items, firstAdPos 2, adsPosDiff 3 and maxAds 5 this is min(5,
		// 1 + 7/3) = 3. adsPosDiff must be non-zero or the division throws; with too few items the
		// result is zero or negative and no ads are added.
		allAdsCount = Math.min(cfg.maxAds, (getCount() > cfg.firstAdPos ? 1 : 0) + (getCount() - cfg.firstAdPos - 1) / cfg.adsPosDiff);
		for (int i = 0; i < allAdsCount; ++i) {
			// Inserting in increasing order leaves earlier slots in place, so the example ends
			// with ads at 2, 5 and 8 in the final list.
			final int pos = cfg.firstAdPos + i * cfg.adsPosDiff;
			final NativeExpressAdView adView = createNativeExpressAdView(context, cfg);
			final NativeExpressAdapterItem item = new NativeExpressAdapterItem(adView);
			objects.add(pos, item);

			// Wraps around the shuffled list, so when there are fewer data entries than slots they
			// repeat in the same order.
			final NativeAdData adData = adsData.get(i % adsData.size());
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Redraws so the loaded ad shows in its slot.
					NativeExpressAdapter.this.notifyDataSetChanged();
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Fall back to a locally composed ad
					item.setLocalAdView(localAdsComposer.composeAd(context, adData, cfg.adSize.getWidthInPixels(context), cfg.adSize.getHeightInPixels(context)));
					NativeExpressAdapter.this.notifyDataSetChanged();
				}
			});
			adView.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Placement settings read by initAds: maxAds caps the count, firstAdPos is the first slot
	 * index and adsPosDiff is the spacing.
	 */
	public static class NativeAdsConfig {
		
		private int maxAds;
		private int firstAdPos;
		private int adsPosDiff;
		private AdSize adSize;
		private String adUnitId;
		
		public NativeAdsConfig(int maxAds, int firstAdPos, int adsPosDiff, AdSize adSize, String adUnitId) {
			this.maxAds = maxAds;
			this.firstAdPos = firstAdPos;
			this.adsPosDiff = adsPosDiff;
			this.adSize = adSize;
			this.adUnitId = adUnitId;
		}
	}
}
