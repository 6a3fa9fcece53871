/*
 * ToggleButton counterpart of TextFitButton without the icon. Relative padding from attributes
 * becomes pixel padding on each size change, and the text is refit on size and text changes to one
 * line by default. Any size reduction is reported to the listener.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TextFitToggleButton extends ToggleButton implements Fittable {
	
	/**
	 * Null for instances created in code, so applyRelPadding keeps the view's own pixel padding.
	 */
	private RelativePadding relPadding;

	// Default reference size for text
	private float maxTextSize = TextFitManager.DEFAULT_MAX_SIZE;
	
	// By default text fits into 1 line
	private int maxLines = 1;
	
	private OnTextSizeChangedListener textSizeListener;
	
	public TextFitToggleButton(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		loadPadding(context, attrs);
	}
	
	public TextFitToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadPadding(context, attrs);
	}

	public TextFitToggleButton(Context context) {
		super(context);
	}

	private void loadPadding(Context context, AttributeSet attrs) {
		this.relPadding = RelativePadding.fromAttributes(context, attrs);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Padding goes first because fitting measures the area inside it.
		TextFitHelper.applyRelPadding(this, w, h, this.relPadding);
		
		refitText();
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		refitText();
		
		super.onTextChanged(text, start, before, after);
	}
	
	@Override
    public void setMaxLines(int maxLines) {
    	this.maxLines = maxLines;
    }
	
	@Override
    public void setMaxSize(float maxTextSize) {
    	this.maxTextSize = maxTextSize;
    }
    
    @Override
    public void setOnTextSizeChangedListener(OnTextSizeChangedListener listener) {
    	textSizeListener = listener;
    }
	
	private void refitText() {
		TextFitHelper.fitText(this, maxTextSize, maxLines, textSizeListener);
	}
}
