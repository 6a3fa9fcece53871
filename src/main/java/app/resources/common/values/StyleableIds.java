package app.resources.common.values;

/**
 * Styleable attribute arrays and their indices for the com.mobile.bizo.widget views (aliases of R).
 */
public final class StyleableIds {

	public static final int[] relativePaddingStyle = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle;
	public static final int defaultPaddingAttr = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle_defaultPaddingAttr;
	public static final int paddingLeftAttr = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle_paddingLeftAttr;
	public static final int paddingTopAttr = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle_paddingTopAttr;
	public static final int paddingRightAttr = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle_paddingRightAttr;
	public static final int paddingBottomAttr = com.mobile.bizo.liveeffects.R.styleable.relativePaddingStyle_paddingBottomAttr;

	public static final int[] privacyPolicyStyle = com.mobile.bizo.liveeffects.R.styleable.privacyPolicyStyle;
	public static final int privacyPolicyTextColor = com.mobile.bizo.liveeffects.R.styleable.privacyPolicyStyle_privacyPolicyTextColor;

	public static final int[] tintableImageViewStyle = com.mobile.bizo.liveeffects.R.styleable.tintableImageViewStyle;
	public static final int tintableImageViewTint = com.mobile.bizo.liveeffects.R.styleable.tintableImageViewStyle_tintableImageViewTint;

	private StyleableIds() { }
}
