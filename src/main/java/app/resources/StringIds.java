/*
 * Maps string resource ids to static int fields. A long group of fields copies values from the
 * generated R.string class and so follows R when it is regenerated. Those field names often differ
 * from the R names they read. The remaining fields are literal ids that repeat their value in
 * their name and stay fixed whatever R holds. The class is a static-only holder with no instances.
 */
package app.resources;

public final class StringIds {

	// named resources (aliases of R)
	public static final int progressDialogMessage = com.mobile.bizo.liveeffects.R.string.progress_dialog_message;
	/**
	 * The invite dialog fields turn R's snake_case names into camelCase, e.g. inviteDialogTitle
	 * reads R.string.invite_dialog_title. A search for one form will not find the other.
	 */
	public static final int inviteDialogTitle = com.mobile.bizo.liveeffects.R.string.invite_dialog_title;
	public static final int inviteDialogMessage = com.mobile.bizo.liveeffects.R.string.invite_dialog_message;
	public static final int inviteDialogMessageFirstInterval = com.mobile.bizo.liveeffects.R.string.invite_dialog_message_first_interval;
	public static final int inviteDialogMessageSecondInterval = com.mobile.bizo.liveeffects.R.string.invite_dialog_message_second_interval;
	public static final int inviteDialogPositiveButton = com.mobile.bizo.liveeffects.R.string.invite_dialog_positive_button;
	/**
	 * These fields drop the invite prefix that the R names carry: notificationTitle reads
	 * invite_notification_title, and shareSubject through shareChooserTitle read the
	 * invite_share_* strings. Find their uses by the field name, not the resource name.
	 */
	public static final int notificationTitle = com.mobile.bizo.liveeffects.R.string.invite_notification_title;
	public static final int notificationText = com.mobile.bizo.liveeffects.R.string.invite_notification_text;
	public static final int shareSubject = com.mobile.bizo.liveeffects.R.string.invite_share_subject;
	public static final int shareText = com.mobile.bizo.liveeffects.R.string.invite_share_text;
	public static final int shareChooserTitle = com.mobile.bizo.liveeffects.R.string.invite_share_chooser_title;

