package com.mobile.bizo.common;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;

public class FileHelper {

    private FileHelper() {
    }

    /**
     * Copies the input to the output; neither stream is closed.
     */
    public static void pipeStreams(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        while((count = input.read(buffer)) != -1)
            output.write(buffer, 0, count);
        output.flush();
    }

    /**
     * Orders files by last modification time, the newest first when newestFirst is set.
     */
    public static Comparator<File> createFilesModifiedDateComparator(final boolean newestFirst) {
        return new Comparator<File>() {
            public int compare(File f1, File f2) {
                int result = Long.compare(f1.lastModified(), f2.lastModified());
                return newestFirst ? -result : result;
            }
        };
    }

    /**
     * Lets the media scanner add the file to the gallery.
     */
    public static void scanMedia(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, null);
    }
}
