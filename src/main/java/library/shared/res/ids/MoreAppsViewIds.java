package library.shared.res.ids;

/**
 * View ids of the more_apps layout (aliases of R).
 */
public final class MoreAppsViewIds {

	public static final int more_apps_main_layout = com.mobile.bizo.liveeffects.R.id.more_apps_main_layout;
	public static final int more_apps_title = com.mobile.bizo.liveeffects.R.id.more_apps_title;
	public static final int more_apps_banners_layout = com.mobile.bizo.liveeffects.R.id.more_apps_banners_layout;

	private MoreAppsViewIds() { }
}
