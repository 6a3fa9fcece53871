/*
 * Warps a face image loaded from an asset onto the live frame so that its landmarks line up with
 * the detected face. The asset's landmarks are found and normalized once in the constructor. On
 * each frame, renderEffect normalizes the live landmarks and solves a similarity transform:
 * rotation by SVD, scale from the deviation ratio and translation from the means. It then warps
 * the asset into a frame-sized transparent Mat and draws it. The warp buffer and bitmap are reused
 * across frames, and the bitmap is freed in release.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.util.Arrays;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class FaceWarpRenderer extends PooledBitmapEffect {

    protected FaceNormalizer referenceShape;
    protected FaceNormalizer currentShape;
    protected Mat warpedMat;
    protected Bitmap warpedBitmap;
    protected Mat sourceMat = new Mat();

    public FaceWarpRenderer(Context context, String assetName) throws IOException {
        super(context, assetName, null);

        Utils.bitmapToMat( this.image, sourceMat );

        referenceShape = alignFace( sourceMat );
        currentShape = new FaceNormalizer();
        warpedMat = new Mat();
    }

    /**
     * Runs the native detector on RGB and gray copies, passed by native address, then frees both
     * copies. The result is read as interleaved x,y pairs, so 136 values give 68 points.
     */
    protected FaceNormalizer alignFace( Mat faceMat ) {
        Mat faceMatRgb = new Mat();
        Mat faceMatGray = new Mat();
        Imgproc.cvtColor(faceMat, faceMatRgb, Imgproc.COLOR_RGBA2RGB );
        Imgproc.cvtColor(faceMat, faceMatGray, Imgproc.COLOR_RGBA2GRAY );

        Double[] pointsRaw = MainActivity.detectFace(faceMatRgb.getNativeObjAddr(), faceMatGray.getNativeObjAddr());
        faceMatRgb.release();
        faceMatGray.release();

        Point[] landmarks = new Point[pointsRaw.length / 2];
        for (int i = 0; i < landmarks.length; i++) {
            landmarks[i] = new Point(pointsRaw[i * 2], pointsRaw[i * 2 + 1]);
        }

        FaceNormalizer normalizer = new FaceNormalizer();
        normalizer.normalize(landmarks);

        return normalizer;
    }

    @Override
    protected boolean renderEffect( Canvas canvas, Bitmap frame, Point[] landmarks, FaceRect detection ) {

        // Without landmarks or a detection, nothing is drawn and false is returned.
        if (landmarks == null || detection == null ) {
            return false;
        }
        // normalize face on live frame
        currentShape.normalize( landmarks );

        // get affine transformation matrices
        Mat covar = new Mat();
        // With points as N×2 rows and the first operand transposed, covar is the 2×2
        // cross-covariance of live points against reference points.
        Core.gemm(currentShape.points.reshape(1), referenceShape.points.reshape(1), 1, new Mat(), 0, covar, Core.GEMM_1_T );

        //SVD
        Mat s = new Mat();
        Mat u = new Mat();
        Mat vt = new Mat();
        Core.SVDecomp(covar, s, u, vt);

        Mat rotation = new Mat();
        Core.gemm(u, vt, 1, new Mat(), 0, rotation);

        // U·Vᵀ transposed equals V·Uᵀ, the rotation that best maps live normalized points onto
        // reference ones.
        Core.transpose(rotation, rotation);

        Mat affineTransform = new Mat();
        // Scaling by refStd/liveStd undoes both normalizations, so A maps live pixel offsets to
        // asset pixel offsets.
        Core.multiply(rotation, new Scalar( referenceShape.stdDev / currentShape.stdDev), affineTransform);

        Mat translation = new Mat();
        Core.gemm(affineTransform, new MatOfFloat(((float) currentShape.mean.val[0]), (float) currentShape.mean.val[1]), 1, new Mat(), 0, translation );
        // t = refMean − A·liveMean completes ref ≈ A·live + t. Example: with A the identity, a
        // reference mean of (100,80) and a live mean of (130,90) give t = (−30,−10).
        Core.subtract(new MatOfFloat(((float) referenceShape.mean.val[0]), (float) referenceShape.mean.val[1]), translation, translation);

        Mat combined = new Mat();
        Core.hconcat(Arrays.asList(affineTransform, translation), combined);
        Mat mat3X3 = new Mat();
        Core.vconcat(Arrays.asList( combined, new MatOfFloat(0f, 0f, 1f).t()), mat3X3);

        // warp source mat
        warpedMat.create(frame.getHeight(), frame.getWidth(), sourceMat.type());
        // Clearing to zero alpha matters because BORDER_TRANSPARENT leaves pixels with no source
        // sample untouched, so they stay fully transparent.
        warpedMat.setTo(new Scalar(0, 0, 0, 0));

        // WARP_INVERSE_MAP treats combined as the frame-to-asset mapping, so each frame pixel p
        // samples the asset at A·p + t.
        Imgproc.warpAffine(sourceMat, warpedMat, combined, new Size( frame.getWidth(), frame.getHeight() ),
            Imgproc.WARP_INVERSE_MAP, Core.BORDER_TRANSPARENT, new Scalar( 0.0 ) );
        covar.release();
        s.release();
        u.release();
        vt.release();
        rotation.release();
        affineTransform.release();
        translation.release();
        combined.release();
        mat3X3.release();

        // The bitmap is reused and is only recycled and recreated when the frame size changes.
        if (warpedBitmap == null || warpedBitmap.getWidth() != warpedMat.width() || warpedBitmap.getHeight() != warpedMat.height()) {
            if (warpedBitmap != null) {
                warpedBitmap.recycle();
            }

            warpedBitmap = Bitmap.createBitmap(warpedMat.width(), warpedMat.height(), Bitmap.Config.ARGB_8888);
        }
        Utils.matToBitmap(warpedMat, warpedBitmap);

        Rect destRect = new Rect( 0, 0, frame.getWidth(), frame.getHeight() );
        drawBitmapInRect( canvas, warpedBitmap, destRect, false );

        return true;
    }

    @Override
    public synchronized void release() {
        super.release();

        if (warpedBitmap != null) {
            warpedBitmap.recycle();
            warpedBitmap = null;
        }
    }
}
