/*
 * Builds ACTION_SEND intents that share a PNG image stream along with text, each aimed at a
 * preferred package with an optional fallback. Any intent that no installed activity can resolve
 * is replaced by null. getShareOptions tries a fixed set of targets and keeps only the resolvable
 * ones, each paired with an icon resource id. getOtherShareOption names no package preference, and
 * getShareToBluetooth is reachable only directly, not through the option list.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.resources.ResIdsTertiary;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    public static final String PACKAGE_INSTAGRAM_APP = "com.instagram.android";
    public static final String PACKAGE_FACEBOOK_APP = "com.facebook.katana";
    public static final String PACKAGE_GOOGLE_GMAIL_APP = "com.google.android.gm";
    public static final String PACKAGE_GOOGLE_PLUS_APP = "com.google.android.apps.plus";
    public static final String PACKAGE_GOOGLE_TALK_APP = "com.google.android.talk";
    public static final String PACKAGE_MAIL_APP = "com.android.mail";
    public static final String PACKAGE_MMS_APP = "com.android.mms";
    public static final String PACKAGE_BLUETOOTH_APP = "com.android.bluetooth";
    public static final String MIME_IMAGE_TYPE = "image/png";

    private ShareHelper() {
    }

    /**
     * Pairs a share intent with the icon resource id shown for it; both fields are final.
     */
    public static class ShareOption {
        public final Intent intent;
        public final int iconResource;

        public ShareOption(Intent intent, int iconResource) {
            this.intent = intent;
            this.iconResource = iconResource;
        }
    }

    /**
     * A null intent means the target could not be resolved, so it is skipped; the return value
     * tells whether an option was added.
     */
    private static boolean addShareToListIfAvailable(List<ShareOption> shareOptions, Intent shareIntent, int iconResource) {
        if (shareIntent != null) {
            shareOptions.add(new ShareOption(shareIntent, iconResource));
            return true;
        }
        return false;
    }

    public static boolean canResolveActivity(Context context, Intent intent) {
        // Null-safe; true only when the package manager finds an activity for the intent.
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static ShareOption getOtherShareOption(Context context, Uri imageUri, String subject, String text) {
        // No primary or fallback package is given, and the intent inside the option is null when
        // nothing can resolve it.
        return new ShareOption(getShareIntent(context, imageUri, true, subject, text, null, null),
                ResIdsTertiary.app_share_other);
    }

    /**
     * Order matters: the extras are set first, then the package is chosen (primary if its info can
     * be fetched, otherwise the fallback, which callers pass as "" when there is no alternative),
     * and only then is the intent resolved, so the check covers the chosen package.
     */
    private static Intent getShareIntent(Context context, Uri imageUri, boolean shouldAddEmail, String subject, String text, String primaryPackage, String fallbackPackage) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType(MIME_IMAGE_TYPE);

        if (shouldAddEmail) {
            // The email extra is set to an empty string only when shouldAddEmail is true.
            shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        }

        if (subject != null) {
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        }

        // Missing text becomes an empty string so EXTRA_TEXT is always present.
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, (text != null) ? text : "");
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);

        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(primaryPackage, 0);
            shareIntent.setPackage(primaryPackage);
        } catch (PackageManager.NameNotFoundException e) {
            shareIntent.setPackage(fallbackPackage);
        }

        if (!canResolveActivity(context, shareIntent)) {
            shareIntent = null;
        }
        return shareIntent;
    }

    /**
     * Tries, in this order, the Instagram, Facebook, Google Plus, email and MMS targets and leaves
     * out each one that fails to resolve, so the list may be empty but never holds a null intent.
     */
    public static List<ShareOption> getShareOptions(Context context, Uri imageUri, String subject, String text) {
        List<ShareOption> shareOptions = new ArrayList<ShareHelper.ShareOption>();

        addShareToListIfAvailable(shareOptions, getShareToInstagram(context, imageUri, subject, text),
                ResIdsTertiary.app_share_instagram);

        addShareToListIfAvailable(shareOptions, getShareToFacebook(context, imageUri, subject, text),
                ResIdsTertiary.app_share_facebook);

        addShareToListIfAvailable(shareOptions, getShareToGooglePlus(context, imageUri, text),
                ResIdsTertiary.app_share_google_plus);

        addShareToListIfAvailable(shareOptions, getShareToEmail(context, imageUri, subject, text),
                ResIdsTertiary.app_share_mail);

        addShareToListIfAvailable(shareOptions, getShareToMMS(context, imageUri, text),
                ResIdsTertiary.app_share_mms);

        return shareOptions;
    }

    public static Intent getShareToBluetooth(Context context, Uri imageUri, String text) {
        // Carries neither an email extra nor a subject, and has no fallback package.
        return getShareIntent(context, imageUri, false, null, text, PACKAGE_BLUETOOTH_APP, "");
    }

    public static Intent getShareToEmail(Context context, Uri imageUri, String subject, String text) {
        // Prefers PACKAGE_GOOGLE_GMAIL_APP and falls back to PACKAGE_MAIL_APP; this is the only
        // target here with both a subject and a real fallback.
        return getShareIntent(context, imageUri, true, subject, text, PACKAGE_GOOGLE_GMAIL_APP, PACKAGE_MAIL_APP);
    }

    public static Intent getShareToFacebook(Context context, Uri imageUri, String subject, String text) {
        return getShareIntent(context, imageUri, false, subject, text, PACKAGE_FACEBOOK_APP, "");
    }

    public static Intent getShareToGooglePlus(Context context, Uri imageUri, String text) {
        // Adds the email extra but drops any subject.
        return getShareIntent(context, imageUri, true, null, text, PACKAGE_GOOGLE_PLUS_APP, "");
    }

    public static Intent getShareToInstagram(Context context, Uri imageUri, String subject, String text) {
        return getShareIntent(context, imageUri, true, subject, text, PACKAGE_INSTAGRAM_APP, "");
    }

    public static Intent getShareToMMS(Context context, Uri imageUri, String text) {
        // Prefers PACKAGE_MMS_APP and falls back to PACKAGE_GOOGLE_TALK_APP; no subject is passed.
        return getShareIntent(context, imageUri, true, null, text, PACKAGE_MMS_APP, PACKAGE_GOOGLE_TALK_APP);
    }
}
