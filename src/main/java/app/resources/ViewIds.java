/*
 * Gathers view ids as static int constants. Twelve fields are read from the generated R.id class,
 * under the same names R uses, and follow R when it is regenerated. The remainder are literal ids
 * 2131296256 through 2131296271 with no gaps, each field named after its own value. The holder is
 * static-only and never instantiated.
 */
package app.resources;

public final class ViewIds {

	// named resources (aliases of R)
	public static final int ads_window_content_container = com.mobile.bizo.liveeffects.R.id.ads_window_content_container;
	public static final int ads_window_banner_imageview = com.mobile.bizo.liveeffects.R.id.ads_window_banner_imageview;
	public static final int ads_window_text_textview = com.mobile.bizo.liveeffects.R.id.ads_window_text_textview;
	public static final int ads_window_close_button = com.mobile.bizo.liveeffects.R.id.ads_window_close_button;
	/**
	 * The native_ad_* fields repeat the R.id names exactly, so renaming one in R means renaming it
	 * here as well.
	 */
	public static final int native_ad_container = com.mobile.bizo.liveeffects.R.id.native_ad_container;
	public static final int native_ad_title = com.mobile.bizo.liveeffects.R.id.native_ad_title;
	public static final int native_ad_icon = com.mobile.bizo.liveeffects.R.id.native_ad_icon;
	public static final int native_ad_button = com.mobile.bizo.liveeffects.R.id.native_ad_button;
	public static final int native_ad_image = com.mobile.bizo.liveeffects.R.id.native_ad_image;
	public static final int native_ad_description = com.mobile.bizo.liveeffects.R.id.native_ad_description;
	/**
	 * The rate dialog's message and rating bar ids also keep their R.id names unchanged.
	 */
	public static final int rate_dialog_message = com.mobile.bizo.liveeffects.R.id.rate_dialog_message;
	public static final int rate_dialog_rating_bar = com.mobile.bizo.liveeffects.R.id.rate_dialog_rating_bar;

	/**
	 * Literal values rise by exactly one per field from here. As compile-time constants they are
	 * inlined into reading classes, so changing one requires recompiling those classes.
	 */
	public static final int resourceId2131296256 = 2131296256;

	public static final int resourceId2131296257 = 2131296257;

	public static final int resourceId2131296258 = 2131296258;

	public static final int resourceId2131296259 = 2131296259;

	public static final int resourceId2131296260 = 2131296260;

	public static final int resourceId2131296261 = 2131296261;

	public static final int resourceId2131296262 = 2131296262;

	public static final int resourceId2131296263 = 2131296263;

	public static final int resourceId2131296264 = 2131296264;

	public static final int resourceId2131296265 = 2131296265;

	public static final int resourceId2131296266 = 2131296266;

	public static final int resourceId2131296267 = 2131296267;

	public static final int resourceId2131296268 = 2131296268;

	public static final int resourceId2131296269 = 2131296269;

	public static final int resourceId2131296270 = 2131296270;

	public static final int resourceId2131296271 = 2131296271;

	/**
	 * Private, so no code outside the class can create an instance; super() just calls Object's
	 * constructor.
	 */
	private ViewIds() {
		super();
	}

}
