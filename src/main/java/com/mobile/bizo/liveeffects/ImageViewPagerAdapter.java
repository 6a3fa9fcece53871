/*
 * Pager adapter over a fixed list of drawable resource ids. It creates one ImageView per page up
 * front, centers each inside its own LinearLayout, and enlarges the selected page's view.
 * instantiateItem loads the drawable and adds the wrapper layout to the pager, using that layout
 * as the page key. destroyItem drops the drawable and removes the layout, so only pages the pager
 * keeps alive hold images.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

public class ImageViewPagerAdapter extends PagerAdapter {
    protected Integer[] imageResIds;
    protected ImageView[] imageViews;
    /**
     * -1 means nothing is selected yet; resetScale ignores out-of-range indexes, so the first
     * setSelected has nothing to shrink.
     */
    protected int selectedIndex = -1;
    protected float selectedScale;
    protected float normalScale;

    public ImageViewPagerAdapter(Context context, Integer[] resIds) {
        this(context, resIds, 1f, 1f);
    }

    protected ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    protected void resetScale(int index) {
        if (index >= 0 && index < imageViews.length) {
            imageViews[index].setScaleX(normalScale);
            imageViews[index].setScaleY(normalScale);
        }
    }

    /**
     * index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown. Example
     * with scales 1.2 and 1: selecting 2 after 0 puts view 0 back to 1 and view 2 to 1.2.
     */
    public void setSelected(int index) {
        resetScale(selectedIndex);
        imageViews[index].setScaleX(selectedScale);
        imageViews[index].setScaleY(selectedScale);
        selectedIndex = index;
    }

    public ImageViewPagerAdapter(Context context, Integer[] resIds, float selectedScale, float normalScale) {
        this.imageResIds = resIds;
        this.selectedScale = selectedScale;
        this.normalScale = normalScale;
        imageViews = new ImageView[resIds.length];
        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = createImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            imageViews[i] = imageView;
            // The wrapper is held only as the view's parent; instantiateItem and destroyItem reach
            // it through getParent.
            LinearLayout parentLayout = new LinearLayout(context);
            parentLayout.setGravity(Gravity.CENTER);
            parentLayout.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            resetScale(i);
        }
        // Page 0 starts selected whenever the list is non-empty.
        if (imageViews.length > 0) {
            setSelected(0);
        }
    }

    @Override
    public int getCount() {
        return imageResIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ImageView imageView = imageViews[position];
        imageView.setImageResource(imageResIds[position]);
        View parentView = (View) imageView.getParent();
        container.addView(parentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return parentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = imageViews[position];
        imageView.setImageDrawable(null); // free asap

        View parentView = (View) imageView.getParent();
        container.removeView(parentView);
    }
}
