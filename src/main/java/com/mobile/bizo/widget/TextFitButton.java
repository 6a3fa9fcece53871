/*
 * Button that shrinks its text to fit its padded area and can draw a tinted bitmap icon over
 * itself. On each size change, relative padding becomes pixel padding. TextFitHelper then picks
 * the largest fitting size at or below maxTextSize and reports any reduction to the listener,
 * which a TextFitManager uses to share one size. The icon is drawn after the button's own content.
 */
package com.mobile.bizo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

public class TextFitButton extends Button implements Fittable {
	
	/**
	 * Null for a button created in code, in which case applyRelPadding keeps the current pixel
	 * padding.
	 */
	private RelativePadding relPadding;

	// Default reference size for text
	private float maxTextSize = TextFitManager.DEFAULT_MAX_SIZE;
	
	// By default text fits into 1 line
	private int maxLines = 1;
	
	private OnTextSizeChangedListener textSizeListener;
	
	/**
	 * Matrix, rectangles and paint are reused on every draw instead of being allocated in onDraw.
	 */
	private Matrix iconMatrix = new Matrix();
	
	private RectF bitmapBounds = new RectF();
    private RectF iconBounds = new RectF();
    
    /**
     * Left and top are insets from the left and top edges; right and bottom are insets from the
     * right and bottom edges, all as fractions of the view size.
     */
    private RectF iconRegion;
    private Bitmap icon;
    private Matrix.ScaleToFit iconFillType;
    private Paint iconPaint = new Paint();
	
	public TextFitButton(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		loadPadding(context, attrs);
	}
	
	public TextFitButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadPadding(context, attrs);
	}

	public TextFitButton(Context context) {
		super(context);
	}

	private void loadPadding(Context context, AttributeSet attrs) {
		this.relPadding = RelativePadding.fromAttributes(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// setIcon sets all three together and clearIcon nulls them, which turns drawing off.
		if (icon != null && iconRegion != null && iconFillType != null) {
			bitmapBounds.set(0, 0, icon.getWidth(), icon.getHeight());
			
			// Converts insets to pixels, with the right edge at (1 - right) * width; region
			// (0.1,0,0.1,0) on a 100px-wide button spans x 10..90.
			iconBounds.set((int) (iconRegion.left * getWidth()), (int) (iconRegion.top * getHeight()), (int) ((1f - iconRegion.right) * getWidth()), (int) ((1f - iconRegion.bottom) * getHeight()));
			
			iconMatrix.setRectToRect(bitmapBounds, iconBounds, iconFillType);  
	        
	        iconPaint.setAntiAlias(true);

	        canvas.drawBitmap(icon, iconMatrix, iconPaint);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Padding must be set before refitting, because fitting measures the space inside the
		// padding.
		TextFitHelper.applyRelPadding(this, w, h, this.relPadding);
		refitText();
		
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		// Refits on every text change. Before layout the width is zero, so TextFitHelper leaves
		// the size alone and does not notify the listener.
		refitText();
		
		super.onTextChanged(text, start, before, after);
	}
	
	 public void setIconColorFilter(ColorMatrix matrix) {
        iconPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        invalidate();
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
    
    /**
     * Before layout the size is zero, so the padding is only stored here and applied later by
     * onSizeChanged.
     */
    public void setRelPadding(RelativePadding padding) {
    	this.relPadding = padding;
    	
    	int w = getWidth();
    	int h = getHeight();
    	if (w > 0 && h > 0) {
    		TextFitHelper.applyRelPadding(this, w, h, padding);
    		refitText();
    	}
    }
	
	private void refitText() {
		TextFitHelper.fitText(this, maxTextSize, maxLines, textSizeListener);
	}
	
	public void setIcon(Bitmap icon, RectF region, Matrix.ScaleToFit fillType) {
        this.icon = icon;
        this.iconRegion = region;
        this.iconFillType = fillType;
        invalidate();
    }
	
	/**
	 * Does nothing when no icon is set; with recycle true, the detached bitmap is recycled and
	 * must not be used elsewhere afterwards.
	 */
	public void clearIcon(boolean recycle) {
        Bitmap oldIcon = icon;
        if(oldIcon != null) {
        	setIcon(null, null, null);
        	if(recycle)
        		oldIcon.recycle();
        }
    }
	
}
