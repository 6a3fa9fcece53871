/*
 * Transparent, single-line, left-aligned button that shows a privacy policy title with an icon on
 * its left, tinted to the text color, and opens the policy page when clicked. Every constructor
 * routes to initialize, and the initialized flag makes its setup run once per instance.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import app.resources.ResIdsTertiary;
import app.resources.StringIds;
import app.resources.common.values.StyleableIds;

public class PrivacyPolicyButton extends TextFitButton {
	
	protected Bitmap icon;
	protected boolean initialized = false;
	
	public PrivacyPolicyButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(attrs);
	}

	public PrivacyPolicyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(attrs);
	}

	public PrivacyPolicyButton(Context context) {
		super(context);
		initialize(null);
	}

	protected void initialize(AttributeSet attrs) {
		if(!initialized) {
			// Styling specific to this widget
			setBackgroundColor(Color.argb(0, 0, 0, 0));
			// Fractions of the view size; the 25% left padding keeps the text clear of the icon,
			// which sits inside the left quarter.
			setRelPadding(new RelativePadding(0.25f, 0.1f, 0.05f, 0.1f));
			setMaxLines(1);
			setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			
			// Load attributes
			int textColor = Color.WHITE;
			// A button created in code has no attributes, so its text color stays white.
			if (attrs != null) {
		        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, StyleableIds.privacyPolicyStyle);
		        textColor = styledAttributes.getColor(StyleableIds.privacyPolicyTextColor, Color.WHITE);
		        styledAttributes.recycle();
			}
			
			setTextColor(textColor);
			
			setText(StringIds.privacyPolicyTitle);
			
			// Decoded once per instance and kept in icon so setIcon can draw it.
			icon = BitmapFactory.decodeResource(this.getResources(), ResIdsTertiary.privacyPolicyIcon);
			
			// Converts RGB color to RGB multipliers from range 0-1
			float redMultiplier = Color.red(textColor) / 255f;
			float greenMultiplier = Color.green(textColor) / 255f;
			float blueMultiplier = Color.blue(textColor) / 255f;
			float alphaMultiplier = Color.alpha(textColor) / 255f;
			
			// A matrix that multiplies every channel by it's corresponding color multiplier, alpha channel will be multiplied by same alpha as text color alpha
			ColorMatrix colorMatrix = new ColorMatrix(new float[] {
											redMultiplier, 0, 0, 0, 0,
											0, greenMultiplier, 0, 0, 0, 
											0, 0, blueMultiplier, 0, 0,
											0, 0, 0, alphaMultiplier, 0 });
			
			// Region values are insets from each edge, as TextFitButton.onDraw reads them: on a
			// 200x60 button the icon box spans x 5..45 and y 6..54.
			setIcon(icon, new RectF(0.025f, 0.1f, 0.775f, 0.1f), Matrix.ScaleToFit.CENTER);
			// Each icon channel is multiplied by the matching text color channel, so a white icon
			// takes exactly the text color. For example, text color (255,128,0) keeps red, roughly
			// halves green and removes blue.
			setIconColorFilter(colorMatrix);
			
			this.setOnClickListener(new PrivacyPolicyClickListener(this));
			initialized = true;
		}
	}
}
