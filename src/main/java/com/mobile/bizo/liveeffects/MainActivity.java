/*
 * Hosts the app's screens in one container, replacing menu, camera, gallery, settings, more-apps
 * and media fragments through showFragment, and routes those fragments' callbacks into navigation,
 * sharing, deletion and purchase flows. Opening the camera first checks runtime permissions and
 * then tries to show an ad; cameraPending and adShown decide when startCameraIfPending swaps in
 * the camera fragment. Photo and video follow-up actions are parked in pendingPhotoAction and
 * pendingVideoAction and retried on onPostResume until they run without IllegalStateException.
 */
package com.mobile.bizo.liveeffects;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mobile.bizo.adbutton.AdButtonAd;
import com.mobile.bizo.ads.AbstractAdManager;
import com.mobile.bizo.ads.AdHelper;
import com.mobile.bizo.ads.AdsWindowActivity;
import com.mobile.bizo.ads.IAdManager;
import com.mobile.bizo.common.AppLibraryActivity;
import com.mobile.bizo.common.AsyncTaskHelper;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.NetHelper;
import com.mobile.bizo.common.ShareHelper;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.moreapps.MoreAppsFragment;
import com.mobile.bizo.rating.RateActivity;
import com.unity3d.services.monetization.UnityMonetization;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

public class MainActivity extends BaseActivity implements OnMenuActionSelectedCallback, CameraCallback, GalleryCallback, ItemActionCallback, OnVideoActionSelectedCallback, SettingsCallback {
	/**
	 * Opened by onAdButtonSelected when the menu has no ad button data.
	 */
	public static final String FACEBOOK_PAGE_URL = "http://social.example/appstudio";
	/**
	 * Shared by requestPermissionsCompat and onRequestPermissionsResult; results carrying any
	 * other code are ignored.
	 */
	protected static final int PERMISSION_REQUEST_CODE = 241;

	/**
	 * Ids for the showDialog and onCreateDialog mechanism; onCreateDialog passes any other id to
	 * super.
	 */
	protected static final int DIALOG_ERROR = 9234;
	protected static final int DIALOG_INFO = 9235;
	// confirmation dialog before deleting file
	protected static final int DIALOG_DELETE_CONFIRM = 9236;
	/**
	 * Bundle key carrying the file path from onVideoDeleteSelected or onItemDeleteSelected to
	 * DeleteFileClickListener in onPrepareDialog.
	 */
	static final String DELETE_FILE_PATH_KEY = "deleteFilePath";

	/**
	 * Its cache is cleared by showAdThenCamera just before the camera opens.
	 */
	protected BitmapLoader bitmapLoader;

	/**
	 * Posts camera failure handling to the thread that constructed the activity.
	 */
	protected Handler handler = new Handler();

	/**
	 * cameraPending is set when the camera is requested and cleared once its fragment is shown;
	 * adShown holds the result of the last showFirstAvailableAd call and keeps the camera back
	 * while true.
	 */
	protected boolean cameraPending;
	protected boolean adShown;

	/**
	 * Static, so every instance of this activity shares the same locks around running and clearing
	 * the pending runnables.
	 */
	private static final Object pendingPhotoLock = new Object();
	protected Runnable pendingPhotoAction;

	private static final Object pendingVideoLock = new Object();
	protected Runnable pendingVideoAction;

	/**
	 * The three synchronized detectors share the class lock, so only one of them runs at a time
	 * across threads; each takes the frame as a long handle.
	 */
	public synchronized static native Double[] detectFace(long frame, long isFront);

	public synchronized static native Double[] detectFacesBoxes(long frame);

	public synchronized native static Double[] detectFaceInBox(long addr_nativeMat, int left, int top, int right, int bottom);

	public static native void init(String path);

	public static native void testDlib();

    protected File shapePredictorFile;

	/**
	 * Created in onCreate with the photo callback and released in onDestroy.
	 */
	protected PhotoTaskHelper helper;

	protected boolean rateShown;

