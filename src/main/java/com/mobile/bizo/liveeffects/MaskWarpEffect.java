/*
 * Draws a mask bitmap over a live face by mesh warping. At construction, a reference mesh
 * (maskWarp) is built from landmarks read from a file or, failing that, detected in the mask
 * bitmap itself. On each render, the live landmarks are set on a second mesh (cachedWarp) and the
 * two meshes are paired triangle by triangle. Each pair is drawn through an affine matrix, clipped
 * to one triangle. An optional LandmarkExtender is applied to both point sets alike.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

import com.mobile.bizo.common.Log;

import java.io.IOException;
import java.util.Map;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.imgproc.Imgproc;

/**
 * Effect which warps a mask image onto the detected face landmarks, triangle by triangle.
 */
public class MaskWarpEffect extends PooledBitmapEffect {
    /**
     * Meshes cover a rectangle ten times the bitmap size, shifted to start at minus half of that.
     * For example, a 200x100 bitmap gives Rect(-1000, -500, 2000, 1000), so x runs from -1000 to
     * 1000.
     */
    private static final int DEFAULT_SCALE = 10;
    /**
     * Built lazily from the first buffer's size and reused afterwards, so later buffers of another
     * size keep the first rectangle.
     */
    protected TriangleMapper cachedWarp;    // For caching purposes
    protected Bitmap sourceBitmap;
    protected TriangleMapper maskWarp;      // Model of mesh
    protected LandmarkExtender pointTransform;
    public MaskWarpEffect(Context context, String assetFile) throws IOException {
        this(context, assetFile, null);
    }

    /**
     * Landmarks come from the file when one is given. A RuntimeException while loading is logged,
     * and detection in the bitmap is used instead.
     */
    protected TriangleMapper createWarp(Context context, Bitmap bitmap,
                                      String landmarkFile) {
        Point[] anchorPoints = null;
        if(landmarkFile != null) {
            try {
                anchorPoints = LandmarkLoader.loadLandmarks(context, landmarkFile);
            } catch(RuntimeException ex) {
                Log.e("MaskWarpEffect", "Failed to load landmarks", ex);
            }
        }
        // Detect anchors if loading has failed
        if(anchorPoints == null) {
            Mat inputImageRGBA = new Mat();
            Utils.bitmapToMat(bitmap, inputImageRGBA);
            Mat planeOfGivenImage = new Mat();
            Mat planeOfGivenImageGRAY = new Mat();
            Imgproc.cvtColor(inputImageRGBA, planeOfGivenImage, Imgproc.COLOR_RGBA2RGB);
            Imgproc.cvtColor(inputImageRGBA, planeOfGivenImageGRAY, Imgproc.COLOR_RGBA2GRAY);
            // detectFace returns coordinates as flat x,y pairs. Six values become three points,
            // and an odd trailing value is dropped by the integer division.
            Double [] doubles = MainActivity.detectFace(planeOfGivenImage.getNativeObjAddr(),
                    planeOfGivenImageGRAY.getNativeObjAddr());
            // The Mats hold native memory, so they are released as soon as detection is done.
            inputImageRGBA.release();
            planeOfGivenImage.release();
            planeOfGivenImageGRAY.release();
            anchorPoints = new Point[doubles.length / 2];
            for(int i = 0; i < anchorPoints.length; i++) {
                anchorPoints[i] = new Point(doubles[i * 2], doubles[i * 2 + 1]);
            }
        }
        TriangleMapper warp = createWarpRect(bitmap);
        warp.setPoints(pointTransform != null ? pointTransform.extendLandmarks(anchorPoints)
                       : anchorPoints);
        return warp;
    }

    protected TriangleMapper createWarpRect(Bitmap bitmap) {
        return new TriangleMapper(new Rect(-DEFAULT_SCALE / 2 * bitmap.getWidth(),
                -DEFAULT_SCALE / 2 * bitmap.getHeight(),
                DEFAULT_SCALE * bitmap.getWidth(),
                DEFAULT_SCALE * bitmap.getHeight()));
    }

