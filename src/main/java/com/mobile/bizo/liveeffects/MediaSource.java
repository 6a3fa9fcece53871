/*
 * Base for media items holding a file, its thumbnail file and an optional resource id; subclasses
 * choose the fragment tag and fragment type. createFragmentWithPath builds that fragment with the
 * file's absolute path in its arguments under MEDIA_PATH_KEY.
 */
package com.mobile.bizo.liveeffects;

import android.os.Bundle;

import java.io.File;

public abstract class MediaSource {
    public final File file;
    public final File thumbFile;
    public final Integer resourceId;

    public MediaSource(File file, File thumbFile, Integer resourceId) {
        super();

        this.file = file;
        this.thumbFile = thumbFile;
        this.resourceId = resourceId;
    }

    public abstract MainActivity.FragmentTag getTag();

    public abstract androidx.fragment.app.Fragment createFragment();

    public androidx.fragment.app.Fragment createFragmentWithPath() {

        final androidx.fragment.app.Fragment newFragment = createFragment();

        final Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString(MEDIA_PATH_KEY, file.getAbsolutePath());
        // This replaces any arguments createFragment had set.
        newFragment.setArguments(fragmentArgs);

        return newFragment;
    }

    public static final String MEDIA_PATH_KEY = "mediaPath";
}
