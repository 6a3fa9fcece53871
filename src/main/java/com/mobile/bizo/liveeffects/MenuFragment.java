/*
 * Main menu screen. Its layout's views are located through overridable find methods, every button
 * shares one debounced click handler that forwards the choice to the host activity's
 * OnMenuActionSelectedCallback, and settings, upgrade and the ad button are mirrored in the
 * options menu. Each start refreshes the rate button and fills the ad button with a random app ad.
 * A Google +1 button is added when it can be created, and hiding the banner swaps the more-apps
 * button for the ad text.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.plus.PlusOneButton;
import com.mobile.bizo.adbutton.AdButtonAd;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.widget.RelativePadding;
import com.mobile.bizo.widget.TextFitButton;
import com.mobile.bizo.widget.TextFitTextView;

public class MenuFragment extends BaseAdFragment implements View.OnClickListener {

	/**
	 * onClick drops clicks that come sooner than this after the last accepted one.
	 */
	private static final long CLICK_DEBOUNCE_MS = 500;
	static final int PLUS_ONE_REQUEST_CODE = 4401;
	
	/**
	 * Options item ids, also used as each item's order in the menu.
	 */
	private static final int MENU_ITEM_SETTINGS = 0;
	private static final int MENU_ITEM_UPGRADE = 1;
	private static final int MENU_ITEM_AD_BUTTON = 2;

	/**
	 * elapsedRealtime of the last accepted click; it starts at 0, so the first click passes.
	 */
	protected long lastClickTime;

	private boolean isClickAllowed() {
		long currentTime = SystemClock.elapsedRealtime();
		// Example: with a click accepted at 10000 ms, one at 10300 ms gives 300 < 500 and is
		// dropped, while one at 10600 ms passes.
		if(currentTime - lastClickTime < CLICK_DEBOUNCE_MS)
			return false;
		
		return true;
	}

	protected TextView cameraButton;
	protected TextView rateButton;
	protected TextView moreAppsButton;
	protected TextView adButton;
	protected TextView upgradeButton;
	protected TextView settingsButton;
	protected TextView galleryButton;

	protected TextFitTextView adTextView;

	/**
	 * Ad chosen by the last loadAdContent; null when none was available.
	 */
	protected AdButtonAd adButtonData;

	/**
	 * Set from the host activity in onAttach; clicks and options items are all forwarded to it.
	 */
	protected OnMenuActionSelectedCallback listener;

	protected PlusOneButton plusOneButton;
	protected LinearLayout plusOneContainer;

	/**
	 * This and the find methods below are hooks a subclass can override to use another layout or
	 * other view ids; onCreateView calls each of them.
	 */
	protected int getLayoutId() {
		return LayoutResourceIds.menuFragmentLayout;
	}
	
	protected int getAdButtonItemTitle() {
		return StringResourceIds.menuAdButtonTitle;
	}
	
	protected ViewGroup findContainer(View rootView) {
		return rootView.findViewById(ResourceIds.menuAdContainer);
	}
	
	protected LinearLayout findPlusOneContainer(View rootView) {
		return rootView.findViewById(ResourceIds.menuPlusOneContainer);
	}

	protected TextView findCameraButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuCameraButton);
	}

	protected TextView findRateButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuRateButton);
	}

	protected TextView findSettingsButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuSettingsButton);
	}

	protected TextView findAdButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuAdButton);
	}

	protected TextView findMoreAppsButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuMoreAppsButton);
	}

	protected TextView findUpgradeButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuUpgradeButton);
	}

	protected TextView findGalleryButton(View rootView) {
		return rootView.findViewById(ResourceIds.menuGalleryButton);
	}

	/**
	 * Unlike the other finders this one assigns its field directly and limits the text to one
	 * line.
	 */
	protected void findAdText(View rootView) {
		adTextView = rootView.findViewById(ResourceIds.menuAdText);
		adTextView.setMaxLines(1);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The rethrow keeps the failure at attach time and names the activity in the message.
			listener = (OnMenuActionSelectedCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnMenuActionSelectedCallback");
		}

	}

	@Override
	public void onClick(View v) {
		if(!isClickAllowed())
			return;
		
		// The stamp comes before dispatch, so even a view matching none of the buttons below
		// restarts the debounce window.
		lastClickTime = SystemClock.elapsedRealtime();
		
		if (v == cameraButton) {
			listener.onCameraSelected(this);
		} else if (v == rateButton) {
			listener.onRateSelected(this);
		} else if (v == moreAppsButton) {
			listener.onMoreAppsSelected(this);
		} else if (v == adButton) {
			listener.onAdButtonSelected(this);
		} else if (v == upgradeButton) {
			listener.onUpgradeSelected(this);
		} else if (v == settingsButton) {
			listener.onSettingsSelected(this);
		} else if (v == galleryButton) {
			listener.onGallerySelected(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without this the framework would not call onCreateOptionsMenu or onOptionsItemSelected
		// for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Qwerty mode makes the alphabetic shortcuts a, b and c pick these items from a keyboard.
		menu.setQwertyMode(true);

		menu.add(0, MENU_ITEM_SETTINGS, MENU_ITEM_SETTINGS, StringResourceIds.menuSettingsTitle).setAlphabeticShortcut('a');
		menu.add(0, MENU_ITEM_UPGRADE, MENU_ITEM_UPGRADE, StringResourceIds.menuUpgradeTitle).setAlphabeticShortcut('b');
		menu.add(0, MENU_ITEM_AD_BUTTON, MENU_ITEM_AD_BUTTON, getAdButtonItemTitle()).setAlphabeticShortcut('c');

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(getLayoutId(), container, false);

		loadBanner(getEffectsApp().getBannerAdUnitId(), findContainer(rootView));

		// onClick dispatches by field, so these assignments decide which callback each layout view
		// triggers.
		cameraButton = findCameraButton(rootView);
		rateButton = findRateButton(rootView);
		moreAppsButton = findMoreAppsButton(rootView);
		adButton = findAdButton(rootView);
		upgradeButton = findUpgradeButton(rootView);
		settingsButton = findSettingsButton(rootView);
		galleryButton = findGalleryButton(rootView);
		findAdText(rootView);

		styleTexts(adButton, upgradeButton, settingsButton, galleryButton);

		cameraButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreAppsButton.setOnClickListener(this);
		adButton.setOnClickListener(this);
		upgradeButton.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		galleryButton.setOnClickListener(this);

		// Any failure creating or attaching the +1 button is logged and leaves plusOneButton null,
		// which onPause, onResume and onDestroy check before use.
		try {
			plusOneButton = new PlusOneButton(getActivity().getApplicationContext());
			plusOneButton.setSize(getPlusOneSize());
			plusOneButton.setAnnotation(1);
			
			LinearLayout.LayoutParams plusOneParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			plusOneContainer = findPlusOneContainer(rootView);
			plusOneContainer.setOnClickListener(new PlusOneContainerClickListener(this));
			plusOneContainer.addView(plusOneButton, plusOneParams);
		} catch (Exception e) {
			Log.e("MenuFragment", "creating plus one button has failed", e);
			plusOneButton = null;
		}

		// Ad-free users start with the banner hidden.
		setBannerHidden(isAdFree());
		updateRateVisibility();

		adButton.setMaxLines(2);

		return rootView;
	}
	
	// smaller plus one button on short screens
	protected int getPlusOneSize() {
		// Example: a display 480 pixels high gets size 0, one 1280 pixels high gets size 1.
		return getResources().getDisplayMetrics().heightPixels < 600 ? 0 : 1;
	}

	@Override
	public void onDestroy() {
		if(plusOneContainer != null) {
			plusOneContainer.removeAllViews();
		}
		plusOneButton = null;
		
		// The icon is cleared only for a TextFitButton, the same case in which loadAdContent sets
		// one.
		if(adButton instanceof TextFitButton) {
			((TextFitButton) adButton).clearIcon(true);
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Options items map to callbacks as first to settings, second to upgrade, third to the ad
		// button. Unknown ids return false so other handlers can still take them.
		switch (item.getItemId()) {
		case MENU_ITEM_SETTINGS:
			listener.onSettingsSelected(this);
			return true;
		case MENU_ITEM_UPGRADE:
			listener.onUpgradeSelected(this);
			return true;
		case MENU_ITEM_AD_BUTTON:
			listener.onAdButtonSelected(this);
			return true;
		}
		return false;
	}

	@Override
	public void onPause() {
		if (plusOneButton != null) {
			// The +1 listener is removed on pause and set again by initialize in onResume.
			plusOneButton.setOnPlusOneClickListener(null);
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		if (plusOneButton != null) {
			// initialize gets the app's store page and a listener bound to this fragment on every
			// resume.
			plusOneButton.initialize(getStoreUrl(getActivity()), new MenuPlusOneClickListener(this));
		}

		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Runs on each start as well as in onCreateView, so the rate button follows the gallery's
		// current state.
		updateRateVisibility();
		// A new random ad is picked on each start, so the button can change between visits.
		loadAdContent();
	}

	protected RectF getAdTextBounds() {
		return new RectF(0.03f, 0.125f, 0.665f, 0.125f);
	}

	protected RelativePadding getAdTextPadding() {
		return new RelativePadding(0.35f, 0.1f, 0.05f, 0.1f);
	}

	protected void loadAdContent() {
		adButtonData = getEffectsApp().getRandomAppAdButtonData();
		// Without ad data the button keeps its layout text and a click opens the fallback page.
		if (adButtonData == null) {
			return;
		}

		// The icon and relative padding apply only when the ad button is a TextFitButton; a
		// plain TextView gets just the bold text. The old icon is cleared first because this runs
		// on each start.
		if (adButton instanceof TextFitButton) {
			RectF adIconBounds = getAdTextBounds();
			Bitmap icon = adButtonData.getIcon(getContext());

			((TextFitButton) adButton).clearIcon(true);
			((TextFitButton) adButton).setIcon(icon, adIconBounds, Matrix.ScaleToFit.CENTER);
			((TextFitButton) adButton).setRelPadding(getAdTextPadding());
		}

		adButton.setTypeface(Typeface.DEFAULT_BOLD);
		adButton.setText(adButtonData.getText(getContext()));

		styleText(adButton);
	}

	protected void updateRateVisibility() {
		if (rateButton != null) {
			// GONE frees the button's space while GalleryFragment reports the gallery empty; the
			// null check covers calls before onCreateView has found the button.
			rateButton.setVisibility(GalleryFragment.isEmpty(getActivity()) ? View.GONE : View.VISIBLE);
		}
	}
	
	protected String getStoreUrl(Context context) {
		return "https://play.google.com/store/apps/details?id=" + context.getApplicationInfo().packageName;
	}

	@Override
	public void setBannerHidden(boolean hidden) {
		// INVISIBLE keeps the more-apps button's space, so the layout does not shift when it swaps
		// with the ad text; null checks allow calls before the views are found.
		super.setBannerHidden(hidden);

		if (moreAppsButton != null) {
			moreAppsButton.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
		}
		if (adTextView != null) {
			adTextView.setVisibility(hidden ? View.VISIBLE : View.INVISIBLE);
		}
	}

	public AdButtonAd getAdButtonData() {
		return adButtonData;
	}

}
