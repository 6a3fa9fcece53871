/*
 * Builds a view for one NativeAdData by inflating a layout and filling it in: a fixed size, a
 * title, an icon only for app ads, an install or open button label, and the large image, or the
 * description when there is no image. The whole view is clickable, and handleClick opens the ad's
 * link.
 */
package com.mobile.bizo.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.mobile.bizo.widget.TextFitTextView;

import java.util.List;

public class NativeAdsComposer {
    /**
     * width and height are written into the container's existing layout params, which the inflated
     * layout must provide because the view is inflated without a parent.
     */
    public View composeAd(final Context context, final NativeAdData data, int width, int height) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.native_ad, null);
        {
            View containerView = view.findViewById(ViewIds.native_ad_container);

            containerView.getLayoutParams().width = width;
            containerView.getLayoutParams().height = height;
            containerView.setBackgroundColor(0xFFFFFFFF);
        }
        {
            TextView textView = (TextView) view.findViewById(ViewIds.native_ad_title);
            textView.setTextColor(0xFF000000);
            textView.setText(data.getText(context));
        }
        {
            ImageView imageView = (ImageView) view.findViewById(ViewIds.native_ad_icon);
            // Only app ads have an icon, so for external ads the view is hidden and any earlier
            // drawable is cleared.
            if (data.isValidApp()) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(data.getIconDrawable(context));
            } else {
                imageView.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
            }
        }
        {
            TextView buttonTextView = (TextView) view.findViewById(ViewIds.native_ad_button);
            buttonTextView.setTextColor(0xFFFFFFFF);
            // App ads lead to a market page to install the app; external ads only open a link.
            buttonTextView.setText(data.isValidApp() ? StringIds.native_ad_install : StringIds.native_ad_open);
        }
        {
            Drawable imageDrawable = data.getImageDrawable(context);
            ImageView imageView = (ImageView) view.findViewById(ViewIds.native_ad_image);
            imageView.setImageDrawable(imageDrawable);
            // The description text is filled in only when there is no image drawable.
            if (imageDrawable == null) {
                TextFitTextView textView = (TextFitTextView) view.findViewById(ViewIds.native_ad_description);
                textView.setMaxSize(24.0f);
                textView.setTextColor(0xFF000000);
                textView.setText(data.getDescription(context));
            }
        }

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick(context, data);
            }
        });

        return view;
    }

    /**
     * Starts the ACTION_VIEW intent only if some activity resolves it, since startActivity would
     * otherwise throw; returns whether it was started.
     */
    protected boolean handleClick(Context context, NativeAdData data) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLink()));

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(browserIntent, 0);
        boolean isIntentSafe = activities.size() > 0;

        if (isIntentSafe) {
            context.startActivity(browserIntent);
            return true;
        } else {
            return false;
        }
    }
}