    public MaskWarpEffect(Context context, String assetFile, String landmarkFile) throws IOException {
        this(context, assetFile, landmarkFile, null);
    }

    public MaskWarpEffect(Context context, String assetFile, String landmarkFile, LandmarkExtender pointTransform) throws IOException {
        super(context, assetFile, null);
        // pointTransform must be assigned before createWarp runs, because createWarp applies it to
        // the mask landmarks.
        this.pointTransform = pointTransform;
        maskWarp = createWarp(context, image, landmarkFile);
    }

    /**
     * Returns false without drawing when points, rect or the mask image is missing. The method is
     * synchronized so that concurrent renders do not set points on the shared cachedWarp at the
     * same time.
     */
    @Override
    protected synchronized boolean renderEffect(Canvas canvas, Bitmap buffer, Point[] points, FaceRect rect) {

        if (points == null || rect == null || image == null) {
            return false;
        } else {
            if (cachedWarp == null) {
                cachedWarp = createWarpRect(buffer);
            }
            cachedWarp.setPoints(pointTransform != null ? pointTransform.extendLandmarks(points) : points);
            Map<Triangle, Triangle> triangleMap = cachedWarp.mapTriangles(maskWarp);
            // Each key is the clip area on the canvas, and each value marks the area of the image
            // that is mapped into it.
            for (Map.Entry<Triangle, Triangle> entry : triangleMap.entrySet()) {
                Triangle source = entry.getKey();
                Triangle transformed = entry.getValue();
                Matrix inbetween = computeTransform(transformed, source);
                if (inbetween != null) {
                    // Saving and restoring the canvas keeps each triangle's clip from narrowing
                    // the next one.
                    canvas.save();
                    Path trianglePath = source.toPath();
                    canvas.clipPath(trianglePath);
                    canvas.drawBitmap(image, inbetween, null);
                    canvas.restore();
                }
            }
            return true;
        }
    }

    /**
     * Builds matrices S and T with the three vertices as homogeneous columns and returns T·S⁻¹
     * (postConcat applies S⁻¹ first). The result maps each source vertex onto the matching target
     * vertex. For example, source (0,0),(1,0),(0,1) and target (2,3),(4,3),(2,5) give x'=2x+2 and
     * y'=2y+3.
     */
    protected Matrix computeTransform(Triangle source, Triangle target) {
        Matrix m = new Matrix();
        float[] sourceElements = new float[9];
        sourceElements[0] = (float) source.vertexA.x;   sourceElements[3] = (float) source.vertexA.y;
        sourceElements[1] = (float) source.vertexB.x;   sourceElements[4] = (float) source.vertexB.y;
        sourceElements[2] = (float) source.vertexC.x;   sourceElements[5] = (float) source.vertexC.y;
        sourceElements[6] = 1.0f;                       sourceElements[7] = 1.0f;                     sourceElements[8] = 1.0f;
        m.setValues(sourceElements);
        Matrix sourceTransform = new Matrix();
        // S is singular when the three vertices are collinear. Such degenerate triangles yield
        // null, and renderEffect then skips them.
        if(!m.invert(sourceTransform)) {
            Log.e("test", "Matrix cannot be inverted");
            return null;
        }
        float[] targetElements = new float[9];
        targetElements[0] = (float) target.vertexA.x;   targetElements[3] = (float) target.vertexA.y;
        targetElements[1] = (float) target.vertexB.x;   targetElements[4] = (float) target.vertexB.y;
        targetElements[2] = (float) target.vertexC.x;   targetElements[5] = (float) target.vertexC.y;
        targetElements[6] = 1.0f;                       targetElements[7] = 1.0f;                     targetElements[8] = 1.0f;
        m.setValues(targetElements);
        sourceTransform.postConcat(m);
        return sourceTransform;
    }
}