	/**
	 * The billing fields shorten their R names, e.g. billingNotSupported reads
	 * billing_not_supported_message, so the suffix _message exists only on the R side.
	 */
	public static final int billingNotSupported = com.mobile.bizo.liveeffects.R.string.billing_not_supported_message;
	public static final int billingItemBought = com.mobile.bizo.liveeffects.R.string.billing_item_bought;
	public static final int billingPurchaseLaunchError = com.mobile.bizo.liveeffects.R.string.billing_purchase_launch_error;
	public static final int billingPurchaseFailed = com.mobile.bizo.liveeffects.R.string.billing_purchase_failed;
	/**
	 * The BATCH_* fields and CANCEL_BUTTON use upper-case constant names while reading lower-case
	 * R names such as batch_verifying_message. Java matches field names case-sensitively, so
	 * callers must spell each name exactly as declared here.
	 */
	public static final int BATCH_VERIFYING_MESSAGE = com.mobile.bizo.liveeffects.R.string.batch_verifying_message;
	public static final int BATCH_CONNECTION_ERROR = com.mobile.bizo.liveeffects.R.string.batch_connection_error;
	public static final int BATCH_FEATURE_UNLOCKED = com.mobile.bizo.liveeffects.R.string.batch_feature_unlocked;
	public static final int BATCH_KEY_ERROR = com.mobile.bizo.liveeffects.R.string.batch_key_error;
	public static final int BATCH_SERVER_ERROR = com.mobile.bizo.liveeffects.R.string.batch_server_error;
	public static final int BATCH_UNLOCK_TITLE = com.mobile.bizo.liveeffects.R.string.batch_unlock_title;
	public static final int BATCH_UNLOCK_MESSAGE = com.mobile.bizo.liveeffects.R.string.batch_unlock_message;
	public static final int BATCH_UNLOCK_BUTTON = com.mobile.bizo.liveeffects.R.string.batch_unlock_button;
	public static final int CANCEL_BUTTON = com.mobile.bizo.liveeffects.R.string.cancel_button;
	/**
	 * native_ad_install and native_ad_open keep R's snake_case, while the nativeAd* fields below
	 * convert to camelCase. Both styles sit side by side in the same group.
	 */
	public static final int native_ad_install = com.mobile.bizo.liveeffects.R.string.native_ad_install;
	public static final int native_ad_open = com.mobile.bizo.liveeffects.R.string.native_ad_open;
	public static final int nativeAdEtTitle = com.mobile.bizo.liveeffects.R.string.native_ad_et_title;
	public static final int nativeAdVoiceChangerTitle = com.mobile.bizo.liveeffects.R.string.native_ad_voice_changer_title;
	public static final int nativeAdVoiceChangerDescription = com.mobile.bizo.liveeffects.R.string.native_ad_voice_changer_description;
	public static final int nativeAdTattooTitle = com.mobile.bizo.liveeffects.R.string.native_ad_tattoo_title;
	/**
	 * From the feedback and contact dialogs through the GDPR, upgrade and ad strings, each field
	 * name matches the R name it reads character for character. For these, a rename in R must be
	 * repeated here.
	 */
	public static final int feedback_dialog_title = com.mobile.bizo.liveeffects.R.string.feedback_dialog_title;
	public static final int feedback_dialog_hint = com.mobile.bizo.liveeffects.R.string.feedback_dialog_hint;
	public static final int feedback_dialog_send = com.mobile.bizo.liveeffects.R.string.feedback_dialog_send;
	public static final int contact_dialog_title = com.mobile.bizo.liveeffects.R.string.contact_dialog_title;
	public static final int contact_dialog_message = com.mobile.bizo.liveeffects.R.string.contact_dialog_message;
	public static final int contact_dialog_button = com.mobile.bizo.liveeffects.R.string.contact_dialog_button;
	public static final int more_apps_title = com.mobile.bizo.liveeffects.R.string.more_apps_title;

	/**
	 * The five age-range strings run from the highest range to the lowest, followed by the prompt
	 * and the not-selected text. The order here has no effect on their values.
	 */
	public static final int user_age_18_and_more = com.mobile.bizo.liveeffects.R.string.user_age_18_and_more;
	public static final int user_age_16_17 = com.mobile.bizo.liveeffects.R.string.user_age_16_17;
	public static final int user_age_12_15 = com.mobile.bizo.liveeffects.R.string.user_age_12_15;
	public static final int user_age_7_11 = com.mobile.bizo.liveeffects.R.string.user_age_7_11;
	public static final int user_age_0_6 = com.mobile.bizo.liveeffects.R.string.user_age_0_6;
	public static final int user_age_message = com.mobile.bizo.liveeffects.R.string.user_age_message;
	public static final int user_age_not_selected = com.mobile.bizo.liveeffects.R.string.user_age_not_selected;
	public static final int gdpr_privacy_policy_message = com.mobile.bizo.liveeffects.R.string.gdpr_privacy_policy_message;
	public static final int gdpr_personalized_ads_message = com.mobile.bizo.liveeffects.R.string.gdpr_personalized_ads_message;
	public static final int gdpr_accept_personalized = com.mobile.bizo.liveeffects.R.string.gdpr_accept_personalized;
	public static final int gdpr_decline_personalized = com.mobile.bizo.liveeffects.R.string.gdpr_decline_personalized;
	public static final int cookies_info_message = com.mobile.bizo.liveeffects.R.string.cookies_info_message;
	public static final int upgrade_title = com.mobile.bizo.liveeffects.R.string.upgrade_title;
	public static final int upgrade_buy_message = com.mobile.bizo.liveeffects.R.string.upgrade_buy_message;
	public static final int upgrade_buy_button = com.mobile.bizo.liveeffects.R.string.upgrade_buy_button;
	public static final int upgrade_cancel_button = com.mobile.bizo.liveeffects.R.string.upgrade_cancel_button;
	public static final int upgrade_unlock_message = com.mobile.bizo.liveeffects.R.string.upgrade_unlock_message;
	public static final int upgrade_unlock_button = com.mobile.bizo.liveeffects.R.string.upgrade_unlock_button;
	public static final int permission_snackbar_action = com.mobile.bizo.liveeffects.R.string.permission_snackbar_action;
	public static final int videofilters_ad = com.mobile.bizo.liveeffects.R.string.videofilters_ad;
	public static final int reverse_ad = com.mobile.bizo.liveeffects.R.string.reverse_ad;
	/**
	 * defaultMessage and privacyPolicyTitle are already camelCase in R, and the field names copy
	 * them unchanged.
	 */
	public static final int defaultMessage = com.mobile.bizo.liveeffects.R.string.defaultMessage;
	public static final int privacyPolicyTitle = com.mobile.bizo.liveeffects.R.string.privacyPolicyTitle;