	/**
	 * Read by awaitInit: loadingStarted ends its wait, and loadingFinished skips joining initThread.
	 */
	protected AtomicBoolean loadingStarted = new AtomicBoolean();
	protected AtomicBoolean loadingFinished = new AtomicBoolean();
	protected AtomicBoolean shapePredictorLoaded = new AtomicBoolean();
	/**
	 * Created only when a game id is configured, so every use checks it for null.
	 */
	protected AbstractAdManager adManager;

	/**
	 * Clears the loader's cache but keeps the loader; does nothing before setBitmapLoader has been
	 * called.
	 */
	private void releaseBitmapLoader() {
		if (bitmapLoader != null) {
			bitmapLoader.clearCache();
		}
	}

	@Override
	public void onSettingsSelected(MenuFragment menuFragment) {
		showFragment(createSettingsFragment(), FragmentTag.SETTINGS.getTagName());
		executePendingTransactionsSafely();
	}

	@Override
	public void onMoreAppsSelected(MenuFragment menuFragment) {
		showMoreApps();
	}

	//camera button clicked
	@Override
	public void onCameraSelected(MenuFragment menuFragment) {
		// Collects only the permissions still missing; with none missing the ad-then-camera flow
		// starts at once, otherwise the system request is made and onRequestPermissionsResult
		// continues.
		final List<String> permissionsNeeds = new ArrayList<String>();

		String [] permissions = new String[]{
				Manifest.permission.CAMERA,
				Manifest.permission.RECORD_AUDIO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		};

		for (String perm : permissions) {
			if (!isPermissionGranted(perm)) {
				permissionsNeeds.add(perm);
			}

		}
		if(permissionsNeeds.isEmpty()) {
			showAdThenCamera();
		} else {
			requestPermissionsCompat(PERMISSION_REQUEST_CODE, permissionsNeeds.toArray(new String[permissionsNeeds.size()]));
		}
	}

	/**
	 * Called when open gallery
	 */
	@Override
	public void onGallerySelected(MenuFragment menuFragment) {
		showFragment(createGalleryFragment(), FragmentTag.GALLERY.getTagName());
	}

	@Override
	public void onUpgradeSelected(MenuFragment menuFragment) {
		if(isBillingActive()) {
			showUpgradeDialog();
		}
	}

	@Override
	public void onRateSelected(MenuFragment menuFragment) {
		showRateOnly();
	}

	@Override
	public void onAdButtonSelected(MenuFragment menuFragment) {
		AdButtonAd adButtonData = menuFragment.getAdButtonData();
		// Ad button data, when present, takes the click to its own URL; otherwise the fixed page
		// is opened.
		if (adButtonData != null) {
			NetHelper.showPage(this, adButtonData.getUrl());
		} else {
			openFacebookPage();
		}
	}

	public void setBitmapLoader(BitmapLoader bitmapLoader) {
		this.bitmapLoader = bitmapLoader;
	}

	protected CameraFragment createCameraFragment() {
		return new CameraFragment();
	}

	protected GalleryFragment createGalleryFragment() {
		return new GalleryFragment();
	}

	protected SettingsFragment createSettingsFragment() {
		return new SettingsFragment();
	}

	@Override
	protected boolean isAdsEnabled() {
		// Ads are on exactly when the full version is not owned; onSuccessfulPurchase re-reads
		// this to hide banners.
		boolean isAdsEnabled = !FullVersionStore.isFullVersion(getApplicationContext());

		return isAdsEnabled;
	}

	@Override
	protected Integer getUserAgeDialogListElementTextColor() {
		return Color.WHITE;
	}

	protected ResultCallback createPhotoCallback(){
		return new TaskCallbackAdapter(this);
	}

