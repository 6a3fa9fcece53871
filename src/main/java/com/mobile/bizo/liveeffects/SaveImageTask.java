/*
 * Background task that writes a bitmap as a JPEG to the first of three candidate photo files that
 * accepts it, then stores a SaveResult. doInBackground first publishes a progress step, then calls
 * saveToAvailableDir, which uses saveBitmap for each file. When every attempt fails, it stores an
 * error result carrying a SaveException instead, so result is never left null.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveImageTask extends AsyncEffectLoader {

    public SaveImageTask(Context context, Bitmap bitmap) {
        super(context, "Initializing...");
        this.bitmap = bitmap;
    }

    private Bitmap bitmap;

    /**
     * Compresses at quality 100 into photoFile. With addToGallery, the file is made readable by
     * every user and a media-scanner broadcast is sent for its file URI. Close failures are
     * swallowed, including a null stream when opening failed, while opening and flushing errors
     * propagate as IOException.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, File photoFile, Bitmap.CompressFormat format, boolean addToGallery) throws IOException {
        OutputStream fOut = null;
        try {
            fOut = new FileOutputStream(photoFile);
            bitmap.compress(format, 100, fOut);
            fOut.flush();

            if(addToGallery) {
                // Set read permission for all
                photoFile.setReadable(true, false);

                // Add photo to gallery
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(photoFile.getAbsoluteFile());
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            }
        } finally {
            try {
                fOut.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    protected void onProgressUpdate(Void... progress) {
        if (listener != null) {
            listener.onError(path);
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // path is set to the progress text before the progress step is published.
        path = getProgressMessage();
        publishProgress((Void) null);

        result = saveToAvailableDir(bitmap, Bitmap.CompressFormat.JPEG);
        if (result == null) {
            SaveResult errorResult = new SaveResult(true, false, getErrorMessage());
            SaveException exception = new SaveException(getErrorMessage());
            errorResult.setException(exception);
            result = errorResult;
        }
        return null;
    }

    protected SaveResult saveToAvailableDir(Bitmap bitmap, Bitmap.CompressFormat format) {
        String photoSuffix = format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";

        File internalFile = PhotoFiles.createInternalPhotoFile(context, photoSuffix);
        File externalFile = PhotoFiles.createExternalPhotoFile(context, photoSuffix);
        File filesDirFile = PhotoFiles.createFilesDirPhotoFile(context, photoSuffix);

        // Tries internal, then external, then the files dir. Null candidates are skipped, and a
        // failed write deletes its partial file before the next is tried. The first success
        // returns at once with a CachedFrame; null means all attempts failed.
        for (File photoFile : new File[]{internalFile, externalFile, filesDirFile}) {
            if (photoFile == null) {
                continue;
            }

            try {
                saveBitmap(context, bitmap, photoFile, format, true);
                CachedFrame cachedFrame = new CachedFrame(this, photoFile, bitmap);
                SaveResult saveResult = new SaveResult(true, true, null);
                saveResult.setCachedFrame(cachedFrame);
                return saveResult;
            } catch (IOException e) {
                photoFile.delete();
            }
        }

        return null;
    }

    protected String getErrorMessage() {
        return "Error while saving photo";
    }

    protected String getProgressMessage() {
        return "Saving photo...";
    }
}
