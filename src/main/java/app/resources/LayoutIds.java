/*
 * Collects layout resource ids as static int constants. Five of them are read from the generated
 * R.layout class and change with it whenever R is regenerated. The rest are fixed literal ids
 * whose field names spell out their values. Those literals do not change when R does. All access
 * is static; the class has no instances.
 */
package app.resources;

public final class LayoutIds {

	// named resources (aliases of R)
	public static final int ads_window = com.mobile.bizo.liveeffects.R.layout.ads_window;
	/**
	 * These fields keep the exact R.layout names, so a search for a layout name finds its uses
	 * through this class as well.
	 */
	public static final int native_ad = com.mobile.bizo.liveeffects.R.layout.native_ad;
	public static final int rate_dialog = com.mobile.bizo.liveeffects.R.layout.rate_dialog;
	public static final int more_apps = com.mobile.bizo.liveeffects.R.layout.more_apps;

	/**
	 * infoPopupLayout reads R.layout.info_popup under a different name, so a text search for
	 * info_popup will not match the places that use this field.
	 */
	public static final int infoPopupLayout = com.mobile.bizo.liveeffects.R.layout.info_popup;

	/**
	 * Literal ids start here, each value equal to the number in its name, e.g.
	 * resourceId2131427328 is 2131427328. As compile-time constants they are copied into the
	 * classes that read them, so a changed value needs those classes recompiled. The values rise
	 * by one without a break up to 2131427355.
	 */
	public static final int resourceId2131427328 = 2131427328;

	public static final int resourceId2131427329 = 2131427329;

	public static final int resourceId2131427330 = 2131427330;

	public static final int resourceId2131427331 = 2131427331;

	public static final int resourceId2131427332 = 2131427332;

	public static final int resourceId2131427333 = 2131427333;

	public static final int resourceId2131427334 = 2131427334;

	public static final int resourceId2131427335 = 2131427335;

	public static final int resourceId2131427336 = 2131427336;

	public static final int resourceId2131427337 = 2131427337;

	public static final int resourceId2131427338 = 2131427338;

	public static final int resourceId2131427339 = 2131427339;

	public static final int resourceId2131427340 = 2131427340;

	public static final int resourceId2131427341 = 2131427341;

	public static final int resourceId2131427342 = 2131427342;

	public static final int resourceId2131427343 = 2131427343;

	public static final int resourceId2131427344 = 2131427344;

	public static final int resourceId2131427345 = 2131427345;

	public static final int resourceId2131427346 = 2131427346;

	public static final int resourceId2131427347 = 2131427347;

	public static final int resourceId2131427348 = 2131427348;

	public static final int resourceId2131427349 = 2131427349;

	public static final int resourceId2131427350 = 2131427350;

	public static final int resourceId2131427351 = 2131427351;

	public static final int resourceId2131427352 = 2131427352;

	public static final int resourceId2131427353 = 2131427353;

	public static final int resourceId2131427354 = 2131427354;

	public static final int resourceId2131427355 = 2131427355;

	/**
	 * 2131427356 has no field, so resourceId2131427355 is followed directly by
	 * resourceId2131427357.
	 */
	public static final int resourceId2131427357 = 2131427357;

	public static final int resourceId2131427358 = 2131427358;

	public static final int resourceId2131427359 = 2131427359;

	public static final int resourceId2131427360 = 2131427360;

	public static final int resourceId2131427361 = 2131427361;

	public static final int resourceId2131427362 = 2131427362;

	public static final int resourceId2131427363 = 2131427363;

	public static final int resourceId2131427364 = 2131427364;

	public static final int resourceId2131427365 = 2131427365;

	public static final int resourceId2131427366 = 2131427366;

	public static final int resourceId2131427367 = 2131427367;

	public static final int resourceId2131427368 = 2131427368;

	public static final int resourceId2131427369 = 2131427369;

	public static final int resourceId2131427370 = 2131427370;

	public static final int resourceId2131427371 = 2131427371;

	public static final int resourceId2131427372 = 2131427372;

	public static final int resourceId2131427373 = 2131427373;

	public static final int resourceId2131427374 = 2131427374;

	public static final int resourceId2131427375 = 2131427375;

	public static final int resourceId2131427376 = 2131427376;

	public static final int resourceId2131427377 = 2131427377;

	/**
	 * After 2131427377 the next value is 2131427385; the seven numbers 2131427378 to 2131427384
	 * are absent, so ids in this class cannot be computed by counting up from the first one.
	 */
	public static final int resourceId2131427385 = 2131427385;

	public static final int resourceId2131427386 = 2131427386;

	public static final int resourceId2131427387 = 2131427387;

	public static final int resourceId2131427388 = 2131427388;

	public static final int resourceId2131427389 = 2131427389;

	public static final int resourceId2131427390 = 2131427390;

	public static final int resourceId2131427391 = 2131427391;

	public static final int resourceId2131427392 = 2131427392;

	public static final int resourceId2131427393 = 2131427393;

	public static final int resourceId2131427394 = 2131427394;

	public static final int resourceId2131427395 = 2131427395;

	/**
	 * 2131427396 is skipped; from here the list runs without gaps to 2131427403, the highest value
	 * in the class.
	 */
	public static final int resourceId2131427397 = 2131427397;

	public static final int resourceId2131427398 = 2131427398;

	public static final int resourceId2131427399 = 2131427399;

	public static final int resourceId2131427400 = 2131427400;

	public static final int resourceId2131427401 = 2131427401;

	public static final int resourceId2131427402 = 2131427402;

	public static final int resourceId2131427403 = 2131427403;

	/**
	 * Private, so no code outside the class can create an instance; super() only calls Object's
	 * constructor, as Java would do implicitly.
	 */
	private LayoutIds() {
		super();
	}

}
