/*
 * Network helpers built on the Android framework. They check connectivity through
 * ConnectivityManager, read a URL's whole response as text, and stream a URI into a file with
 * optional progress and cancel hooks. They also choose a profile or page address depending on
 * whether an app package is installed, and open an address with an ACTION_VIEW intent. The shorter
 * overloads only fill in defaults: a 5000 ms timeout and no listener or callback. Every method is
 * static, and no state is shared between calls.
 */
package com.mobile.bizo.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class NetHelper {
    /**
     * Called before each chunk is counted, so the first call reports 0, and once more after the
     * stream ends with the full byte count; totalSize is -1 on N and later when the length is
     * unknown, and Integer.MAX_VALUE on older versions.
     */
    public static interface DownloadProgressCallback {
        public void onProgress(Uri uri, File file, long sizeSoFar, long totalSize);
    }
    
    /**
     * sizeSoFar arrives clamped to the int range, so it stops at Integer.MAX_VALUE for very large
     * downloads.
     */
    public static interface DownloadCancelListener {
        /*
         * Will return true if downloading is cancelled. 
         */
        public boolean cancel(Uri uri, File file, long sizeSoFar);
    }
    
    public static boolean isOnline(Context context) {
        // Passing false means a network that is still connecting also counts as online.
        return isOnline(context, false);
    }

    /**
     * With connectedOnly true, only a fully connected active network counts; with no active network
     * the answer is always false.
     */
    public static boolean isOnline(Context context, boolean connectedOnly) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null) {
            return false;
        }

        if (connectedOnly) {
            return info.isConnected();
        } else {
            return info.isConnectedOrConnecting();
        }
    }

    public static String connectForAnswer(String url) throws IOException {
        return connectForAnswer(url, 5000);
    }

    /**
     * The timeout, in milliseconds, is set separately for connecting and for each read; lines are
     * joined with a single newline and no trailing one, so a body "a\r\nb\n" comes back as "a\nb".
     */
    public static String connectForAnswer(String url, int timeout) throws IOException {
        URLConnection conn = null;
        StringBuffer response = new StringBuffer();
        BufferedReader in = null;
        try {
            conn = new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.connect();

            in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            boolean first = true;
            while ((line = in.readLine()) != null) {
                // The flag puts the separator only between lines, never before the first one.
                if (first)
                    first = false;
                else
                    response.append("\n");
                response.append(line);
            }
        } finally {
            // Close failures are swallowed so they can't hide the result or an exception already
            // thrown by the read.
            try {
                in.close();
            } catch (Throwable throwable) {
            }
        }
        return response.toString();
    }

    public static File download(Context context, Uri uri, File destFile) throws IOException {
        return download(context, uri, destFile, null);
    }

    public static File download(Context context, Uri uri, File destFile, DownloadCancelListener cancelListener) throws IOException {
        return download(context, uri, destFile, cancelListener, null);
    }

    public static File download(Context context, Uri uri, File destFile, DownloadCancelListener cancelListener, DownloadProgressCallback progressCallback) throws IOException {
        File outFile = destFile;
        // A directory target takes its file name from the URI's last path segment, e.g. directory
        // /cache with a URI ending in /img/a.png writes /cache/a.png.
        if (destFile.isDirectory()) {
            outFile = new File(destFile, uri.getLastPathSegment());
        }

        InputStream in = null;
        OutputStream out = null;
        try {
            URL url = new URL(uri.toString());
            URLConnection conn = url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.connect();

            // Below N, an unknown length (-1) becomes Integer.MAX_VALUE; on N and later the long
            // variant replaces the int value, so lengths past 2 GB are reported correctly.
            long len = conn.getContentLength();
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && len == -1) {
				len = Integer.MAX_VALUE;
			}
			else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				len = conn.getContentLengthLong();
			}			
			
            in = new BufferedInputStream(conn.getInputStream());
            out = new FileOutputStream(outFile);
            // Copies in 10 KiB chunks; progress and cancel are checked once per chunk, not per
            // byte.
            byte[] data = new byte[10 * 1024];
            int read = 0;
            long sum = 0;
            while ((read = in.read(data)) != -1) {
                if (progressCallback != null) {
                    progressCallback.onProgress(uri, outFile, sum, len);
                }

                sum += read;
                out.write(data, 0, read);

                // The check runs after the chunk is written; the IOException it throws goes
                // through the catch below, which deletes the partial file.
                if (cancelListener != null && cancelListener.cancel(uri, outFile, (int) Math.min(Integer.MAX_VALUE, sum))) {
                    throw new IOException("Downloading cancelled");
                }
            }

            if (progressCallback != null) {
                progressCallback.onProgress(uri, outFile, sum, len);
            }

            out.flush();
        } catch (Throwable e) {
            try {
                in.close();
            } catch (Throwable throwable) {
            }

            try {
                out.close();
            } catch (Throwable throwable) {
            }
            // Remove the partially downloaded file
            if (out != null) outFile.delete();
            throw e;
        }

        // On success both streams are closed and close errors are ignored; the flush above has
        // already pushed the data out.
        try {
            in.close();
        } catch (Throwable throwable) {
        }

        try {
            out.close();
        } catch (Throwable throwable) {
        }
        return outFile;
    }

    public static String getOpenInstagramProfileAddress(Context context, String userName) {
        // Any exception from the package lookup, including package-not-found, selects the plain
        // web address; otherwise the /_u/ form is returned.
        try {
            context.getPackageManager().getPackageInfo("com.instagram.android", 0);
            return "https://instagram.com/_u/" + userName;
        } catch (Exception e) {
            return "https://instagram.com/" + userName;
        }
    }

    public static String getOpenFacebookAddress(Context context, String pageId) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return "fb://page/" + pageId;
        } catch (Exception e) {
            return "https://www.facebook.com/" + pageId;
        }
    }

    public static boolean showPage(Context context, String address) {
        Uri uri = Uri.parse(address);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Resolving first avoids starting an intent no activity can handle; the result is false
        // both when nothing resolves and when starting throws SecurityException, which is logged.
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            try {
                context.startActivity(intent);
                return true;
            } catch (SecurityException e) {
                Log.e("NetHelper", "showPage exception", e);
                return false;
            }
        }
        return false;
    }
}
