/*
 * Builds the photo screen from its arguments: onCreateView inflates the layout, wires the two
 * buttons, starts the banner and decodes the file named under MediaSource.MEDIA_PATH_KEY into the
 * PhotoView. A file that cannot be decoded at any tried sample size is reported to the host
 * through onItemDelete. The find methods and getLayoutId are the points a subclass can override to
 * use another layout.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.bizo.widget.TextFitManager;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.File;

/**
 * Shows a saved photo with a banner, and passes delete and share actions to the hosting
 * ItemActionCallback.
 */
public class PhotoFragment extends BaseAdFragment {
    protected View deleteButton;
    protected View shareButton;

    protected TextFitTextView titleView;
    protected TextFitTextView subtitleView;

    protected ItemActionCallback listener;

    protected PhotoView photoView;

    protected File mediaFile;

    protected View findDeleteButton(View container) {
        return container.findViewById(R.id.photo_fragment_back_button);
    }

    protected ViewGroup findContainer(View view) {
        return (ViewGroup) view.findViewById(R.id.photo_fragment_buttons_container);
    }

    protected PhotoView findPhotoView(View view) {
        return (PhotoView) view.findViewById(R.id.photo_fragment_photo_view);
    }

    protected View findShareButton(View container) {
        return container.findViewById(R.id.photo_fragment_share_button);
    }

    /**
     * Tries sample sizes 1, 2 and 4 in turn, so a photo that cannot be decoded at full size is
     * retried at half and then quarter width and height; a 4000x3000 file falls back to 2000x1500,
     * then 1000x750. Returns false when every attempt yields null or throws OutOfMemoryError.
     */
    protected boolean loadBitmap(String path, boolean keepState) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // Turns off density scaling so only inSampleSize sets the decoded size.
        opt.inScaled = false;
        for (int scale : new Integer[]{1, 2, 4}) {
            opt.inSampleSize = scale;
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
                if (bitmap != null) {
                    photoView.setBitmap(bitmap, false, keepState);
                    return true;
                }
            } catch (OutOfMemoryError e) {
                //ignore it
            }
        }

        return false;
    }

    protected void initTitles(View container) {
        titleView = (TextFitTextView) container.findViewById(R.id.photo_fragment_title_text);
        subtitleView = (TextFitTextView) container.findViewById(R.id.photo_fragment_subtitle_text);
        styleTexts(new TextView[]{titleView, subtitleView});
        TextFitManager textFitManager = new TextFitManager();
        textFitManager.registerAll(titleView, subtitleView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not an ItemActionCallback fails here at attach time, with a
            // ClassCastException that includes the activity's string form.
            listener = (ItemActionCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnPhotoActionSelectedCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);

        photoView = findPhotoView(view);
        deleteButton = findDeleteButton(view);
        shareButton = findShareButton(view);

        initTitles(view);

        loadBanner(getEffectsApp().getBannerAdUnitId(), findContainer(view));

        deleteButton.setOnClickListener(new ItemDeleteClickListener(this));
        shareButton.setOnClickListener(new ItemOpenClickListener(this));

       
        // The arguments must carry the path; a missing key leaves mediaPath null, and new File
        // then throws NullPointerException.
        String mediaPath = getArguments().getString(MediaSource.MEDIA_PATH_KEY);
        mediaFile = new File(mediaPath);

        // The restore flag is true when the fragment is re-created from saved state.
        if (!loadBitmap(mediaPath, savedInstanceState != null)) {
            listener.onItemDelete(PhotoFragment.this, mediaFile);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        if (photoView != null) {
            // Takes the bitmap out of the view before the view hierarchy goes away.
            photoView.setBitmap(null, true, false);
        }
        super.onDestroyView();
    }

    protected int getLayoutId() {
        return R.layout.photo_fragment;
    }

    public Bitmap getPhotoBitmap() {
        return photoView != null ? photoView.getBaseBitmap() : null;
    }

}