	@Override
	protected void onSuccessfulPurchase(boolean paidSuccesfully, boolean resuming) {
		super.onSuccessfulPurchase(paidSuccesfully, resuming);

		// Every live ad fragment updates its banner and any settings screen refreshes its
		// remove-ads entry, so the purchase shows without reopening screens.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof BaseAdFragment) {
				((BaseAdFragment) fragment).updateBannerVisibility(!isAdsEnabled(), resuming);
			}
			if (fragment instanceof SettingsFragment) {
				((SettingsFragment) fragment).refreshRemoveAdsPreference();
			}
		}
	}

	/**
	 * Any exception from the pending transactions is swallowed, so callers always carry on.
	 */
	protected void executePendingTransactionsSafely() {
		try {
			getSupportFragmentManager().executePendingTransactions();
		} catch (Exception e) {
			// ignore it
		}
	}

	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.ads_view);
	}

	protected List<DialogFragment> getDialogFragments() {
		List<DialogFragment> result = new ArrayList<DialogFragment>();
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof DialogFragment) {
				result.add((DialogFragment) fragment);
			}
		}

		return result;
	}

	protected RateActivity.FeedbackCallback createFeedbackCallback() {
		return createFeedbackDatabaseCallback("liveeffects", new FeedbackResultListener(this));
	}

	public BitmapLoader getBitmapLoader() {
		return bitmapLoader;
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getCurrentFragment();
		// On the menu, back opens the rate and feedback flow instead of leaving, unless the hide
		// flag is set; other screens go back normally.
		if (fragment != null) {
			if (fragment instanceof MenuFragment && !isHideFlagSet()) {
				showRateAndFeedback(false);
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i("BillingActivity", "called onCreate");
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_main);

		initOpenCv();

		// initialize More Apps feature
		MoreAppsActivity.downloadMoreAppsAsync(getApplication(), null);
		AdsWindowActivity.downloadAdsAsync(getApplication(), null);
		
		String unityId = getLiveEffectsApp().getUnityGameId();
		// The monetization SDK and the ad manager are set up only when a game id exists.
		if(unityId != null) {
			UnityMonetization.initialize(this, unityId, new EmptyMonetizationListener(this), false);
			adManager = new AdsEnabledHelper(MainActivity.this, MainActivity.this, "menu");
		}
		
		helper = new PhotoTaskHelper(MainActivity.this, createPhotoCallback());

		// Only a fresh start adds the menu; after re-creation the fragment manager restores the
		// earlier fragments itself.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(R.id.ads_view, new MenuFragment(), FragmentTag.MENU.getTagName());
			transaction.commit();

			// The GDPR dialog shows here only when no age dialog was needed; otherwise
			// onUserAgeAcquired shows it once the age is known.
			if(!showUserAgeDialogIfNecessary()) {
				showGDPRDialogIfNecessary();
			}
		}
		
		AsyncTaskHelper.executeAsyncTaskParallel(new StartupTask(this));
	}

	/**
	 * With the OpenCV build inside the package, initDebug succeeds and the callback is called at
	 * once; otherwise initAsync asks the external manager and the callback fires later.
	 */
	protected void initOpenCv() {
		if (!OpenCVLoader.initDebug()) {
			Log.d("MainActivity", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
			OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_1_0, this, openCvCallback);
		} else {
			Log.d("MainActivity", "OpenCV library found inside package. Using it!");
			openCvCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
		}
	}

	/**
	 * A field initializer runs before onCreate, so the callback exists when initOpenCv calls it.
	 */
	private BaseLoaderCallback openCvCallback = new OpenCvLoaderCallback(this, this);

	@Override
	protected void onUserAgeAcquired(AppLibraryActivity.UserAge userAge) {
		super.onUserAgeAcquired(userAge);

		showGDPRDialogIfNecessary();
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// The delete dialog's OK button gets its real listener in onPrepareDialog, each time the
		// dialog is about to show.
		if (id == DIALOG_ERROR) {
			return new AlertDialog.Builder(this).setTitle(R.string.common_info).setMessage(R.string.common_error).setPositiveButton(android.R.string.ok, null).create();
		} else if (id == DIALOG_INFO) {
			return new AlertDialog.Builder(this).setTitle(R.string.common_info).setMessage(R.string.common_info_processing).setPositiveButton(android.R.string.ok, null).create();
		} else if (id == DIALOG_DELETE_CONFIRM) {
			return new AlertDialog.Builder(this).setMessage(R.string.video_player_fragment_confirm_delete).setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create();
		} else {
			return super.onCreateDialog(id, args);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		// Setting the button's own click listener on every showing hands the current args bundle
		// to DeleteFileClickListener and replaces the dialog's automatic dismiss, which is why the
		// dialog is passed along.
		if (id == DIALOG_DELETE_CONFIRM) {
			((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DeleteFileClickListener(this, args, dialog));
		}
		super.onPrepareDialog(id, dialog, args);
	}

	@Override
	protected void onDestroy() {
		if (helper != null) helper.release();
		if (adManager != null) adManager.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adManager != null) adManager.onPause();
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();

		// Pending actions run once the activity has fully resumed; any that still throw
		// IllegalStateException stay queued for the next resume.
		runPendingPhoto();
		runPendingVideo();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only the CAMERA entry decides the outcome, so a denied audio or storage permission still
		// opens the camera; without that entry the camera permission was already granted. An empty
		// result array, as on a cancelled request, leads to the toast.
		if (requestCode == PERMISSION_REQUEST_CODE) {
			boolean permissionsGranted = false;
			if (grantResults.length > 0) {
				permissionsGranted = isPermissionGranted(Manifest.permission.CAMERA);
				// Bounding by both lengths keeps arrays of different lengths from throwing.
				for (int i = 0; i < Math.min(permissions.length, grantResults.length); i++) {
					if (permissions[i].equals(Manifest.permission.CAMERA)) {
						permissionsGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;

					}
				}
			}
			if (permissionsGranted) {
				showAdThenCamera();
			} else {
				Toast.makeText(getApplicationContext(), R.string.camera_permission_toast, Toast.LENGTH_LONG).show();
			}
		}
	}

	protected void requestPermissionsCompat(int requestCode, String... permissions) {
		ActivityCompat.requestPermissions(this, permissions, requestCode);
	}

	@Override
	protected void onResume() {
		super.onResume();
		startCameraIfPending();
		if (adManager != null) adManager.onResume();
	}

	@Override
	public void onCameraFailure(CameraFragment cameraFragment, CameraFragment.CameraFailureReason reason) {
		// Posted rather than run inline, so failure handling runs after the current callback
		// returns.
		handler.post(new CameraFailureHandler(MainActivity.this, reason));
	}

	@Override
	public void onPhotoCaptured(CameraFragment cameraFragment, final Bitmap bitmap, final PhotoResult photoResult) {
		// runOnUiThread runs the task at once when already on the UI thread, otherwise posts it
		// there.
		runOnUiThread(new ProcessImageTask(MainActivity.this, bitmap, photoResult));
	}

	@Override
	public void onMediaCaptured(CameraFragment cameraFragment, final MediaSource mediaResult) {
		handleCaptureResult(mediaResult);
	}

	@Override
	public void onUpgradeRequested(CameraFragment cameraFragment) {
		showUpgradeDialogSimple();
	}

	protected void handleCaptureResult(final MediaSource mediaResult) {
		// Each media source supplies its own fragment and tag, so camera captures and gallery
		// picks share this path.
		showFragment(mediaResult.createFragmentWithPath(), mediaResult.getTag().getTagName());
	}

	protected void showFragment(Fragment fragment, String tag) {
		showFragment(fragment, tag, true);
	}

	/**
	 * Replaces whatever is in ads_view with slide animations and, when asked, records a back-stack
	 * entry named by the tag. commitAllowingStateLoss lets this run after state is saved, so the
	 * change can be lost on restore; an IllegalStateException is only logged.
	 */
	protected void showFragment(Fragment fragment, String tag, boolean addToBackStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
		transaction.replace(R.id.ads_view, fragment, tag);
		if (addToBackStack) {
			transaction.addToBackStack(tag);
		}
		try {
			transaction.commitAllowingStateLoss();
		} catch (IllegalStateException e) {
			Log.e("MainActivity", "replaceFragment exception", e);
		}
	}

	protected void openFacebookPage() {
		Uri uri = Uri.parse(FACEBOOK_PAGE_URL);
		Intent fbIntent = new Intent(Intent.ACTION_VIEW, uri);

		// Verify that the intent will resolve to an activity
		PackageManager packageManager = getPackageManager();
		// Querying first means a device with no handler for the URL just does nothing instead of
		// throwing ActivityNotFoundException.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(fbIntent, 0);
		boolean isIntentSafe = activities.size() > 0;

		if (isIntentSafe) {
			startActivity(fbIntent);
		}
	}

	@Override
	public void onVideoDeleteSelected(VideoPlayerFragment fragment, File file) {
		Bundle args = new Bundle();
		args.putString(DELETE_FILE_PATH_KEY, file.getAbsolutePath());
		showDialog(DIALOG_DELETE_CONFIRM, args);
	}

	@Override
	public void onVideoShareSelected(VideoPlayerFragment videoPlayerFragment, File file) {
		scanMediaFile(file, "video/*");
	}

	@Override
	public void onVideoPlaybackFailed(VideoPlayerFragment videoPlayerFragment, File file) {
		// The player screen is left through a queued back-stack pop that runs now or, if that
		// throws IllegalStateException, on the next onPostResume.
		Toast.makeText(MainActivity.this, R.string.video_player_fragment_shared_with_watermark, Toast.LENGTH_LONG).show();
		pendingVideoAction = new PopBackStackRunnable(MainActivity.this);
		runPendingVideo();
	}

	protected void scanMediaFile(final File file, final String mimeType) {
		MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new ShareAfterScanListener(this, mimeType));
	}

	@Override
	public void onItemSelected(GalleryFragment galleryFragment, final MediaSource mediaResult) {
		handleCaptureResult(mediaResult);
	}


	@Override
	public void onItemOpen(PhotoFragment fragment, final File file) {
		String text = getString(R.string.liveeffects_app_name);
		String message = getString(R.string.share_message, text);

		// The share intent is built with a file URI, then its stream extra is replaced by a
		// FileProvider content URI under the package's shareprovider authority.
		Intent intent = ShareHelper.getOtherShareOption(this, Uri.fromFile(file), text, message).intent;
		intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".shareprovider", file));
		startActivity(Intent.createChooser(intent, null));
	}

	@Override
	public void onItemDelete(PhotoFragment fragment, File file) {
		Toast.makeText(MainActivity.this, R.string.photo_fragment_deleted, Toast.LENGTH_LONG).show();
		// Same queuing as after a video failure: the pop runs now if possible, otherwise on the
		// next onPostResume.
		pendingPhotoAction = new PopBackStackTask(MainActivity.this);
		runPendingPhoto();
	}

	@Override
	public void onItemDeleteSelected(PhotoFragment fragment, File file) {
		Bundle args = new Bundle();
		args.putString(DELETE_FILE_PATH_KEY, file.getAbsolutePath());
		showDialog(DIALOG_DELETE_CONFIRM, args);
	}

	@Override
	public void onShowPhotosSelected(SettingsFragment settingsFragment) {
		// Only the first listed photo is opened in an external image viewer, with read permission
		// granted on its content URI; an empty list or no viewer gives a toast instead.
		List<File> photoFiles = PhotoFiles.listAllPhotos(this);
		if (photoFiles.isEmpty()) {
			Toast.makeText(MainActivity.this, R.string.settings_no_photos, Toast.LENGTH_SHORT).show();
			return;
		}
		Uri uri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".shareprovider", photoFiles.get(0));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "image/*");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (ShareHelper.canResolveActivity(this, intent)) {
			startActivity(intent);
		} else {
			Toast.makeText(MainActivity.this, R.string.settings_no_viewer, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onRemoveAdsSelected(SettingsFragment settingsFragment) {
		showUpgradeDialog();
	}

	@Override
	public void onPrivacyPolicySelected(SettingsFragment settingsFragment) {
		NetHelper.showPage(this, getLiveEffectsApp().getPrivacyPolicyUrl());
	}


	private void showMoreApps() {
		showFragment(new MoreAppsFragment(), FragmentTag.MORE_APPS.getTagName());
		executePendingTransactionsSafely();
	}

	private void showRateOnly() {
		showRateAndFeedback(true);
	}

	private void showRateAndFeedback(boolean rateOnly) {
		// The full flow registers a RateListener, while the rate-only path clears any listener
		// left from an earlier call.
		if(!rateOnly) setOnRateListener(new RateListener(this));
		else setOnRateListener(null);

		// Feedback is offered only in the full flow, since !rateOnly is passed beside the feedback
		// texts and callback.
		showRateAndFeedbackDialog(getString(R.string.app_name), getString(R.string.rate_activity_rate_msg), 3, 2000, getString(R.string.rate_activity_feedback_title), getString(R.string.rate_activity_feedback_msg), !rateOnly, createFeedbackCallback());
	}

	/**
	 * Returns true only when the action ran to the end; null gives false, and an
	 * IllegalStateException is swallowed so the caller keeps the action for a later retry, while
	 * any other exception still propagates.
	 */
	protected boolean runIfAlive(Runnable runnable) {
		if (runnable != null) {
			try {
				runnable.run();
				return true;
			} catch (IllegalStateException e) {
				// ignore activity destroyed exception
			}
		}
		return false;
	}

	protected void runPendingPhoto() {
		synchronized (pendingPhotoLock) {
			// Cleared only after a successful run, so a failed action is retried on the next
			// onPostResume.
			if (runIfAlive(pendingPhotoAction)) {
				pendingPhotoAction = null;
			}
		}
	}

	protected void runPendingVideo() {
		synchronized (pendingVideoLock) {
			if (runIfAlive(pendingVideoAction)) {
				pendingVideoAction = null;
			}
		}
	}

	protected void showInfoDialog() {
		showDialog(DIALOG_INFO);
	}

	protected void showErrorDialog() {
		showDialog(DIALOG_ERROR);
	}

	protected void showUpgradeDialog() {
		this.showUpgradeToFullVersionWithUnlockDialog(getLiveEffectsApp().getFullVersionItem(), true, null, getLiveEffectsApp().getUnlockItem());
	}

	protected void showUpgradeDialogSimple() {
		this.showUpgradeToFullVersionDialog(getLiveEffectsApp().getFullVersionItem());
	}

	protected synchronized boolean startCameraIfPending() {
		// Synchronized on the activity because both showAdThenCamera and onResume reach it;
		// clearing cameraPending after the swap shows the camera at most once per request. While
		// adShown is true it returns false and the request stays pending.
		if (cameraPending && !adShown) {
			showFragment(createCameraFragment(), FragmentTag.CAMERA.getTagName());
			executePendingTransactionsSafely();
			cameraPending = false;
			return true;
		} else {
			return false;
		}
	}

	protected void showAdThenCamera() {
		// The ad manager, when present, is offered first and this activity last; if no ad is shown
		// the camera opens at once below, otherwise the request waits until startCameraIfPending
		// runs with adShown false.
		cameraPending = true;
		List<IAdManager> adManagers = new ArrayList<IAdManager>();
		if (adManager != null) adManagers.add(adManager);
		adManagers.add(this);
		adShown = AdHelper.showFirstAvailableAd(new AdClosedCallback(this), adManagers.toArray(new IAdManager[0]));
		releaseBitmapLoader();
		startCameraIfPending();
	}

	/**
	 * Blocks the caller until loadingStarted is set. Unless loadingFinished is set, it then also waits for
	 * initThread to finish. An interrupt ends the join silently.
	 */
	public void awaitInit() {
		// Spins without sleeping until another thread sets loadingStarted, keeping the calling
		// thread busy the whole time.
		while(!loadingStarted.get()) {}
		if(!loadingFinished.get()) {
			try {
				// initThread has to be assigned by the time loadingStarted is set, or this join
				// throws NullPointerException.
				initThread.join();
			} catch(InterruptedException e) {}
		}
	}
	
	/**
	 * With initWait false the flag is read as it stands, so it can still be false while loading
	 * runs.
	 */
	public boolean isShapePredictorLoaded(boolean initWait) {
		if(initWait) {
			awaitInit();
		}
		
		return shapePredictorLoaded.get();
	}
	
	protected void refreshGallery() {
		GalleryFragment galleryFragment = (GalleryFragment)getSupportFragmentManager().findFragmentByTag(FragmentTag.GALLERY.getTagName());
		if (galleryFragment != null) {
			galleryFragment.reloadGrid();
		}
	}

	protected Thread initThread;

	// Subfragment tags
	public enum FragmentTag {
		/**
		 * Used both as fragment tags and as back-stack names; getTagName gives the constant's
		 * name, so GALLERY yields "GALLERY".
		 */
		MENU, CAMERA, GALLERY, MORE_APPS, GALLERY_PHOTO, GALLERY_VIDEO, SETTINGS;

		public String getTagName() {
			return name();
		}
	}
}
