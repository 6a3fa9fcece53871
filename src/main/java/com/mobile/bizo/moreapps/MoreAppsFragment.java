/*
 * Fragment version of the more-apps screen. onCreateView inflates the same layout and gets banner
 * data through MoreAppsActivity's static helpers, falling back to the built-in list when that data
 * is null or empty. Each banner is then laid out at 80 or 50 percent of the row width, depending
 * on orientation. The title can be set at any time through setTitleText, and updateTitleText
 * applies it once the view exists and the fragment is added.
 */
package com.mobile.bizo.moreapps;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import library.shared.res.ids.MoreAppsViewIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import com.mobile.bizo.common.AppData;
import com.mobile.bizo.widget.TextFitTextView;

import java.util.List;
import java.util.Locale;

public class MoreAppsFragment extends Fragment {

	private static final int PORTRAIT_PERCENTAGE_WIDTH = 80;
	private static final int LANDSCAPE_PERCENTAGE_WIDTH = 50;

	protected TextFitTextView titleTextView;
	protected LinearLayout mainLayout;
	protected LinearLayout bannersLayout;
	/**
	 * Custom title; null means the uppercased more_apps_title string resource.
	 */
	protected String titleText;

	final void showPage(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Links no activity can resolve are skipped instead of raising ActivityNotFoundException.
		if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
			startActivity(intent);
		}
	}

	/**
	 * Returns early until onCreateView has found the title view, and while the fragment isn't
	 * added, since getString needs an attached context.
	 */
	private synchronized void updateTitleText() {
		if (titleTextView == null || !isAdded())
			return;
		// The default is uppercased with the device locale; for example, a resource value of More
		// apps is shown as MORE APPS.
		String newText = (titleText != null) ? titleText : getString(StringIds.more_apps_title).toUpperCase(Locale.getDefault());
		titleTextView.setText(newText);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.more_apps, container, false);

		titleTextView = (TextFitTextView) view.findViewById(MoreAppsViewIds.more_apps_title);
		updateTitleText();

		bannersLayout = (LinearLayout) view.findViewById(MoreAppsViewIds.more_apps_banners_layout);

		List downloadedAppsData = MoreAppsActivity.createDownloadedMoreAppsData(getActivity());
		List appsData = (downloadedAppsData == null || downloadedAppsData.isEmpty()) ? MoreAppsActivity.createDefaultMoreAppsData(getActivity()) : downloadedAppsData;

		int percentageWidth = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? LANDSCAPE_PERCENTAGE_WIDTH : PORTRAIT_PERCENTAGE_WIDTH;

		for (final AppData appData : (List<AppData>) appsData) {
			LinearLayout linearLayout = new LinearLayout(getActivity());
			bannersLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setGravity(Gravity.CENTER);
			linearLayout.setWeightSum(100);

			StrechableImageView imageView = new StrechableImageView(getActivity());
			linearLayout.addView(imageView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, percentageWidth));
			imageView.setImageDrawable(appData.getBannerDrawable(getActivity().getApplicationContext()));
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPage(appData.getLink());
				}
			});
		}

		return view;
	}

	/**
	 * Can be called before the view exists; the value is kept and onCreateView shows it.
	 */
	public void setTitleText(String title) {
		titleText = title;
		updateTitleText();
	}
}
