/*
 * Displays one bitmap that the user can pan with one finger and pinch-zoom with two, drawing it
 * through currentMatrix. baseMatrix is the fit-to-view matrix computed once the view has a size,
 * and it fixes the scale limits that zoomMatrix enforces. Each touch-down pushes the prior matrix
 * onto an undo list, and every move is kept partly on screen by clampMatrix. Instance state saves
 * the matrices and the undo list, and setBitmap applies them again after the view is recreated.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.LinkedList;

public class PhotoView extends ImageView {
    protected static final String SUPER_STATE_KEY = "baseEffectSuperState";
    protected static final String STATE_KEY = "baseEffectState";
    public static final int MAX_UNDO_SIZE = 50;

    /**
     * Holds restored state until setBitmap can apply it; it is cleared once used.
     */
    private BaseEffectSave pendingSave;

    protected Bitmap baseBitmap;
    protected Matrix baseMatrix;
    protected BaseActionListener baseActionListener;
    private float orgScale = 1;

    // Allowed scale range
    private float minScale;
    private float maxScale;
    
    private MoveMode moveMode = MoveMode.NONE;
    /**
     * Finger position at touch-down; drag offsets are measured from it, not from the previous
     * event.
     */
    private PointF downPoint = new PointF();
    private PointF zoomCenter = new PointF();
    private float startSpread = 1;
    private Matrix currentMatrix = new Matrix();
    /**
     * Snapshot of currentMatrix at gesture start; each move rebuilds from it so rounding does not
     * build up.
     */
    private Matrix savedMatrix = new Matrix();
    protected LinkedList<Matrix> undoList = new LinkedList<Matrix>();
    
    /**
     * Enable touch events
     */
    protected boolean touchEnabled = true;

    /**
     * False whenever the image position changes by touch or undo; only setSaveState sets it true.
     */
    protected boolean saveState = false;

    /**
     * Scratch arrays reused on every touch event to read matrix values and mapped points.
     */
    private float[] matrixBuffer = new float[9];
    
    private float[] pointBuffer = new float[4];
    
    // Can be overwritten with setter
    float doubleTapScaleFactor = 1.5f;

    private GestureDetector gestureDetector = new GestureDetector(getContext(), new PhotoGestureListener(this));

    private void pushUndoState(){
        // Drops the oldest entries before appending, so the list holds at most MAX_UNDO_SIZE + 1
        // matrices.
        while (undoList.size() > MAX_UNDO_SIZE) {
            undoList.removeFirst();
        }
        // Stores a copy, because currentMatrix keeps changing after this call.
        undoList.add(new Matrix(currentMatrix));
    }

    /**
     * Writes the nine matrix values separated by commas; stringToMatrix reads the same format
     * back.
     */
    protected String matrixToString(Matrix matrix) {
        if (matrix != null) {
            float[] values = new float[9];
            matrix.getValues(values);

            StringBuilder sb = new StringBuilder();
            for (float value : values) {
                sb.append(value).append(",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    protected Matrix stringToMatrix(String matrixStr) {
        Matrix matrix = null;
        if (matrixStr != null) {
            String[] parts = matrixStr.split(",");
            float[] values = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                values[i] = Float.parseFloat(parts[i]);
            }
            matrix = new Matrix();
            matrix.setValues(values);
        }
        return matrix;
    }

    private void resetBaseMatrix() {
        // Runs only while no fit matrix exists. If the view or bitmap has a zero size,
        // computeFitMatrix gives null and the next layout pass tries again.
        if (baseMatrix == null && baseBitmap != null) {
            baseMatrix = computeFitMatrix(baseBitmap);
            currentMatrix.set(baseMatrix);

            if (baseMatrix != null) {
                baseMatrix.getValues(matrixBuffer);
                // The fit scale becomes orgScale and sets the zoom range.
                setScaleLimits(matrixBuffer[Matrix.MSCALE_X]);

                invalidate();
            }
        }
    }

    public boolean isBaseTouchEnabled() {
        return touchEnabled;
    }

    public boolean isSaveState() {
        return saveState;
    }
    
    /**
    * Cancel last base positioning action.
    */
    public void undo() {
        if (hasUndo()) {
            Matrix matrix = undoList.removeLast();
            currentMatrix.set(matrix);
            invalidate();
            saveState = false;
        }
    }
    
    /**
     * Joins matrices with ";" between them, each written as comma-separated values.
     */
    protected String serializeUndoList() {
        StringBuilder sb = new StringBuilder();
        for (Matrix matrix : undoList) {
            sb.append(matrixToString(matrix)).append(";");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    protected LinkedList parseUndoList(String str) {
        LinkedList<Matrix> linkedList = new LinkedList<Matrix>();
        String[] entries = str.split(";");
        // The check is needed because splitting an empty string yields one empty entry, which
        // would fail to parse.
        if (str.length() > 0) {
            for (String entry : entries) {
                linkedList.add(stringToMatrix(entry));
            }
        }
        return linkedList;
    }

    public Bitmap getBaseBitmap() {
        return baseBitmap;
    }

    public Matrix getBaseCurrentMatrix() {
        return currentMatrix;
    }

    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    public float getDoubleTapScaleFactor() {
        return doubleTapScaleFactor;
    }

    /**
     * A quarter of the view's diagonal; for example, 800x600 gives 250 px.
     */
    protected float getMaxPartialPhotoCenteringTranslateDistance() {
        return distance(getWidth(), getHeight(), 0, 0) * 0.25f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (baseBitmap != null && baseMatrix != null) {
            canvas.drawBitmap(baseBitmap, currentMatrix, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        resetBaseMatrix();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. The saved state is only applied here if
        // a bitmap is already set; otherwise a later setBitmap call with autoFitAfterRotation
        // applies it.
        Bundle bundle = (Bundle) state;
        pendingSave = (BaseEffectSave) bundle.getSerializable(STATE_KEY);
        super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY));
        setBitmap(baseBitmap, false, true);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());

        BaseEffectSave save = new BaseEffectSave();
        save.orgScale = orgScale;
        save.minScale = minScale;
        save.maxScale = maxScale;
        if (baseMatrix != null) {
            save.baseMatrixValues = new float[9];
            baseMatrix.getValues(save.baseMatrixValues);
            save.matrixValues = new float[9];
            currentMatrix.getValues(save.matrixValues);
        }
        save.basePositionUndoListStr = serializeUndoList();
        bundle.putSerializable(STATE_KEY, save);

        return bundle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (baseBitmap == null || !touchEnabled) {
            return super.onTouchEvent(event);
        }

        dispatchGesture(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The undo entry is pushed before any move, so undo returns to the position before
                // this gesture.
                savedMatrix.set(currentMatrix);
                downPoint.set(event.getX(), event.getY());
                moveMode = MoveMode.DRAG;
                saveState = false;
                pushUndoState();

                if (baseActionListener != null) {
                    baseActionListener.onBaseAction();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (moveMode == MoveMode.DRAG) {
                    currentMatrix.set(savedMatrix);
                    currentMatrix.postTranslate(event.getX() - downPoint.x, event.getY() - downPoint.y);
                } else if (moveMode == MoveMode.ZOOM) {
                    float spread = getPointerSpread(event);
                    // Spreads of 10 px or less are skipped to avoid dividing by a tiny start
                    // spread.
                    if (spread > 10) {
                        currentMatrix.set(savedMatrix);
                        float scale = spread / startSpread;
                        zoomMatrix(currentMatrix, scale, zoomCenter.x, zoomCenter.y);
                    }
                }

                clampMatrix(currentMatrix);
                break;
            case MotionEvent.ACTION_UP:
                // Lifting any finger ends the gesture; after a pinch, the remaining finger does
                // not drag until the next touch-down.
                moveMode = MoveMode.NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpread = getPointerSpread(event);
                if (startSpread > 10) {
                    savedMatrix.set(currentMatrix);
                    computeMidpoint(zoomCenter, event);
                    moveMode = MoveMode.ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                moveMode = MoveMode.NONE;
                break;
        }

        invalidate();

        return true;
    }

    public void setBaseActionListener(BaseActionListener baseActionListener) {
        this.baseActionListener = baseActionListener;
    }

    public void setBaseTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDoubleTapScaleFactor(float doubleTapScaleFactor) {
        this.doubleTapScaleFactor = doubleTapScaleFactor;
    }

    public void setSaveState(boolean flag) {
        saveState = flag;
    }

    private void setScaleLimits(float orgScale) {
        this.orgScale = orgScale;
        // Example: a fit scale of 0.4 allows zoom from 0.04 up to max(0.8, 5) = 5.
        this.minScale = orgScale/10f;
        this.maxScale = Math.max(orgScale * 2.0f, 5f);
    }

    public void setBitmap(Bitmap bm, boolean forceDirtyMode, boolean autoFitAfterRotation) {
        // The old bitmap is recycled only when it differs from the new one and forceDirtyMode is
        // set.
        if (baseBitmap != null && baseBitmap != bm && forceDirtyMode) {
            baseBitmap.recycle();
        }
        baseBitmap = bm;
        // Falls back to a fresh fit whenever there is no bitmap or no saved base matrix; otherwise
        // it restores the scale limits, both matrices and the undo list from pendingSave.
        if (!autoFitAfterRotation || baseBitmap == null || pendingSave == null || !pendingSave.hasBaseMatrix()) {
            baseMatrix = null;
            resetBaseMatrix();
            return;
        } else {
            this.orgScale = pendingSave.orgScale;
            this.minScale = pendingSave.minScale;
            this.maxScale = pendingSave.maxScale;
            baseMatrix = new Matrix();
            baseMatrix.setValues(pendingSave.baseMatrixValues);
            currentMatrix.setValues(pendingSave.matrixValues);
            undoList = parseUndoList(pendingSave.basePositionUndoListStr);
            pendingSave = null;
        }

        invalidate();
    }

    public boolean hasUndo() {
        return !undoList.isEmpty();
    }

    protected void dispatchGesture(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    protected Matrix computeFitMatrix(Bitmap bm) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int bitmapWidth = bm.getWidth();
        int bitmapHeight = bm.getHeight();

        Matrix fitMatrix = null;
        if (viewWidth != 0 && viewHeight != 0 && bitmapWidth != 0 && bitmapHeight != 0) {
            fitMatrix = new Matrix();

            // CENTER scales uniformly so the whole bitmap fits and centers it inside the view.
            fitMatrix.setRectToRect(new RectF(0, 0, bitmapWidth, bitmapHeight),
                    new RectF(0, 0, viewWidth, viewHeight),
                    Matrix.ScaleToFit.CENTER);
        }

        return fitMatrix;
    }

    protected float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    protected PointF computeCenteringOffset(float x, float y) {
        PointF offset = new PointF(0, 0);

        float distance = distance(x, y, getWidth() / 2, getHeight() / 2);
        // A point already at the center gives a zero offset, which also avoids dividing by a
        // near-zero distance.
        if (distance < 0.1f) {
            // Do nothing
        } else {
            // Moves the point toward the center, limited to the maximum distance. Example: view
            // 800x600, point (0,300) is 400 away, so f = 250/400 = 0.625 and offset.x = 250.
            float f = Math.min(1.0f, getMaxPartialPhotoCenteringTranslateDistance() / distance);
            offset.x = (getWidth() / 2 - x) * f;
            offset.y = (getHeight() / 2 - y) * f;
        }
        return offset;
    }

    protected boolean centerAndZoom(float scale, float touchX, float touchY) {
        // Moves the touched point halfway toward the view center before zooming.
        return translateAndScale((getWidth() / 2 - touchX) / 2, (getHeight() / 2 - touchY) / 2, scale);
    }

    public void centerZoom(float scale) {
        PointF offset = new PointF(0, 0);
        if (getBaseCurrentMatrix() != null && getBaseBitmap() != null) {
            centerBuffer[0] = getBaseBitmap().getWidth() / 2.0f;
            centerBuffer[1] = getBaseBitmap().getHeight() / 2.0f;
            // Maps the bitmap's center into view coordinates so the partial centering offset is
            // measured on screen.
            getBaseCurrentMatrix().mapPoints(centerBuffer);
            offset = computeCenteringOffset(centerBuffer[0], centerBuffer[1]);
        }
        translateAndScale(offset.x, offset.y, scale);
    }

    protected float getPointerSpread(MotionEvent event) {
        if (event.getPointerCount() >= 2) {
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(dx * dx + dy * dy);
        }
        // Gives 0 with fewer than two pointers, which fails the 10 px threshold.
        return 0;
    }

    protected void computeMidpoint(PointF pt, MotionEvent event) {
        pt.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    protected boolean translateAndScale(float translateX, float translateY, float scale) {
        if (currentMatrix == null) {
            return false;
        }

        currentMatrix.postTranslate(translateX, translateY);
        // Zooms around the view center after translating, then clamps, so the result stays in
        // range and partly on screen.
        zoomMatrix(currentMatrix, scale, getWidth() / 2, getHeight() / 2);
        clampMatrix(currentMatrix);
        invalidate();

        return true;
    }

    private float[] centerBuffer = new float[2];

    /**
     * Maps the bitmap's corners and shifts the matrix so the image always covers the view's center
     * point. Example: width 1000, left edge at 700 gives a shift of -200, putting the left edge at
     * 500.
     */
    private void clampMatrix(Matrix matrix) {
        if (baseBitmap != null) {
            pointBuffer[0] = 0f;
            pointBuffer[1] = 0f;
            pointBuffer[2] = baseBitmap.getWidth() - 1f;
            pointBuffer[3] = baseBitmap.getHeight() - 1f;
            matrix.mapPoints(pointBuffer);
            if (pointBuffer[0] > getWidth() * 2 / 4) {
                matrix.postTranslate(getWidth() * 2 / 4 - pointBuffer[0], 0);
            } else if (pointBuffer[2] < getWidth() / 2) {
                matrix.postTranslate(getWidth() / 2 - pointBuffer[2], 0);
            }
            if (pointBuffer[1] > getHeight() * 2 / 4) {
                matrix.postTranslate(0, getHeight() * 2 / 4 - pointBuffer[1]);
            } else if (pointBuffer[3] < getHeight() / 2) {
                matrix.postTranslate(0, getHeight() / 2 - pointBuffer[3]);
            }
        }
    }

    private void zoomMatrix(Matrix matrix, float factor, float px, float py) {
        matrix.getValues(matrixBuffer);
        // Using the larger of scale and skew also measures the scale correctly when the matrix is
        // rotated.
        float currentScale = Math.max(Math.abs(matrixBuffer[Matrix.MSCALE_X]), Math.abs(matrixBuffer[Matrix.MSKEW_X]));

        float newScale = currentScale * factor;

        // Scales the factor down to land exactly on a limit. Example: current 0.2, min 0.1, factor
        // 0.25 gives factor 0.5, so the new scale is 0.1.
        if (newScale < minScale) {
            factor = minScale / currentScale;
        } else if (newScale > maxScale) {
            factor = maxScale / currentScale;
        }

        matrix.postScale(factor, factor, px, py);
    }
    
    public PhotoView(Context context) {
        super(context);
    }
    
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Serializable snapshot of the zoom limits, both matrices and the encoded undo list; the
     * matrix arrays are null when no fit matrix existed.
     */
    static class BaseEffectSave
      implements Serializable
    {
      private static final long serialVersionUID = 1L;
      String basePositionUndoListStr;
      float[] baseMatrixValues;
      float[] matrixValues;
      float maxScale;
      float minScale;
      float orgScale;
      
      final boolean hasBaseMatrix()
      {
        return baseMatrixValues != null;
      }
    }

    /**
     * Touch mode of PhotoView: no gesture, one-finger drag or two-finger zoom.
     */
    enum MoveMode {
        NONE, DRAG, ZOOM
    }
}
