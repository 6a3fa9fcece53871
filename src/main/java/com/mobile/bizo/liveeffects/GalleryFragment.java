/*
 * Shows saved photos and videos as a thumbnail grid under a banner ad. onCreateView restores the
 * saved scroll position, then calls setupGrid. setupGrid scans the files, builds an adapter backed
 * by a bitmap cache shared through the main activity, and passes clicks to
 * GalleryItemClickListener. The host must implement GalleryCallback, which is checked on attach.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Toast;

import com.mobile.bizo.common.FileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GalleryFragment extends BaseAdFragment {

    private static final String SCROLL_POSITION_KEY = "listScrollPosition";
    private static final int MAX_COLUMNS = 24;
    GalleryCallback callback;
    private GalleryAdapter adapter;
    private GridView gridView;
    int scrollPosition;

    /**
     * Reuses the main activity's loader, so gallery screens share one cache; a call that finds
     * none builds and stores it. The size is max(5, memoryClass/8) MB: a 128 MB class gives 16 MB,
     * and a 32 MB class falls back to 5 MB. The sample-size calculator gets an entry cap of one
     * twenty-fifth of that, about 0.64 MB for 16 MB, and the thumbnail size capped at 300 px.
     */
    private synchronized BitmapLoader getThumbnailCache() {
        BitmapLoader cache = getMainActivity().getBitmapLoader();

        if (cache == null) {
            ActivityManager am = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            int cacheSize = Math.max(5, am.getMemoryClass() / 8) * 1024 * 1024;

            cache = new BitmapLoader(getActivity(), cacheSize);

            int size = Math.min(300, getThumbnailSize());
            float imageMainCacheEntryMaxSize = cacheSize / 25.0F;

            cache.setSampleSizeCalculator(new GallerySampleSizeCalculator(this, size, imageMainCacheEntryMaxSize));

            getMainActivity().setBitmapLoader(cache);
        }

        return cache;
    }

    /**
     * Sizes cells so about three fit across the short side and 5.5 along the long side. Portrait
     * 1080×1920 gives min(360, ≈349) = 349, and landscape 1920×1080 gives the same 349.
     */
    private int getThumbnailSize() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        int portraitThumbnailSize = (int) Math.min(screenWidth / 3, screenHeight / 5.5);
        int landscapeThumbnailSize = (int) Math.min(screenWidth / 5.5, screenHeight / 3);

        if (screenWidth < screenHeight) {
            return portraitThumbnailSize;
        } else {
            return landscapeThumbnailSize;
        }
    }

    /**
     * An empty list only raises a toast; the grid still gets an empty adapter. The click listener
     * gets the same array, so positions match. The scroll position is applied only while it still
     * indexes an item.
     */
    private synchronized void setupGrid() {
        MediaSource[] items = getItems();

        if (items.length <= 0) {
            showNoItemsMessage();
        }

        adapter = new GalleryAdapter(getActivity(), getItemLayoutId(), getItemTextId(), getItemImageId(), getThumbnailSize(), items, getThumbnailCache());

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new GalleryItemClickListener(this, items));

        if (scrollPosition < items.length) {
            gridView.setSelection(scrollPosition);
        }
    }

    /**
     * Falls back to 0 before the view exists.
     */
    final int getScrollPosition() {
        return (gridView != null) ? gridView.getFirstVisiblePosition() : 0;
    }

    private void showNoItemsMessage() {
        Toast.makeText(getActivity(), R.string.no_items, Toast.LENGTH_LONG).show();
    }

    /**
     * Fails fast with a clearer message when the host activity does not implement GalleryCallback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            callback = (GalleryCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnGalleryCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, false);
        gridView = findGridView(view);
        ViewGroup containerView = findContainer(view);

        loadBanner(getEffectsApp().getBannerAdUnitId(), containerView);

        // Must run before setupGrid, which applies scrollPosition.
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt(SCROLL_POSITION_KEY, 0);
        }

        setupGrid();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Skipped before the view exists, so a later restore falls back to 0.
        if (gridView != null) {
            outState.putInt(SCROLL_POSITION_KEY, getScrollPosition());
        }
    }

    protected MediaSource[] getItems() {
        return loadItems(getActivity(), true);
    }

    protected int getItemLayoutId() {
        return R.layout.thumbnail_grid_item;
    }

    protected int getItemImageId() {
        return R.id.thumbnail_image;
    }

    protected int getItemTextId() {
        return R.id.thumbnail_text;
    }

    protected int getLayoutId() {
        return R.layout.grid_view;
    }

    /**
     * Rebuilds the adapter and click listener from a fresh file scan. It does nothing until
     * onCreateView has found the grid.
     */
    public void reloadGrid() {
        if (gridView != null) {
            setupGrid();
        }
    }

    protected GridView findGridView(View view) {
        return view.findViewById(R.id.gridview);
    }

    protected ViewGroup findContainer(View view) {
        return view.findViewById(R.id.container);
    }

    /**
     * Collects photos first, then videos. A photo serves as its own thumbnail, and a video gets a
     * separate thumbnail file. The File comparator is wrapped so it can order MediaSource items.
     */
    private static MediaSource[] loadItems(Context context, boolean sort) {
        List<MediaSource> result = new ArrayList<MediaSource>();

        // Photos
        for (File file : PhotoFiles.listAllPhotos(context)) {
            result.add(new GalleryPhotoSource(file, file));
        }

        // Videos
        for (File file : ExternalStorageFiles.listAllVideos(context)) {
            File thumbnail = ExternalStorageFiles.getThumbnail(context, file);

            result.add(new GalleryVideoSource(file, thumbnail));
        }

        // Sort by modification date
        if (sort) {
            Comparator<File> comparator = FileHelper.createFilesModifiedDateComparator(true);
            Collections.sort(result, new ComparatorAdapter(comparator));
        }

        return result.toArray(new MediaSource[result.size()]);
    }

    /**
     * Skips sorting because only the count matters.
     */
    public static boolean isEmpty(Context context) {
        return (loadItems(context, false).length == 0);
    }
}
