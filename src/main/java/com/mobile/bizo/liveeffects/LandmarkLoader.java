/*
 * Parses a text asset into an array of points, one "x,y" pair per line, and fails with a
 * RuntimeException naming the asset if opening, reading or any line goes wrong.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Point;

public class LandmarkLoader {
    public static Point[] loadLandmarks(Context context, String assetName) {
        List<Point> landmarks = new ArrayList<Point>();
        BufferedReader is = null;
        String line = null;
        try {
            is = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
            while ((line = is.readLine()) != null) {
                String[] values = line.trim().split(",");
                // A blank line trims and splits to one value, so it fails here; this exception is
                // caught just below and rewrapped.
                if (values.length != 2) throw new RuntimeException("Failed to parse line: " + line);
                landmarks.add(new Point(Double.parseDouble(values[0]), Double.parseDouble(values[1])));
            }
        } catch (Exception e) {
            throw new RuntimeException(
                    "Failed to parse landmarks from asset " + assetName, e);
        } finally {
            // The Throwable catch also absorbs the null reader left behind when opening the asset
            // failed.
            try {
                is.close();
            } catch (Throwable ignored) {
            }
        }

        return landmarks.toArray(new Point[landmarks.size()]);
    }
}