	/**
	 * Literal ids start here; each value equals the number in its name, e.g. resourceId2131623936
	 * holds 2131623936. Being compile-time constants, they are copied into reading classes at
	 * compile time, so a changed value needs those classes rebuilt. The values ascend, so a new
	 * literal goes where its number fits.
	 */
	public static final int resourceId2131623936 = 2131623936;

	public static final int resourceId2131623937 = 2131623937;

	public static final int resourceId2131623938 = 2131623938;

	public static final int resourceId2131623939 = 2131623939;

	public static final int resourceId2131623940 = 2131623940;

	public static final int resourceId2131623941 = 2131623941;

	public static final int resourceId2131623942 = 2131623942;

	public static final int resourceId2131623943 = 2131623943;

	public static final int resourceId2131623944 = 2131623944;

	public static final int resourceId2131623945 = 2131623945;

	public static final int resourceId2131623946 = 2131623946;

	public static final int resourceId2131623947 = 2131623947;

	public static final int resourceId2131623948 = 2131623948;

	public static final int resourceId2131623949 = 2131623949;

	public static final int resourceId2131623950 = 2131623950;

	public static final int resourceId2131623951 = 2131623951;

	public static final int resourceId2131623952 = 2131623952;

	public static final int resourceId2131623953 = 2131623953;

	public static final int resourceId2131623954 = 2131623954;

	public static final int resourceId2131623955 = 2131623955;

	public static final int resourceId2131623956 = 2131623956;

	public static final int resourceId2131623957 = 2131623957;

	public static final int resourceId2131623958 = 2131623958;

	public static final int resourceId2131623959 = 2131623959;

	public static final int resourceId2131623960 = 2131623960;

	public static final int resourceId2131623961 = 2131623961;

	public static final int resourceId2131623962 = 2131623962;

	public static final int resourceId2131623963 = 2131623963;

	public static final int resourceId2131623964 = 2131623964;

	public static final int resourceId2131623965 = 2131623965;

	public static final int resourceId2131623966 = 2131623966;

	public static final int resourceId2131623967 = 2131623967;

	public static final int resourceId2131623968 = 2131623968;

	public static final int resourceId2131623969 = 2131623969;

	public static final int resourceId2131623970 = 2131623970;

	public static final int resourceId2131623971 = 2131623971;

	public static final int resourceId2131623972 = 2131623972;

	public static final int resourceId2131623973 = 2131623973;

	public static final int resourceId2131623974 = 2131623974;

	/**
	 * 2131623975 has no field; the list jumps from resourceId2131623974 to resourceId2131623976.
	 */
	public static final int resourceId2131623976 = 2131623976;

	public static final int resourceId2131623977 = 2131623977;

	public static final int resourceId2131623978 = 2131623978;

	public static final int resourceId2131623979 = 2131623979;

	public static final int resourceId2131623980 = 2131623980;

	public static final int resourceId2131623981 = 2131623981;

	public static final int resourceId2131623982 = 2131623982;

	public static final int resourceId2131623983 = 2131623983;

