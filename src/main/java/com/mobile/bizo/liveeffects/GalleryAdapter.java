package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid cells of the gallery in the order of items: the file name, the thumbnail loaded through the
 * BitmapLoader, and the item's resource (the video mark) drawn over it.
 */
public class GalleryAdapter extends BaseAdapter {
	protected final Context context;
	protected final int itemLayoutId;
	protected final int textViewId;
	protected final int imageViewId;
	protected final int thumbSize;
	protected final MediaSource[] items;
	protected final BitmapLoader loader;
	protected final Handler handler = new Handler(Looper.getMainLooper());

	public GalleryAdapter(Context context, int itemLayoutId, int textViewId, int imageViewId, int thumbSize, MediaSource[] items, BitmapLoader loader) {
		this.context = context;
		this.itemLayoutId = itemLayoutId;
		this.textViewId = textViewId;
		this.imageViewId = imageViewId;
		this.thumbSize = thumbSize;
		this.items = items;
		this.loader = loader;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public MediaSource getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
			view.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
		}
		MediaSource item = items[position];

		TextView textView = (TextView) view.findViewById(textViewId);
		textView.setText(item.file.getName());

		GalleryImageView imageView = (GalleryImageView) view.findViewById(imageViewId);
		if (item.resourceId != null) {
			imageView.setImageResource(item.resourceId);
		} else {
			imageView.setImageDrawable(null);
		}
		imageView.setTag(item.thumbFile);
		Bitmap thumb = (item.thumbFile != null) ? loader.getBitmap(item.thumbFile) : null;
		imageView.setThumbBitmap(thumb);
		if (thumb == null && item.thumbFile != null) {
			loader.loadFileAsync(item.thumbFile, new ThumbnailLoadCallback(imageView, handler));
		}
		return view;
	}
}
