/*
 * ImageView that tints its image with a color state list, using the color for the current drawable
 * state. The list comes from the tint attribute or from setColorFilter. A stateful list is
 * reapplied on every drawable state change, such as pressed or focused.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.resources.common.values.StyleableIds;

public class TintableImageView extends ImageView {
	protected ColorStateList tint;

	public TintableImageView(Context context) {
		super(context);
	}
	
	private void loadTint(Context context, AttributeSet attrs, int defStyle) {
		// defStyle lets a theme attribute supply the tint when the layout does not.
		final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.tintableImageViewStyle, defStyle, 0);
		tint = a.getColorStateList(StyleableIds.tintableImageViewTint);
		a.recycle();
		// Without a tint attribute, the image is left unfiltered.
		if (tint != null) applyTint();
	}
	
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		
		if (tint != null && tint.isStateful()) {
			applyTint();
		}
	}
	
	public void setColorFilter(ColorStateList tint) {
		this.tint = tint;
		
		// Expects a non-null list because it is read at once; 0 is the fallback when no state
		// matches.
		super.setColorFilter(tint.getColorForState(getDrawableState(), 0x000000));
	}
	
	public TintableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadTint(context, attrs, 0);
	}

	public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadTint(context, attrs, defStyle);
	}
	
	private void applyTint() {
		// Calls the int overload of setColorFilter, so tint is left unchanged.
		setColorFilter(tint.getColorForState(getDrawableState(), 0x000000));
	}
	
	
}
