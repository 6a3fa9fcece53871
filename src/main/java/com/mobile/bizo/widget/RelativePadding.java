package com.mobile.bizo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.resources.common.values.StyleableIds;

/**
 * Padding containing values relative to view size
 */
public class RelativePadding {
	
	/**
	 * Returns null when the attribute is absent, so that side falls back to the default instead of
	 * 0.
	 */
	private static Float readFloat(TypedArray a, int attribute) {
		if (a.hasValue(attribute)) {
			return a.getFloat(attribute, 0f);			
		}
		
		return null;
	}
	
	public static RelativePadding fromAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.relativePaddingStyle);
		
		// Values are fractions of the view size: left and right times width, top and bottom times
		// height.
		RelativePadding padding = new RelativePadding(
				readFloat(a, StyleableIds.defaultPaddingAttr),
				readFloat(a, StyleableIds.paddingLeftAttr),
				readFloat(a, StyleableIds.paddingTopAttr),
				readFloat(a, StyleableIds.paddingRightAttr),
				readFloat(a, StyleableIds.paddingBottomAttr)
				);
		
		a.recycle();
		
		return padding;
	}
	
	/*
	 * Default value for padding
	 */
	public final Float defaultPadding;
	
	/* 
	 * Value for left padding, or null to use the default value
	 */
	public final Float paddingLeft;
	
	/* 
	 * Value for top padding, or null to use the default value
	 */
	public final Float paddingTop;
	
	/* 
	 * Value for right padding, or null to use the default value
	 */
	public final Float paddingRight;
	
	/* 
	 * Value for bottom padding, or null to use the default value
	 */
	public final Float paddingBottom;
	
	/**
	 * For example, 0.1 on a 200x50 view gives 20 px left and right and 5 px top and bottom.
	 */
	public RelativePadding(float all) {
		this(Float.valueOf(all), null, null, null, null);
	}
	
	/**
	 * No default value is set; all four sides are given.
	 */
	public RelativePadding(float left, float top, float right, float bottom) {
		this(null, left, top, right, bottom);
	}

	/**
	 * A null side uses defaultPadding, and a null default counts as 0.
	 */
	public RelativePadding(Float defaultPadding, Float left, Float top, Float right, Float bottom) {
		this.defaultPadding = defaultPadding;
		this.paddingLeft = left;
		this.paddingTop = top;
		this.paddingRight = right;
		this.paddingBottom = bottom;
	}
}
