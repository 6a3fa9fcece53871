/*
 * Supplies native ad data for one manager id, either from a remote config with downloaded images
 * or from a fixed built-in list. The constructor builds a ConfigDataManager keyed by per-id
 * preference and directory names. It then registers three extra download categories, "icon",
 * "image" and an "image" entry suffixed with the current language, and all three save into the
 * same private directory. createDownloadedNativeAdData turns whatever the config manager holds
 * into ad entries, leaving out this app's own package, and createDefaultNativeAdData is the
 * offline set. downloadDataAsync starts a refresh only when none is running.
 */
package com.mobile.bizo.ads;

import android.content.Context;

import app.resources.ResIdsTertiary;
import app.resources.StringIds;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NativeAdsManager {
	protected static final String DOWNLOAD_DIRECTORY_NAME_PREFIX = "native_ads_local";
	protected static final String PREFERENCES_NAME_PREFIX = "native_ads_local_preferences";
	
	public static final String[] DEFAULT_CONFIG_ADDRESSES = {
		"http://" + AppLibraryApp.HOMECLOUD_IP + "/reklamyNatywne/native_ads_config.txt"
	};
	
	protected Context context;
	/**
	 * The id is appended to both name prefixes, so managers with different ids keep separate
	 * preferences and downloaded files; id 3, for example, gives the directory
	 * "native_ads_local3".
	 */
	protected int id;
	protected ConfigDataManager configDataManager;

	public NativeAdsManager(Context context, int id, String[] configFileAddresses) {
		this.context = context;
		this.id = id;

		this.configDataManager = new ConfigDataManager(context, configFileAddresses, true, getPreferencesName());
		
		// Lives under Context.getFilesDir(), app-private storage; the icon, image and
		// language-image categories all write into this one directory.
		File downloadDirectory = new File(context.getFilesDir(), getDownloadDirName());
		
		ConfigDataManager.AdditionalDataDownloadConfiguration iconConfig = new ConfigDataManager.AdditionalDataDownloadConfiguration("icon", downloadDirectory, true) {
			@Override
			public boolean onDownloadingError(Map link) {
				// Result handed back to ConfigDataManager on a failed download: true only for
				// entries that have no "package" key.
				return !link.containsKey("package");
			}
			
			@Override
			public String getDownloadFilePersistanceLabel() {
				return "icon_filepath";
			}
		};
		
		configDataManager.getAdditionalDownloadConfigurations().add(iconConfig);

		ConfigDataManager.AdditionalDataDownloadConfiguration imageConfig = new ConfigDataManager.AdditionalDataDownloadConfiguration("image", downloadDirectory, true) {
			@Override
			public boolean onDownloadingError(Map link) {
				return !link.containsKey("package");
			}
			
			@Override
			public String getDownloadFilePersistanceLabel() {
				return "image_filepath";
			}
		};
		
		configDataManager.getAdditionalDownloadConfigurations().add(imageConfig);

		// The language is read once here, so the language category keeps the construction-time
		// value even if the locale changes later.
		final String currentLanguage = LocaleHelper.getCurrentLanguage();
		
		// Image for current language should be downloaded
		final String currentLanguageImageCategoryName = "image" + currentLanguage;
		
		ConfigDataManager.AdditionalDataDownloadConfiguration currentLanguageImageConfig = new ConfigDataManager.AdditionalDataDownloadConfiguration(currentLanguageImageCategoryName, downloadDirectory, true) {
			@Override
			public boolean onDownloadingError(Map link) {
				// Unlike the two plain categories, a failed language image yields true whatever
				// the entry contains.
				return true;
			}
			
			@Override
			public File getDownloadDestinationFile(String newFileName) {
				File destinationFile = super.getDownloadDestinationFile(newFileName);
				if(destinationFile == null) {
					return null;
				} else {
					// Prefixes the file name with the language, so "ad.png" becomes "en_ad.png"
					// for "en" and does not overwrite the plain image in the shared directory; a
					// null from the parent is passed through unchanged.
					return new File(destinationFile.getParentFile(), currentLanguage + "_" + destinationFile.getName());
				}
			}
			
			@Override
			public String getDownloadFilePersistanceLabel() {
				// The label carries the same suffix as the category, e.g. "image_filepathen" next
				// to category "imageen".
				return "image_filepath" + currentLanguage;
			}
		};
		
		configDataManager.getAdditionalDownloadConfigurations().add(currentLanguageImageConfig);
	}

	/**
	 * Fallback entries built from bundled resources; the third uses the shorter constructor with
	 * no image or description. Each call returns a new mutable ArrayList, which
	 * NativeExpressAdapter shuffles in place.
	 */
	protected List<NativeAdData> createDefaultNativeAdData() {
		List<NativeAdData> ret = new ArrayList<NativeAdData>();
		ret.add(new DefaultNativeAdData(
			0,
			StringIds.nativeAdEtTitle,
			ResIdsTertiary.nativeAdEtIcon,
			"com.karamba.labs.et",
			ResIdsTertiary.nativeAdEtImage,
			null
		));
		ret.add(new DefaultNativeAdData(
			0,
			StringIds.nativeAdVoiceChangerTitle,
			ResIdsTertiary.nativeAdVoiceChangerIcon,
			"com.mobile.bizo.videovoicechanger",
			null,
			StringIds.nativeAdVoiceChangerDescription
		));
		ret.add(new DefaultNativeAdData(
			0,
			StringIds.nativeAdTattooTitle,
			ResIdsTertiary.nativeAdTattooIcon,
			"com.mobile.bizo.tattoo.two"
		));
		return ret;
	}
	
	protected List<NativeAdData> createDownloadedNativeAdData() {
		return NativeAdData.fromConfigDataManager(configDataManager, createFilterPackages());
	}

	protected Set<String> createFilterPackages() {
		Set<String> ret = new HashSet<String>();
		// Only the running app's package is excluded, so the app is never offered as an ad for
		// itself; subclasses can add more packages.
		ret.add(context.getPackageName());
		return ret;
	}

	/*
	 * Starts downloading the ads data.
	 * Returns false when downloading is already in progress.
	 */
	public boolean downloadDataAsync(ConfigDataManager.ConfigDataListener listener) {
		// A second call while a download runs returns false, and its listener is never handed to
		// the config manager.
		if(configDataManager.isDownloadInProgress()) {
			return false;
		} else {
			configDataManager.downloadConfigurationAsync(listener);
			return true;
		}
	}
	
	protected String getDownloadDirName() {
		return DOWNLOAD_DIRECTORY_NAME_PREFIX + id;
	}
	
	protected String getPreferencesName() {
		return PREFERENCES_NAME_PREFIX + id;
	}
}
