package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round thumbnail of the last capture, with an optional message over it. A tap flashes it white
 * (alpha 0.7 to 0, -1 when no flash) and then runs the done callback.
 */
public class RoundedThumbnailView extends View {
	float alpha = -1f;
	BitmapApplyCallback doneCallback;

	Bitmap bitmap;
	private int rotation;
	private String message;
	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint flashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix matrix = new Matrix();

	public RoundedThumbnailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		flashPaint.setColor(Color.WHITE);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
		setOnClickListener(new FadeOutClickListener(this));
	}

	public void setCallback(BitmapApplyCallback callback) {
		doneCallback = callback;
	}

	public void setMessage(String message) {
		this.message = message;
		invalidate();
	}

	/**
	 * Shows the bitmap turned by rotation degrees, cropped to a circle.
	 */
	public void setBitmap(Bitmap bitmap, int rotation) {
		this.bitmap = bitmap;
		this.rotation = rotation;
		bitmapPaint.setShader(bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		setVisibility(bitmap == null ? INVISIBLE : VISIBLE);
		invalidate();
	}

	public void clear() {
		doneCallback = null;
		message = null;
		setBitmap(null, 0);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float radius = Math.min(cx, cy);
		if (bitmap != null && !bitmap.isRecycled() && radius > 0) {
			// centre crop: the shorter side of the bitmap fills the circle
			float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
			matrix.reset();
			matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
			matrix.postScale(scale, scale);
			matrix.postRotate(rotation);
			matrix.postTranslate(cx, cy);
			bitmapPaint.getShader().setLocalMatrix(matrix);
			canvas.drawCircle(cx, cy, radius, bitmapPaint);
		}
		if (message != null && message.length() > 0) {
			canvas.drawText(message, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		}
		if (alpha >= 0) {
			flashPaint.setAlpha((int) (alpha * 255));
			canvas.drawCircle(cx, cy, radius, flashPaint);
		}
	}
}