	public static final int resourceId2131623984 = 2131623984;

	public static final int resourceId2131623985 = 2131623985;

	public static final int resourceId2131623986 = 2131623986;

	public static final int resourceId2131623987 = 2131623987;

	public static final int resourceId2131623988 = 2131623988;

	public static final int resourceId2131623989 = 2131623989;

	public static final int resourceId2131623990 = 2131623990;

	/**
	 * 2131623991 is skipped between resourceId2131623990 and resourceId2131623992.
	 */
	public static final int resourceId2131623992 = 2131623992;

	public static final int resourceId2131623993 = 2131623993;

	public static final int resourceId2131623994 = 2131623994;

	public static final int resourceId2131623995 = 2131623995;

	public static final int resourceId2131623996 = 2131623996;

	/**
	 * After 2131623996 the next value is 2131624002, so the five numbers 2131623997 to 2131624001
	 * are absent.
	 */
	public static final int resourceId2131624002 = 2131624002;

	public static final int resourceId2131624003 = 2131624003;

	public static final int resourceId2131624004 = 2131624004;

	public static final int resourceId2131624005 = 2131624005;

	public static final int resourceId2131624006 = 2131624006;

	public static final int resourceId2131624007 = 2131624007;

	public static final int resourceId2131624008 = 2131624008;

	public static final int resourceId2131624009 = 2131624009;

	public static final int resourceId2131624010 = 2131624010;

	public static final int resourceId2131624011 = 2131624011;

	public static final int resourceId2131624012 = 2131624012;

	public static final int resourceId2131624013 = 2131624013;

	public static final int resourceId2131624014 = 2131624014;

	public static final int resourceId2131624015 = 2131624015;

	public static final int resourceId2131624016 = 2131624016;

	public static final int resourceId2131624017 = 2131624017;

	public static final int resourceId2131624018 = 2131624018;

	public static final int resourceId2131624019 = 2131624019;

	public static final int resourceId2131624020 = 2131624020;

	public static final int resourceId2131624021 = 2131624021;

	public static final int resourceId2131624022 = 2131624022;

	public static final int resourceId2131624023 = 2131624023;

	public static final int resourceId2131624024 = 2131624024;

	public static final int resourceId2131624025 = 2131624025;

	public static final int resourceId2131624026 = 2131624026;

	public static final int resourceId2131624027 = 2131624027;

	public static final int resourceId2131624028 = 2131624028;

	public static final int resourceId2131624029 = 2131624029;

	/**
	 * Three numbers, 2131624030 to 2131624032, have no field between resourceId2131624029 and this
	 * one.
	 */
	public static final int resourceId2131624033 = 2131624033;

	public static final int resourceId2131624034 = 2131624034;

	public static final int resourceId2131624035 = 2131624035;

	public static final int resourceId2131624036 = 2131624036;

	public static final int resourceId2131624037 = 2131624037;

	public static final int resourceId2131624038 = 2131624038;

	/**
	 * 2131624039 is skipped, and right after this pair 2131624042 and 2131624043 are missing too.
	 */
	public static final int resourceId2131624040 = 2131624040;

	public static final int resourceId2131624041 = 2131624041;

	public static final int resourceId2131624044 = 2131624044;

	public static final int resourceId2131624045 = 2131624045;

	public static final int resourceId2131624046 = 2131624046;

	public static final int resourceId2131624047 = 2131624047;

	public static final int resourceId2131624048 = 2131624048;

	public static final int resourceId2131624049 = 2131624049;

	public static final int resourceId2131624050 = 2131624050;

	public static final int resourceId2131624051 = 2131624051;

	public static final int resourceId2131624052 = 2131624052;

	public static final int resourceId2131624053 = 2131624053;

	public static final int resourceId2131624054 = 2131624054;

	public static final int resourceId2131624055 = 2131624055;

	public static final int resourceId2131624056 = 2131624056;

	public static final int resourceId2131624057 = 2131624057;

	public static final int resourceId2131624058 = 2131624058;

