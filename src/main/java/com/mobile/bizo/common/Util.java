/*
 * Static helpers for random alphanumeric strings, reading the app label, converting between dp and
 * px by display density, base-2 logarithms and checking whether the process is in the foreground.
 * Three of them register a pre-draw listener that sizes text, compound drawables or a dialog's
 * button bar from measured dimensions and then removes itself. Those listeners act on the next
 * pre-draw pass, so the sizes they use come from the first layout after the call.
 */
package com.mobile.bizo.common;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.TextView;

import java.util.Random;

public class Util {
    /**
     * 62 characters, each drawn with equal probability by getRandomString.
     */
    private static final String ALPHANUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * A fresh Random is made on every call; a len of zero or less gives an empty string, and len 4
     * gives four characters picked from the 62.
     */
    public static String getRandomString(int len) {
        char[] chars = ALPHANUM.toCharArray();
        StringBuilder sb = new StringBuilder();
        Random rnd = new Random();
        for (int i = 0; i < len; i++) {
            sb.append(chars[rnd.nextInt(chars.length)]);
        }
        return sb.toString();
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // labelRes is 0 when the label is given as literal text rather than a resource, so
        // nonLocalizedLabel is used in that case.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static float pxFromDp(final Context context, final float dp) {
        // Multiplies by density, e.g. 16 dp at density 2.0 gives 32 px; dpFromPx divides by the
        // same factor.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpFromPx(final Context context, final float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    // Returns the base-2 logarithm
    public static double log2(double d) {
        // Change of base: log2(8) is 3 within floating-point error, 0 gives negative infinity and
        // negative input gives NaN.
        return Math.log(d) / Math.log(2);
    }

    /*
     * Once the text view is measured, scales its compound drawables to a fraction of its height and sets the
     * drawable padding relative to that height.
     */
    public static void adjustCompoundDrawablesSize(final TextView tv, final float heightMult,
                                                   final float paddingHeightMult) {
        tv.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The measured height sets the drawable size, e.g. heightMult 0.5 on a 100 px view
                // gives 50 px drawables.
                int height = (int) (heightMult * tv.getHeight());

                Drawable[] drawables = tv.getCompoundDrawables();

                if (drawables != null) {
                    for (Drawable drawable : drawables) {
                        if (drawable != null) {
                            int width = height;
                            // Keeps the aspect ratio: a 20x10 intrinsic drawable at height 50
                            // becomes 100 wide; without a positive intrinsic height it is made
                            // square.
                            if (drawable.getIntrinsicHeight() > 0) {
                                width = (int) (((float) drawable.getIntrinsicWidth() / (float) drawable
                                        .getIntrinsicHeight()) * height);
                            }
                            drawable.setBounds(0, 0, width, height);
                        }
                    }

                    // Setting the drawables again makes the new bounds take effect, in left, top,
                    // right, bottom order.
                    tv.setCompoundDrawables(drawables.length > 0 ? drawables[0] : null,
                            drawables.length > 1 ? drawables[1] : null, drawables.length > 2 ? drawables[2] : null,
                            drawables.length > 3 ? drawables[3] : null);
                }

                tv.setCompoundDrawablePadding((int) (height * paddingHeightMult));
                // Removing the listener makes it run only once; returning true lets the current
                // draw go on.
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public static void adjustTextSize(final TextView tv, final float heightMult) {
        tv.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The size is set in pixels, e.g. heightMult 0.4 on a 100 px view gives 40 px
                // text; the listener is removed right after, so a resulting change in height does
                // not trigger a second resize.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, heightMult * tv.getHeight());
                tv.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @TargetApi(16)
    public static boolean isAppInForeground() {
        RunningAppProcessInfo runningAppProcessInfo = new RunningAppProcessInfo();
        // Fills the info for the calling process; both the foreground and visible importance
        // levels count as in the foreground.
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || runningAppProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    @SuppressWarnings("deprecation")
    public static boolean fixAlertDialogButtonsPosition(AlertDialog dialog) {
        // Takes the parent of the first button found among positive, negative and neutral; returns
        // false when none of them yields a parent.
        View parent = null;
        View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            parent = (View) button.getParent();
        }
        if (parent == null) {
            button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (button != null) {
                parent = (View) button.getParent();
            }
        }
        if (parent == null) {
            button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (button != null) {
                parent = (View) button.getParent();
            }
        }
        final View container = parent;

        if (container != null) {
            container.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    LayoutParams params = container.getLayoutParams();
                    // The listener stays registered until layout params exist, then widens the
                    // button container to fill its parent and removes itself.
                    if (params != null) {
                        params.width = LayoutParams.FILL_PARENT;
                        container.setLayoutParams(params);
                        container.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
            return true;
        } else {
            return false;
        }
    }
}
