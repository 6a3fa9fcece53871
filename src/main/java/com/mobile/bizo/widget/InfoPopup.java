/*
 * Shows a message popup with an OK button along the bottom of an activity's content view, using
 * the full screen width and a fraction of the height. The constructor reads preferences, computes
 * sizes, inflates the layout and wires the button. Showing is posted to the anchor view's queue,
 * and ShowAtAnchorRunnable does the actual placement. Pressing OK stores a hidden flag under
 * prefKey in a private preferences file, and showUnlessHidden reads that flag before showing.
 */
package com.mobile.bizo.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class InfoPopup {
	/**
	 * Delay and attempt limit that RetryShowRunnable uses when the window ends up above its
	 * anchor.
	 */
	static final int RETRY_DELAY_MS = 500;
	static final int MAX_RETRIES = 3;
	private static final String PREFS_NAME = "InfoPopupPreferences";
	/**
	 * Key used when none is given, so popups created without a key share one hidden flag.
	 */
	public static final String DEFAULT_HIDDEN_PREF = "defaultPopupHidden";
	
	protected String prefKey;
	protected SharedPreferences prefs;
	
	protected View popupView;
	protected PopupWindow popupWindow;
	
	protected TextFitTextView messageView;
	protected TextFitButton okButton;
	
	protected View anchorView;
	
	protected Point popupSize;
	/**
	 * Filled by computeNavigationOffset; holds (0,0) when usable and real display sizes match.
	 */
	protected Point navigationOffset;
	
	public InfoPopup(Activity ownerActivity) {
		this(ownerActivity, DEFAULT_HIDDEN_PREF);
	}
	
	public InfoPopup(Activity ownerActivity, String prefsKey) {
		prefs = ownerActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		this.prefKey = prefsKey;
		
		// Compute popup window size
		navigationOffset = computeNavigationOffset(ownerActivity);
		
		int w = ownerActivity.getResources().getDisplayMetrics().widthPixels;
		int h = ownerActivity.getResources().getDisplayMetrics().heightPixels;
		
		// Portrait screens get 20% of the height and landscape screens 15%; for example, a
		// 1080x1920 display gives a 1080x384 popup.
		float heightMultiplier = h > w ? 0.2f : 0.15f;
		
		popupSize = new Point(w, (int)(heightMultiplier * h));
		
		popupView = ownerActivity.getLayoutInflater().inflate(LayoutIds.infoPopupLayout, null);
		// The false argument creates a non-focusable window.
		popupWindow = new PopupWindow(popupView, popupSize.x, popupSize.y, false);
		
		messageView = (TextFitTextView) popupView.findViewById(DrawableIds.messageViewId);
		// LinkMovementMethod makes links in the message text clickable.
		messageView.setMovementMethod(LinkMovementMethod.getInstance());
		setDefaultMessage();
		
		okButton = (TextFitButton) popupView.findViewById(DrawableIds.okButtonId);
		setOkButtonText();
		okButton.setOnClickListener(new HideOnClickListener(this));
		
		// The activity's root content view is used both to position the popup and to post show
		// runnables onto the UI thread.
		anchorView = ownerActivity.findViewById(android.R.id.content);
	}

	/**
	 * Full display size including system bars. It uses getRealSize on API 17 and later, and
	 * otherwise calls getRawWidth and getRawHeight through reflection. If reflection fails, the
	 * point stays (0,0).
	 */
	@SuppressLint("NewApi")
	private Point getRealDisplaySize(Context context) {
		WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowmanager.getDefaultDisplay();
		Point displaySize = new Point();
		
		int sdkVersion = Build.VERSION.SDK_INT;
		if(sdkVersion >= 17) {
			display.getRealSize(displaySize);
		} else {
			try {
				Method methodGetRawWidth = Display.class.getMethod("getRawWidth");
				Method methodGetRawHeight = Display.class.getMethod("getRawHeight");

				displaySize.x = (Integer) methodGetRawWidth.invoke(display);
				displaySize.y = (Integer) methodGetRawHeight.invoke(display);
			} catch(IllegalAccessException e) {
				// method reflection failed
			} catch(InvocationTargetException e) {
				// method reflection failed
			} catch(NoSuchMethodException e) {
				// method reflection failed
			}
		}
		
		return displaySize;
	}
	
	/**
	 * Defaults to false, so a popup keeps showing until OK has been pressed once for this key.
	 */
	protected boolean isHidden() {
		return prefs.getBoolean(prefKey, false); 
	}

	@SuppressLint("NewApi")
	private Point getDisplaySize(Context context) {
		WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowmanager.getDefaultDisplay();
		Point displaySize = new Point();
		
		display.getSize(displaySize);
		
		return displaySize;
	}
	
	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	public void setOkButtonText() {
		setButtonText(android.R.string.ok);
	}
	
	public void setButtonText(int resId) {
		okButton.setText(resId);
	}
	
	public void setDefaultMessage() {
		setMessage(StringIds.defaultMessage);
	}
	
	public void setMessage(int resId) {
		messageView.setText(resId);
	}
	
	/**
	 * Queues another placement attempt; RetryShowRunnable compares the attempt number against
	 * MAX_RETRIES.
	 */
	protected void postRetry(long delayMillis, int nextAttempt) {
		anchorView.postDelayed(new RetryShowRunnable(this, nextAttempt), delayMillis);
	}
	
	/**
	 * Posting defers the show to the anchor's message queue instead of running it inside the
	 * caller.
	 */
	public void showAtAnchor() {
		anchorView.post(new ShowAtAnchorRunnable(this));
	}
	
	/**
	 * Returns whether a show was scheduled; the popup itself appears only after the posted
	 * runnable runs.
	 */
	public boolean showUnlessHidden() {
		if(!isHidden()) {
			showAtAnchor();
			return true;
		}
		
		return false;
	}
	
	public void dismiss() {
		popupWindow.dismiss();
	}
	
	/**
	 * Updates the stored size and the window size. A popup already on screen is dismissed and
	 * shown again with the new size, and the anchor is invalidated through postInvalidate.
	 */
	public void setPopupSize(int x, int y) {
		popupSize.set(x, y);
		
		popupWindow.setWidth(x);
		popupWindow.setHeight(y);
		
        if (popupWindow.isShowing()) {
            dismiss();
            showAtAnchor();
            
            anchorView.postInvalidate();
        }
	}
	
	/**
	 * apply() writes to disk in the background, but the in-memory preferences change at once, so
	 * isHidden sees the new value immediately.
	 */
	protected void saveHidden(boolean hide) {
		prefs.edit().putBoolean(prefKey, hide).apply();
	}

	/**
	 * A narrower usable width means a side bar and returns (width difference, usable height).
	 * Otherwise a shorter usable height returns (usable width, height difference), and equal sizes
	 * give (0,0). For example, usable 1080x1794 against real 1080x1920 gives (1080,126). If
	 * reflection failed, the real size is (0,0), so the result is (0,0).
	 */
	protected Point computeNavigationOffset(Context context) {
		Point displaySize = getDisplaySize(context);
		Point realDisplaySize = getRealDisplaySize(context);
		int displayWidth = displaySize.x;
		int displayHeight = displaySize.y;
		int realDisplayWidth = realDisplaySize.x;
		int realDisplayHeight = realDisplaySize.y;

		if (displayWidth < realDisplayWidth) {
			return new Point(realDisplayWidth - displayWidth, displayHeight);
		} else if (displayHeight < realDisplayHeight) {
			return new Point(displayWidth, realDisplayHeight - displayHeight);
		} else {
			return new Point();
		}
	}
}