	public static final int resourceId2131624059 = 2131624059;

	public static final int resourceId2131624060 = 2131624060;

	/**
	 * 2131624061 has no field; the values otherwise run by one from 2131624044 to 2131624079.
	 */
	public static final int resourceId2131624062 = 2131624062;

	public static final int resourceId2131624063 = 2131624063;

	public static final int resourceId2131624064 = 2131624064;

	public static final int resourceId2131624065 = 2131624065;

	public static final int resourceId2131624066 = 2131624066;

	public static final int resourceId2131624067 = 2131624067;

	public static final int resourceId2131624068 = 2131624068;

	public static final int resourceId2131624069 = 2131624069;

	public static final int resourceId2131624070 = 2131624070;

	public static final int resourceId2131624071 = 2131624071;

	public static final int resourceId2131624072 = 2131624072;

	public static final int resourceId2131624073 = 2131624073;

	public static final int resourceId2131624074 = 2131624074;

	public static final int resourceId2131624075 = 2131624075;

	public static final int resourceId2131624076 = 2131624076;

	public static final int resourceId2131624077 = 2131624077;

	public static final int resourceId2131624078 = 2131624078;

	public static final int resourceId2131624079 = 2131624079;

	/**
	 * After 2131624079 the list resumes at 2131624083 and then skips 2131624084, so the numbers
	 * 2131624080 to 2131624082 and 2131624084 have no fields.
	 */
	public static final int resourceId2131624083 = 2131624083;

	public static final int resourceId2131624085 = 2131624085;

	public static final int resourceId2131624086 = 2131624086;

	public static final int resourceId2131624087 = 2131624087;

	public static final int resourceId2131624088 = 2131624088;

	public static final int resourceId2131624089 = 2131624089;

	public static final int resourceId2131624090 = 2131624090;

	public static final int resourceId2131624091 = 2131624091;

	public static final int resourceId2131624092 = 2131624092;

	public static final int resourceId2131624093 = 2131624093;

	public static final int resourceId2131624094 = 2131624094;

	public static final int resourceId2131624095 = 2131624095;

	public static final int resourceId2131624096 = 2131624096;

	public static final int resourceId2131624097 = 2131624097;

	public static final int resourceId2131624098 = 2131624098;

	public static final int resourceId2131624099 = 2131624099;

	public static final int resourceId2131624100 = 2131624100;

	/**
	 * The largest gap in this class: after 2131624100 the next value is 2131624121, so the twenty
	 * numbers 2131624101 to 2131624120 have no constants here.
	 */
	public static final int resourceId2131624121 = 2131624121;

	public static final int resourceId2131624122 = 2131624122;

	public static final int resourceId2131624123 = 2131624123;

	public static final int resourceId2131624124 = 2131624124;

	public static final int resourceId2131624125 = 2131624125;

	public static final int resourceId2131624126 = 2131624126;

	public static final int resourceId2131624127 = 2131624127;

	/**
	 * 2131624128 is skipped; from here the values run without a break to the end of the list.
	 */
	public static final int resourceId2131624129 = 2131624129;

	public static final int resourceId2131624130 = 2131624130;

	public static final int resourceId2131624131 = 2131624131;

	public static final int resourceId2131624132 = 2131624132;

	public static final int resourceId2131624133 = 2131624133;

	public static final int resourceId2131624134 = 2131624134;

	public static final int resourceId2131624135 = 2131624135;

	public static final int resourceId2131624136 = 2131624136;

	public static final int resourceId2131624137 = 2131624137;

	public static final int resourceId2131624138 = 2131624138;

	public static final int resourceId2131624139 = 2131624139;

	public static final int resourceId2131624140 = 2131624140;

	/**
	 * 2131624141 is the highest value in the class.
	 */
	public static final int resourceId2131624141 = 2131624141;

	/**
	 * Private, so no code outside the class can create an instance; the super() call is the one
	 * Java would insert anyway.
	 */
	private StringIds() {
		super();
	}

}
