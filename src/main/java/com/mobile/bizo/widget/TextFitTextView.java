/*
 * TextView that refits its text to its padded size whenever its size or text changes, unless
 * sizeLocked is set. Unlike the button variants, it allows up to 100 lines by default and applies
 * no relative padding. With fitOnlyHeight, it checks only that the first maxLines lines fit the
 * height.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextFitTextView extends TextView implements Fittable {
	
	/**
	 * While true, refitText does nothing and the current text size stays as set.
	 */
	protected boolean sizeLocked;
	
	protected float maxTextSize = TextFitManager.DEFAULT_MAX_SIZE;
	
	protected int maxLines = 100;
	
	protected boolean fitOnlyHeight = false;
	
	protected OnTextSizeChangedListener textSizeListener;
	
	public TextFitTextView(Context context) {
		super(context);
	}

	public TextFitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TextFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Fitting uses the view's existing pixel padding; any size reduction goes to textSizeListener.
	 */
	protected void refitText() {
		if(!isSizeLocked()) {
			TextFitHelper.fitTextLines(this, maxTextSize, maxLines, fitOnlyHeight, textSizeListener);
		}
	}
	
	public boolean isFitOnlyHeight() {
		return fitOnlyHeight;
	}
	
	public boolean isSizeLocked() {
		return sizeLocked;
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		refitText();
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		refitText();
		super.onTextChanged(text, start, before, after);
	}
	
	public void setFitOnlyHeight(boolean fitOnlyHeight) {
		this.fitOnlyHeight = fitOnlyHeight;
	}
	
	@Override
    public void setMaxLines(int maxLines) {
    	// Like the other setters here, this only stores the value, which applies at the next size
    	// or text change.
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
    
    public void setSizeLocked(boolean lock) {
    	this.sizeLocked = lock;
    }
}
