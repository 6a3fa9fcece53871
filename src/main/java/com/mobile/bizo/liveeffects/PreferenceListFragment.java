package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

/**
 * A support Fragment that shows android.preference preferences in a ListView, as the framework's
 * PreferenceFragment does for framework fragments. The preferences are kept in the default
 * shared preferences. Binding the list and offering it for focus run from ActionHandler.
 */
public class PreferenceListFragment extends Fragment {
	static final int MSG_BIND_PREFERENCES = 1;
	static final int MSG_REQUEST_FOCUS = 2;
	private static final int FIRST_REQUEST_CODE = 100;

	protected ListView contentView;
	private PreferenceManager preferenceManager;
	private PreferenceScreen preferenceScreen;
	private final Handler handler = new ActionHandler(this);

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (preferenceManager == null) {
			// The framework makes PreferenceManagers only for its own PreferenceActivity and
			// PreferenceFragment, so its constructor is reached by reflection.
			try {
				preferenceManager = PreferenceManager.class.getConstructor(Activity.class, int.class).newInstance(activity, FIRST_REQUEST_CODE);
			} catch (Exception e) {
				throw new IllegalStateException("Cannot create a PreferenceManager", e);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = new ListView(getActivity());
		contentView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		if (preferenceScreen != null) {
			postBindPreferences();
		}
		handler.sendEmptyMessage(MSG_REQUEST_FOCUS);
		return contentView;
	}

	@Override
	public void onDestroyView() {
		handler.removeMessages(MSG_BIND_PREFERENCES);
		handler.removeMessages(MSG_REQUEST_FOCUS);
		contentView = null;
		super.onDestroyView();
	}

	/**
	 * Inflates the preferences of an XML resource and adds them to those already shown.
	 */
	public void loadPreferences(int xmlRes) {
		try {
			preferenceScreen = (PreferenceScreen) PreferenceManager.class.getMethod("inflateFromResource", android.content.Context.class, int.class, PreferenceScreen.class)
					.invoke(preferenceManager, getActivity(), xmlRes, preferenceScreen);
		} catch (Exception e) {
			throw new IllegalStateException("Cannot load preferences " + xmlRes, e);
		}
		postBindPreferences();
	}

	/**
	 * The preference with this key, or null when none is loaded.
	 */
	public Preference findPreferenceByKey(String key) {
		return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
	}

	private void postBindPreferences() {
		if (!handler.hasMessages(MSG_BIND_PREFERENCES)) {
			handler.sendEmptyMessage(MSG_BIND_PREFERENCES);
		}
	}

	/**
	 * Shows the loaded preferences in the list; clicks on its rows go to the preferences.
	 */
	void bindPreferences() {
		if (preferenceScreen != null && contentView != null) {
			preferenceScreen.bind(contentView);
		}
	}
}
