package com.mobile.bizo.widget;

import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Shared logic for relative padding and for shrinking text until it fits.
 */
public class TextFitHelper {
	
	public static void applyRelPadding(View view, int w, int h, RelativePadding relPadding) {
		float defaultPadding = 0;
		if (relPadding != null && relPadding.defaultPadding != null) {
			defaultPadding = relPadding.defaultPadding.floatValue();
		}
		
		// A null relPadding keeps the current pixel padding. Otherwise fraction times size is
		// truncated; for example, width 300 and 0.05 gives 15.
		int left = relPadding == null? view.getPaddingLeft() : (int)(w * (relPadding.paddingLeft != null? relPadding.paddingLeft : defaultPadding));
		int top = relPadding == null? view.getPaddingTop() : (int)(h * (relPadding.paddingTop != null? relPadding.paddingTop : defaultPadding));
		int right = relPadding == null? view.getPaddingRight() : (int)(w * (relPadding.paddingRight != null? relPadding.paddingRight : defaultPadding));
		int bottom = relPadding == null? view.getPaddingBottom() : (int)(h * (relPadding.paddingBottom != null? relPadding.paddingBottom : defaultPadding));
		Rect padding = new Rect(left, top, right, bottom);
		
		view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
	}
	
	/**
	 * Fits text to view's available size, respecting the line limit
	 * @param textView View whose text is fitted
	 * @param maxTextSize Starting text size in sp
	 * @param maxLines Maximum number of lines
	 * @param textSizeChangedListener Object to be notified when text size was actually changed
	 */
    public static void fitText(TextView textView, float maxTextSize, int maxLines, OnTextSizeChangedListener textSizeChangedListener) {
    	// Line limit is always enforced here.
    	fitTextSized(textView, null, null, maxTextSize, maxLines, false, textSizeChangedListener);
    }
	
	/**
     * Decreases text size step by step until the text fits the available space
     * @param maxTextSize Starting text size in sp
     * @param maxLines Maximum number of lines
     * @param fitOnlyHeight Checks only the height, the line limit is not enforced
     * @param textSizeChangedListener Object to be notified when text size was actually changed
     */
    public static void fitTextLines(TextView textView, float maxTextSize, int maxLines, boolean fitOnlyHeight, OnTextSizeChangedListener textSizeChangedListener) {
    	fitTextSized(textView, null, null, maxTextSize, maxLines, fitOnlyHeight, textSizeChangedListener);
    }
    
    /**
     * Decreases text size step by step until the text fits the available space
     * @param textHeight Custom height of text in container
     * @param textWidth Custom width of text in container
     * @param maxTextSize Starting text size in sp
     * @param maxLines Maximum number of lines
     * @param fitOnlyHeight Checks only the height, the line limit is not enforced
     * @param textSizeChangedListener Object to be notified when text size was actually changed
     */
    public static void fitTextSized(TextView textView, Integer textHeight, Integer textWidth, float maxTextSize, int maxLines,boolean fitOnlyHeight, OnTextSizeChangedListener textSizeChangedListener) {
    	fitTextToBox(textView, textView.getText().toString(), textHeight, textWidth, maxTextSize, maxLines, fitOnlyHeight,textSizeChangedListener);
    }
    /**
     * Decreases text size step by step until the text fits the available space
     * @param toFit String to fit
     * @param textHeight Custom height of text in container
     * @param textWidth Custom width of text in container
     * @param maxTextSize Starting text size in sp
     * @param maxLines Maximum number of lines
     * @param fitOnlyHeight Checks only the height, the line limit is not enforced
     * @param textSizeChangedListener Object to be notified when text size was actually changed
     */
    public static void fitTextToBox(TextView textView,String toFit, Integer textHeight, Integer textWidth, float maxTextSize, int maxLines, boolean fitOnlyHeight, OnTextSizeChangedListener textSizeChangedListener) {
    	// Null sizes come from the view minus padding, so padding must already be applied.
    	if(textHeight == null)
    		textHeight = textView.getHeight()-textView.getPaddingTop()-textView.getPaddingBottom();
    	
    	// Text width is limited to 95% of the available width
    	if(textWidth == null)
    		textWidth = (int)((textView.getWidth()-textView.getPaddingLeft()-textView.getPaddingRight())*0.95f);
    	
    	float testTextSize;
    	// View size check is needed in case this is called before layout
    	if(textHeight > 0 && textWidth > 0) {
    		
        	TextPaint testPaint = new TextPaint();
        	testPaint.setTypeface(textView.getTypeface());
	    	// Starts one above the maximum because the loop decrements first. Steps are 1 sp, so a
	    	// maximum of 12.5 tries 12.5, then 11.5, and so on, down to the first size of 1 sp or less.
	    	testTextSize = maxTextSize + 1f;
	        do {
	        	testTextSize--;
	            // Layout measures in pixels, so the sp size is converted for the paint only.
	            testPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, testTextSize, textView.getResources().getDisplayMetrics()));
	            StaticLayout textLayout = new StaticLayout(toFit, testPaint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
	            
	            // getLineTop(n) is the bottom of line n-1, so the height covers at most maxLines
	            // lines.
	            int countedLines = Math.min(textLayout.getLineCount(), maxLines);
	            
	            if(textLayout.getLineTop(countedLines) <= textHeight) {
	            	// With fitOnlyHeight true, extra lines beyond maxLines are accepted as long as
	            	// the first maxLines fit the height.
	            	if(fitOnlyHeight || textLayout.getLineCount() <= maxLines) {
	            		break;
	            	}
	            }
	        } while(testTextSize > 1f);
	        
	        // TextView.setTextSize(float) takes sp, the same unit as testTextSize.
	        textView.setTextSize(testTextSize);
    	} else {
    		// Before layout the size is left alone. Since it equals the maximum, the listener is
    		// not called.
    		testTextSize = maxTextSize;
    	}
        
        // Listeners such as AutoFitListener hear only real shrinks.
        if (textSizeChangedListener != null && maxTextSize != testTextSize) {
        	textSizeChangedListener.onTextSizeChanged(testTextSize);
        }
    }
    
}
