/*
 * Follows one face across camera frames and returns its landmark points for each frame. Each track
 * call first tries to move the last face rectangle by the median optical-flow motion of corner
 * points on a downscaled copy of the frame. When that fails, or after maxTrackFrames tracked
 * frames, it runs face-box detection on another downscaled copy and seeds new corners inside the
 * box. Landmarks are then found in the full frame inside the rectangle and averaged over recent,
 * nearly identical rectangles. prevFrame, prevPoints and trackRect carry state between calls, so
 * frames must arrive in order and keep one size for the optical flow to pair them.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.video.Video;

public class FacePoseTracker {
    
    /**
     * Minimum ratio of intersection area to the larger rect area for a past detection to join the
     * average: a 200x200 rect shifted 2 px gives 198*200/40000 = 0.99 and joins, while a 4 px
     * shift gives 0.98 and does not.
     */
    private static final double SIMILARITY_THRESHOLD = 0.985;
    
    /**
     * Number of most recent detections kept for smoothing, the newest included.
     */
    private static final int HISTORY_SIZE = 4;
    
    /**
     * True while corner points from an earlier frame are available for optical flow; false after
     * reset or when too few points survive.
     */
    private boolean tracking;
    
    /**
     * Number of tracked frames allowed after one detection before the face box is detected again,
     * even if tracking still works.
     */
    private final int maxTrackFrames;
    
    private int trackedFrames;
    
    /**
     * Reused buffer for the frame downscaled by the optical-flow scale factor.
     */
    private Mat scaledFrame;
    
    /**
     * Downscaled frame that prevPoints belong to; optical flow runs from it to the current
     * scaledFrame.
     */
    private Mat prevFrame;
    
    private Mat detectFrame;
    
    /**
     * Corner points in scaledFrame coordinates, followed into the next frame.
     */
    private MatOfPoint2f prevPoints;
    
    /**
     * Largest per-frame movement, in scaledFrame pixels, that a point may make and still count.
     */
    private float maxMoveDistance;
    
    /**
     * Face rectangle for the current frame in full-frame coordinates.
     */
    private FaceRect faceRect;
    
    /**
     * Face rectangle of the last successful frame, which the next tracking step offsets by the
     * median motion.
     */
    private FaceRect trackRect;
    
    /**
     * faceRect mapped into scaledFrame coordinates, used only when seeding corner points.
     */
    private FaceRect featureRect;
    
    /**
     * Reused landmark array: track returns this same array, so its contents change on the next
     * successful call.
     */
    private Point[] facePoints;
    
    private List<FaceDetection> poseHistory = new LinkedList<FaceDetection>();
    
    /**
     * Only allocates buffers; tracking starts false, so the first track call runs detection.
     */
    public FacePoseTracker(int _maxTrackFrames) {
        maxTrackFrames = _maxTrackFrames;
        
        scaledFrame = new Mat();
        prevFrame = new Mat();
        detectFrame = new Mat();
        
        prevPoints = new MatOfPoint2f();
        
        faceRect = new FaceRect();
        trackRect = new FaceRect();
        featureRect = new FaceRect();
    }
    
    /**
     * Returns landmarks in full-frame coordinates, or null when neither tracking nor detection
     * finds a face; startTime must be a System.nanoTime value because the timing logs subtract it
     * from nanoTime.
     */
    public Point[] track(Mat rgbaFrame, Mat frame, long startTime) {
        Log.i("test", "tracking start: "+(System.nanoTime() - startTime)/1000000+" ms");
    
        // calculating scale factor for tracking needed for asserting tracking data do not have to much data to process
        long totalSize = Math.min(frame.width() * frame.height() / 4, 172800);
        // For 1280x720, 921600/4 is capped to 172800, so the scale is sqrt(921600/172800) ≈ 2.31
        // and the tracking image is 554x311; for 640x480 the ratio is 4, the scale 2 and the image
        // 320x240.
        double optFlowScaleFactor = Math.max(1, Math.sqrt((double)(frame.width() * frame.height()) / totalSize));
        Log.i("test", "width=" + frame.width() + ", height=" + frame.height() +
                      ", optFlowScale=" + optFlowScaleFactor);
        
        Imgproc.resize(frame, scaledFrame, new Size((int)(frame.width() / optFlowScaleFactor), (int)(frame.height() / optFlowScaleFactor)));
        Log.i("test", "tracking init done: "+(System.nanoTime() - startTime)/1000000+" ms");
        
        boolean trackingOk = false;
        
        // Tracking is tried only with points from an earlier frame and while the per-detection
        // frame budget lasts.
        if (tracking && trackedFrames < maxTrackFrames) {
            MatOfPoint2f nextPrevPoints = new MatOfPoint2f();
            MatOfByte status = new MatOfByte();
            MatOfFloat err = new MatOfFloat();
            
            // Pyramidal Lucas-Kanade with a 21x21 window and 3 pyramid levels; status marks which
            // points were found in the new frame.
            Video.calcOpticalFlowPyrLK(this.prevFrame, scaledFrame, prevPoints, nextPrevPoints, status, err, new Size(21, 21), 3);
            Log.i("test", "tracking optFlow done: "+(System.nanoTime() - startTime)/1000000+" ms");

            Point[] prevPointArray = prevPoints.toArray();
            Point[] nextPrevPointArray = nextPrevPoints.toArray();
            byte[] statusArray = status.toArray();
            nextPrevPoints.release();
            status.release();
            err.release();
            
            List<Point> points = new LinkedList<Point>();
            List<Integer> diffX = new LinkedList<Integer>();
            List<Integer> diffY = new LinkedList<Integer>();
            
            // Keeps only found points that moved no more than maxMoveDistance; the loop runs
            // backwards, so survivors are stored in reverse order, which the next flow call does
            // not mind because it pairs points by index within one array.
            for (int i = nextPrevPointArray.length -1; i >= 0; --i) {
                Point prevPoint = prevPointArray[i];
                Point nextPrevPoint = nextPrevPointArray[i];
                
                if (statusArray[i] > 0) {
                    double distance = Math.sqrt(Math.pow((prevPoint.x - nextPrevPoint.x), 2) + Math.pow((prevPoint.y - nextPrevPoint.y), 2));
                
                    if (distance <= maxMoveDistance) {
                        points.add(nextPrevPoint);
                        // Differences are truncated to whole scaledFrame pixels before the median
                        // is taken.
                        diffX.add((int)(nextPrevPoint.x - prevPoint.x));
                        diffY.add((int)(nextPrevPoint.y - prevPoint.y));
                    }
                }
            }
            Log.i("test", "tracking diffs done: "+(System.nanoTime() - startTime)/1000000+" ms");


            // The current downscaled frame becomes the reference for the next call whether or not
            // enough points survived.
            scaledFrame.copyTo(this.prevFrame);
            
            prevPoints.release();
            prevPoints = new MatOfPoint2f(points.toArray(new Point[0]));
            // More than 10 surviving points are needed; otherwise tracking ends and this same call
            // falls through to detection.
            tracking = points.size() > 10;
            trackingOk = tracking;
            
            if (tracking) {
                Collections.sort(diffX);
                Collections.sort(diffY);
    
                // move the face rect by the median movement of the tracked points
                int x = trackRect.x + (int)(optFlowScaleFactor * diffX.get(diffX.size() / 2));
                // The median is the element at size/2 of the sorted list: diffs [-1, 0, 2, 3] pick
                // 2, and with scale 2.31 the rect moves (int)4.62 = 4 full-frame pixels; only the
                // position changes, and the size is kept from trackRect.
                int y = trackRect.y + (int)(optFlowScaleFactor * diffY.get(diffY.size() / 2));
                int width = this.trackRect.width;
                int height = this.trackRect.height;
    
                faceRect.setBounds(x, y, width, height);
                
                trackedFrames++;
            }
        }
        Log.i("test", "tracking done: "+(System.nanoTime() - startTime)/1000000+" ms");
    
        // Detection runs when tracking was skipped or failed; once trackedFrames reaches
        // maxTrackFrames and no face is found, tracking stays set but every later call retries
        // detection.
        if (!trackingOk) {
            // calculating scale factor for detection needed for asserting detection data do not have to much data to process
            long detectSize = Math.min(frame.width() * frame.height() / 6, 240 * 180 * 3);
            // For 1280x720 the size is capped at 129600, giving a scale of sqrt(921600/129600) ≈
            // 2.67 and a 480x270 image; for 640x480 the scale is sqrt(6) ≈ 2.45.
            double detectScaleFactor = Math.max(1, Math.sqrt((double)(frame.width() * frame.height()) / detectSize));

            Imgproc.resize(frame, detectFrame, new Size((int)(frame.width() / detectScaleFactor), (int)(frame.height() / detectScaleFactor)));
     
            Double[] faces = MainActivity.detectFacesBoxes(detectFrame.getNativeObjAddr());
            // Boxes come as four values each, x, y, width and height in detectFrame pixels, and
            // only the first box is used.
            int facesCount = faces.length / 4;
            
            if (facesCount > 0) {
                faceRect.setBounds((int)(faces[0].doubleValue() * detectScaleFactor), (int)(faces[1].doubleValue() * detectScaleFactor), (int)(faces[2].doubleValue() * detectScaleFactor), (int)(faces[3].doubleValue() * detectScaleFactor));
                
                // for now only first face
    
                // feature points tracking setup
                featureRect.setBounds((int)(faceRect.x / optFlowScaleFactor), (int)(faceRect.y / optFlowScaleFactor), (int)(faceRect.width / optFlowScaleFactor), (int)(faceRect.height / optFlowScaleFactor));
    
                MatOfPoint trackPoints = new MatOfPoint();
                
                featureRect.clipToImage(scaledFrame);
                // Finds up to 100 corners, each at least 0.01 of the best corner quality and 10 px
                // apart, inside the face region only; their coordinates are relative to that
                // submatrix.
                Imgproc.goodFeaturesToTrack(new Mat(scaledFrame, featureRect), trackPoints, 100, 0.01, 10);
                
                // move track points from the face region to scaled frame coordinates
                Point[] trackPointsArray = trackPoints.toArray();
                trackPoints.release();
                for (Point p : trackPointsArray) {
                    p.x += featureRect.x;
                    p.y += featureRect.y;
                }
                
                prevPoints.release();
                prevPoints = new MatOfPoint2f(trackPointsArray);
                
                scaledFrame.copyTo(this.prevFrame);
    
                // points moving more than 0.2 of the face width per frame are dropped
                maxMoveDistance = featureRect.width * 0.2f;
                tracking = true;
                // Restarts the frame budget for the fresh set of points.
                trackedFrames = 0;
                
                trackingOk = true;
            }
        }
        Log.i("test", "face box detect done: "+(System.nanoTime() - startTime)/1000000+" ms");
    
        if (trackingOk) {
            // for now only first face
     
            Log.i("test", "faceRect=" + faceRect.toString());
            // Landmarks are found in the full-resolution frame inside faceRect and come back as x,
            // y pairs.
            Double[] facePointsDouble = MainActivity.detectFaceInBox(frame.getNativeObjAddr(), faceRect.x, faceRect.y, faceRect.width, faceRect.height);
            int count = facePointsDouble.length / 2;

            if (facePoints == null || facePoints.length != count) {
                allocatePoints(count);
            }
            
            // Smoothing runs before the copy, so the returned points are averages rather than this
            // frame's raw landmarks.
            facePointsDouble = smoothPose(facePointsDouble, poseHistory);
            
            for (int i = 0; i < facePoints.length; ++i) {
                facePoints[i].x = facePointsDouble[i * 2];
                facePoints[i].y = facePointsDouble[i * 2 + 1];
            }
            
            // Saves this frame's rect as the base for the next tracking step.
            trackRect.setBoundsFrom(faceRect);
    
            Log.i("test", "face pose detect done: "+(System.nanoTime() - startTime)/1000000+" ms");
            return facePoints;
        } else {
            // With no face, the history is dropped so later smoothing never mixes in points from
            // before the loss.
            poseHistory.clear();
            return null;
        }
    }
    
    /**
     * Returns the live field, which each track call changes.
     */
    public FaceRect getFaceRect() {
        return faceRect;
    }
    
    // averages the points of recent detections whose face rect nearly matches the current one
    private Double[] smoothPose(Double[] facePointsDouble, List<FaceDetection> poseHistory) {
        
        // A clone is stored because faceRect is changed again on later frames.
        FaceDetection newDetection = new FaceDetection(faceRect.clone(), facePointsDouble);
        poseHistory.add(newDetection);
        if (poseHistory.size() > HISTORY_SIZE) {
            poseHistory.remove(0);
        }
        
        List<FaceDetection> matches = new LinkedList<FaceDetection>();
        
        // The new detection compares with itself at ratio 1, so for a rect of positive area
        // matches holds at least one entry.
        for (int i = poseHistory.size() - 1; i >= 0; --i) {
            FaceDetection detection = poseHistory.get(i);
        
            double intArea = FaceRect.intersectionArea(newDetection.rect, detection.rect);
            double bestArea = Math.max(newDetection.rect.area(), detection.rect.area());
            if (intArea / bestArea > SIMILARITY_THRESHOLD) {
                matches.add(detection);
            }
        }
        
        Double[] newPoints = new Double[facePointsDouble.length];
        Arrays.fill(newPoints, 0.0);
        
        // Sums each matching detection's raw values; the next loop divides by the match count.
        for (FaceDetection detection : matches) {
            
            for (int i = 0; i < detection.rawPoints.length; ++i) {
                newPoints[i] += detection.rawPoints[i];
            }
        }
        
        for (int i = 0; i < newPoints.length; ++i) {
            newPoints[i] = newPoints[i] / matches.size();
        }
        
        return newPoints;
    }
    
    /**
     * Forces the next track call to detect; buffers and pose history are kept.
     */
    public void reset() {
        tracking = false;
    }
    
    private void allocatePoints(int count) {
        facePoints = new Point[count];
        for (int i = 0; i < facePoints.length; ++i) {
            facePoints[i] = new Point();
        }
    }
}
